/*
 * Holds one operator's name, password, status and permission list behind plain accessors.
 * getFullName derives a display name from the two name parts. equals and hashCode use the same two
 * id fields, so instances behave consistently as keys in hash-based collections.
 */
package com.welrador.denovo.data.shop.models;

import com.welrador.denovo.data.shop.entity.InventoryEmployeeAccessEntity;

import java.util.List;

/**
 * An operator (employee) of the inventory. Kept locally as JSON, so two instances of the same
 * operator are equal when their ids and operator ids are.
 */
public class Employee {
    /**
     * Each constant carries its own int code, Active 0 and Disabled 1, set through the constructor
     * rather than taken from the declaration order.
     */
    public enum Status {
        Active(0),
        Disabled(1);

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Integer id;
    private Integer operatorId;
    private String firstName;
    private String lastName;
    private String password;
    private Status status;
    private List<InventoryEmployeeAccessEntity> permissions;

    public Employee() {
    }

    /**
     * The int ids are autoboxed, so this constructor never leaves them null and always starts the
     * operator as Active; the no-arg constructor leaves every field null.
     */
    public Employee(int id, int operatorId, String firstName, String lastName) {
        this.id = id;
        this.operatorId = operatorId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.status = Status.Active;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * First and last name joined by a space, without blanks at the ends; never null.
     */
    public String getFullName() {
        String first = firstName == null ? "" : firstName;
        String last = lastName == null ? "" : lastName;
        // Example: firstName null and lastName "B" give " B", trimmed to "B"; both null give " ",
        // trimmed to "".
        return (first + " " + last).trim();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public List<InventoryEmployeeAccessEntity> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<InventoryEmployeeAccessEntity> permissions) {
        this.permissions = permissions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Employee)) return false;
        Employee other = (Employee) o;
        // Objects.equals treats two null ids as equal, so two employees made with the no-arg
        // constructor are equal.
        return java.util.Objects.equals(id, other.id) && java.util.Objects.equals(operatorId, other.operatorId);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals; changing id or operatorId while the object is in a
        // HashSet or is a HashMap key makes lookups for it fail.
        return java.util.Objects.hash(id, operatorId);
    }
}
