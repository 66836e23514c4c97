/*
 * Holds one permission entry for an employee: the access area it covers and whether it is allowed.
 */
package com.welrador.denovo.data.shop.entity;

import com.google.gson.annotations.SerializedName;

public class InventoryEmployeeAccessEntity {
    /**
     * Read from the JSON key "entity"; Gson matches the value against the enum constants'
     * SerializedName strings, so a value of 3 yields SalesHistory.
     */
    @SerializedName("entity")
    AccessEntity access;
    boolean allow;

    public AccessEntity getAccess() {
        return access;
    }

    public boolean isAllow() {
        return allow;
    }

    public void setAllow(boolean allow) {
        this.allow = allow;
    }

    public enum AccessEntity {
        @SerializedName("0")
        ViewListCategoryItems(0),
        @SerializedName("1")
        UpdateCreateCategoryItems(1),
        @SerializedName("2")
        ReturnVoidOperations(2),
        @SerializedName("3")
        SalesHistory(3),
        @SerializedName("4")
        PerformBatchZreport(4),
        @SerializedName("5")
        RegisterSettings(5),;

        /**
         * Mirrors each constant's serialized name, so getValue and the JSON form agree; a new
         * constant needs both set alike.
         */
        final int value;
        AccessEntity(int v) {
            this.value = v;
        }
        public int getValue() {
            return value;
        }
    }
}
