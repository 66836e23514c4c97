/*
 * Declares an empty class with no fields or methods at all.
 */
package com.welrador.denovo.data.shop.entity;

public class EmployeeCheckPasswordEntity {
}
