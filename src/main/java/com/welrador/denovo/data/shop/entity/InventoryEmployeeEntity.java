/*
 * Holds an inventory employee's profile, status and permission list; only some fields have
 * getters, and only the access list can be replaced after construction.
 */
package com.welrador.denovo.data.shop.entity;

import java.util.Date;
import java.util.List;

public class InventoryEmployeeEntity {
    Integer id;
    Integer operatorId;
    Integer merchantId;
    Integer inventoryId;
    String email;
    String firstName;
    String lastName;
    String position;
    String password;
    String phone;
    Integer status;
    String lastOperation;
    Date lastOperationDateTime;
    /**
     * Stays null until assigned, since no initializer or constructor creates the list.
     */
    List<InventoryEmployeeAccessEntity> access;

    public Integer getId() {
        return id;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getPassword() {
        return password;
    }

    public List<InventoryEmployeeAccessEntity> getAccess() {
        return access;
    }

    public void setAccess(List<InventoryEmployeeAccessEntity> access) {
        this.access = access;
    }
}
