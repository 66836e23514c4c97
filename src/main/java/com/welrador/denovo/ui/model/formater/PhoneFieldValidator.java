package com.welrador.denovo.ui.model.formater;

/**
 * A US phone number: ten digits, as PhoneFieldFormatter shows them, e.g. "(555) 123-4567"; spaces,
 * dashes, dots and parentheses are ignored, and a leading country code 1 is allowed. When
 * nullable, no value (or empty text) passes too.
 */
public class PhoneFieldValidator implements IValidator<String> {

    private final boolean nullable;

    public PhoneFieldValidator(boolean nullable) {
        this.nullable = nullable;
    }

    @Override
    public boolean validate(String value) {
        if (value == null || value.trim().isEmpty()) {
            return nullable;
        }
        String digits = value.replaceAll("[\\s().\\-]", "");
        if (digits.startsWith("+1")) digits = digits.substring(2);
        else if (digits.length() == 11 && digits.startsWith("1")) digits = digits.substring(1);
        return digits.matches("\\d{10}");
    }
}
