/*
 * Bean for one user of a merchant. Gson maps each field to its SerializedName key, accessors named
 * after the fields read the values back, and setters fill them before sending.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A merchant's login user as read from and sent as JSON. The mapper drops entries without a
 * userId.
 */
public class MerchantUserEntity {

    /**
     * Boxed, so a JSON entry lacking userId reads as null here rather than 0.
     */
    @SerializedName("userId")
    Integer userId;

    @SerializedName("loginName")
    String loginName;

    @SerializedName("fullName")
    String fullName;

    @SerializedName("email")
    String email;

    /**
     * Phone and cellPhone are two separate numbers, both kept as text without any format check.
     */
    @SerializedName("phone")
    String phone;

    @SerializedName("cellPhone")
    String cellPhone;

    public Integer userId() {
        return userId;
    }

    public String loginName() {
        return loginName;
    }

    public String fullName() {
        return fullName;
    }

    public String email() {
        return email;
    }

    public String phone() {
        return phone;
    }

    public String cellPhone() {
        return cellPhone;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }
}
