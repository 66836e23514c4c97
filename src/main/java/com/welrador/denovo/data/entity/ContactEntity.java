/*
 * Holds one contact as a Gson-mapped bean. Each field is bound to the JSON key in its
 * SerializedName, read through an accessor named after the field, and filled through setters
 * before sending. Both the contact and the scope it belongs to carry an EntityTypes.EntityType,
 * and scopeId identifies that scope.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

/**
 * Contact as read from and sent as JSON. contactType and scopeType are required by the mapper.
 */
public class ContactEntity {

    /**
     * Boxed, so a JSON contact without an id leaves it null.
     */
    @SerializedName("id")
    Integer id;

    @SerializedName("contactType")
    EntityTypes.EntityType contactType;

    /**
     * Boxed like id, but scopeId() turns a null into 0, while id() unboxes directly.
     */
    @SerializedName("scopeId")
    Integer scopeId;

    @SerializedName("scopeType")
    EntityTypes.EntityType scopeType;

    @SerializedName("email")
    String email;

    @SerializedName("phoneNumber")
    String phoneNumber;

    @SerializedName("cellPhoneNumber")
    String cellPhoneNumber;

    @SerializedName("firstName")
    String firstName;

    @SerializedName("lastName")
    String lastName;

    @SerializedName("role")
    String role;

    /**
     * Nested subscription objects, left null when the JSON has no subscriptions key; the getter
     * hands back this same collection.
     */
    @SerializedName("subscriptions")
    Collection<SubscriptionEntity> subscriptions;

    /**
     * id is a boxed Integer returned as int, so a null id throws NullPointerException here.
     */
    public int id() {
        return id;
    }

    public EntityTypes.EntityType contactType() {
        return contactType;
    }

    /**
     * A missing scopeId reads as 0.
     */
    public int scopeId() {
        return scopeId == null ? 0 : scopeId;
    }

    public EntityTypes.EntityType scopeType() {
        return scopeType;
    }

    public String email() {
        return email;
    }

    public String phoneNumber() {
        return phoneNumber;
    }

    public String cellPhoneNumber() {
        return cellPhoneNumber;
    }

    public String firstName() {
        return firstName;
    }

    public String lastName() {
        return lastName;
    }

    public String role() {
        return role;
    }

    public Collection<SubscriptionEntity> subscriptions() {
        return subscriptions;
    }

    /**
     * Accepts null, which makes a later id() call throw.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setContactType(EntityTypes.EntityType contactType) {
        this.contactType = contactType;
    }

    /**
     * setScopeId(null) reads back as 0 through scopeId().
     */
    public void setScopeId(Integer scopeId) {
        this.scopeId = scopeId;
    }

    public void setScopeType(EntityTypes.EntityType scopeType) {
        this.scopeType = scopeType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSubscriptions(Collection<SubscriptionEntity> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
