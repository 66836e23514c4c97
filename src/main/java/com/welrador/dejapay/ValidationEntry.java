/*
 * Pairs one value with the raw validator that the chain runs on it; both are set once and only
 * read afterwards.
 */
package com.welrador.dejapay;

final class ValidationEntry {

    private Object value;
    private Validator validator;

    public ValidationEntry(Object value, Validator validator){

        this.value = value;
        this.validator = validator;
    }

    public final Object getValue(){
        return value;
    }

    public final Validator getValidator(){
        return validator;
    }

}
