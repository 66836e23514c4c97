package com.welrador.denovo.ui.model.formater;

/**
 * A value is required: null fails, and so does text that is empty or only blanks.
 */
public class RequiredValidator implements IValidator<Object> {
    @Override
    public boolean validate(Object value) {
        if (value == null) return false;
        if (value instanceof CharSequence) {
            return value.toString().trim().length() > 0;
        }
        return true;
    }
}
