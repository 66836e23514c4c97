/*
 * Wrapper that unpacks the JSON object under "soMenu" into a SoMenuRootEntity.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class SoMenuEntity {
    @SerializedName("soMenu")   private SoMenuRootEntity menu;

    public SoMenuRootEntity menu() {
        return menu;
    }
}
