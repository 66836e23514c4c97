package com.welrador.denovo.ui.model.formater;

/**
 * The value's text must have from min to max characters, both included. No value counts as length
 * 0, so a minimum above 0 also requires a value.
 */
public class LengthValidator implements IValidator<Object> {

    private final int min;
    private final int max;

    public LengthValidator(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean validate(Object value) {
        int length = value == null ? 0 : value.toString().length();
        return length >= min && length <= max;
    }
}
