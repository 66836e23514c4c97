/*
 * Wraps an error list; isValid is true only when that list holds no entries.
 */
package com.welrador.dejapay;

import java.util.List;

final class ValidationResult {

    private final List<String> errors;

    public ValidationResult(List<String> errors){
        this.errors = errors;
    }

    public final List<String> getErrors(){
        return errors;
    }

    public final boolean isValid(){
        return errors.size() == 0;
    }

}
