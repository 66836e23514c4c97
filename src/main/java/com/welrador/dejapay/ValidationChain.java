/*
 * Collects value and validator pairs and runs them in insertion order against one error collector,
 * then wraps the collected errors in a result.
 */
package com.welrador.dejapay;

import java.util.ArrayList;
import java.util.List;

final class ValidationChain {

    private final ErrorCollector errorCollector;
    private List<ValidationEntry> entries = new ArrayList<>();

    private ValidationChain(ErrorCollector errorCollector){
        this.errorCollector = errorCollector;
    }

    public static ValidationChain create(){
        return new ValidationChain(new ErrorCollector());
    }

    public static ValidationChain createWith(ErrorCollector errorCollector){
        return new ValidationChain(errorCollector);
    }

    public final <T> ValidationChain add(T value, Validator<T> validator){
        entries.add(new ValidationEntry(value, validator));
        return this;
    }

    public final ValidationResult validate(){
        //noinspection unchecked
        for (ValidationEntry e: entries) {
            // accept decides whether a validator runs at all; the boolean from validate is
            // ignored, because failures are read back from the collector.
            if (e.getValidator().accept(errorCollector, e.getValue()))
                //noinspection unchecked
                e.getValidator().validate(errorCollector, e.getValue());
        }
        // Validity is judged from what getErrors returns, not from the result of each entry.
        return new ValidationResult(errorCollector.getErrors());
    }

}
