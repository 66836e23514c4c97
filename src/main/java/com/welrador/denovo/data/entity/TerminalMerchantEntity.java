/*
 * Terminal record extended with a binding status, which Gson reads alongside every inherited
 * terminal field.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class TerminalMerchantEntity extends TerminalEntity {
    @SerializedName("bindingStatus")    private EntityTypes.EntityStatus bindingStatus;

}
