/*
 * One payment parameter's name, required flag and length, with child parameters of the same type
 * nested under items.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentParameterEntity {

    @SerializedName("name")
    String name;

    @SerializedName("required")
    Boolean required;

    @SerializedName("length")
    Integer length;

    @SerializedName("items")
    List<PaymentParameterEntity> items;

}
