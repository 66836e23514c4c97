/*
 * Gson-mapped user record; the JSON key userId fills the field id, while the other five keys map
 * to fields of the same name.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class UserEntity {

    @SerializedName("userId")
    private int id;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("loginName")
    private String loginName;

    @SerializedName("cellPhone")
    private String cellPhone;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;
}
