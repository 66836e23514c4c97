/*
 * Mutable record of one merchant login user: the id is fixed at construction, while the login,
 * name, e-mail and phone fields start null and are set one by one.
 */
package com.welrador.denovo.domain.models;

import java.io.Serializable;

/**
 * A login user of a merchant. A userId of -1 marks a user that is not saved yet.
 */
public class MerchantUser implements Serializable
{
    /**
     * Final, so giving a user another id means creating a new MerchantUser.
     */
    private final int userId;
    private String loginName;
    private String fullName;
    private String email;
    private String phone;
    private String cellPhone;

    public MerchantUser ( int userId )
    {
        this.userId = userId;
    }

    public int userId ()
    {
        return userId;
    }

    public String loginName ()
    {
        return loginName;
    }

    public void setLoginName ( String loginName )
    {
        this.loginName = loginName;
    }

    public String fullName ()
    {
        return fullName;
    }

    public void setFullName ( String fullName )
    {
        this.fullName = fullName;
    }

    public String email ()
    {
        return email;
    }

    public void setEmail ( String email )
    {
        this.email = email;
    }

    public String phone ()
    {
        return phone;
    }

    public void setPhone ( String phone )
    {
        this.phone = phone;
    }

    public String cellPhone ()
    {
        return cellPhone;
    }

    public void setCellPhone ( String cellPhone )
    {
        this.cellPhone = cellPhone;
    }

    @Override
    public String toString ()
    {
        // Only the id, login name and full name are printed; the e-mail and both phone numbers are
        // left out.
        return "MerchantUser{userId=" + userId + ", loginName='" + loginName + "', fullName='" + fullName + "'}";
    }
}
