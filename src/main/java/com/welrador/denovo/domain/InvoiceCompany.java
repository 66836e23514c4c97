/*
 * Mutable, serializable record of an invoice's company: id, name, postal address parts, phone and
 * email. Every field starts as null and is filled one setter at a time.
 */
package com.welrador.denovo.domain;

import java.io.Serializable;

/**
 * Company or merchant as printed on an invoice: name, postal address and contact data, filled
 * from the invoice entity by CompanyEntityDataMapper.
 */
public class InvoiceCompany implements Serializable {
    /**
     * Boxed Integer, so an id never set stays null rather than reading as 0.
     */
    private Integer id;
    private String name;
    private String address;
    private String city;
    private String zip;
    private String state;
    private String country;
    private String phone;
    /**
     * All fields are Integer or String, both Serializable, so default serialization covers the
     * whole object.
     */
    private String email;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
