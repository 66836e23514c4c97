/*
 * Groups two enums shared by the entity models. Each constant has two matching codes that hold the
 * same number: the string in @SerializedName that Gson reads and writes, and the int returned by
 * getValue. For example, Removed is "4" in JSON and 4 from getValue.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class EntityTypes {
    public  enum EntityStatus {
        @SerializedName("0")
        Active(0),
        @SerializedName("1")
        New(1),
        @SerializedName("2")
        Disabled(2),
        @SerializedName("3")
        Expired(3),
        @SerializedName("4")
        Removed(4);

        private final int value;

        public int getValue() {
            return value;
        }

        EntityStatus(int value) {
            this.value = value;
        }
    }

    public enum EntityType {
        @SerializedName("0")
        User(0),
        @SerializedName("1")
        Contact(1),
        @SerializedName("2")
        Company(2),
        @SerializedName("3")
        Merchant(3);

        private final int value;

        public int getValue() {
            return value;
        }

        EntityType(int value) {
            this.value = value;
        }
    }
}
