/*
 * Provides a default validator that accepts and passes every value, plus static string helpers
 * that subclasses in this package share.
 */
package com.welrador.dejapay;

import android.text.TextUtils;

/*
    Base class for all validators
    and also a helper class with common methods
 */
class BaseValidator<T> implements Validator<T> {

    static boolean isNullOrEmpty(String value){
        return (value == null) || (value.isEmpty());
    }

    public static String fromArray(String[] list, String separator) {
        return TextUtils.join(separator, list);
    }

    /**
     * Both strings are upper-cased before comparing, so "success" contains "CC"; a null argument
     * makes this throw.
     */
    public static boolean containsIgnoreCase(String value, String subString) {
        return value.toUpperCase().contains(subString.toUpperCase());
    }

    static String nullToEmpty(String value){
        return (value == null) ? "" : value;
    }

    /**
     * By default every value is accepted, so a chain always goes on to call validate.
     */
    public boolean accept(ErrorCollector errorCollector, T value) {
        return true;
    }

    public boolean validate(ErrorCollector errorCollector, T value) {
        return true;
    }

}
