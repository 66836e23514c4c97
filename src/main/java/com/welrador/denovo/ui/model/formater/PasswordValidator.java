package com.welrador.denovo.ui.model.formater;

/**
 * A new password must have at least 8 characters, among them an uppercase letter, a lowercase
 * letter and a digit (the rule the validators_password_invalid message states). No value passes
 * here; RequiredValidator reports a missing one.
 */
public class PasswordValidator implements IValidator<String> {

    private static final int MIN_LENGTH = 8;

    @Override
    public boolean validate(String value) {
        if (value == null || value.isEmpty()) return true;
        if (value.length() < MIN_LENGTH) return false;

        boolean upper = false;
        boolean lower = false;
        boolean digit = false;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isUpperCase(c)) upper = true;
            else if (Character.isLowerCase(c)) lower = true;
            else if (Character.isDigit(c)) digit = true;
        }
        return upper && lower && digit;
    }
}
