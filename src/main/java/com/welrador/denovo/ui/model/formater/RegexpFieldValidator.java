/*
 * Validates a string against a regex compiled at construction and requires a full match. When
 * built as nullable, null or empty input passes without matching.
 */
package com.welrador.denovo.ui.model.formater;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexpFieldValidator implements IValidator<String> {

    private final String format;
    private final Pattern pattern;
    private final boolean nullable;

    public RegexpFieldValidator(String format) {
        // Not nullable by default, so null fails and empty text must match the pattern.
        this(format, false);
    }

    public RegexpFieldValidator(String format, boolean nullable) {
        this.format = format;
        this.pattern = Pattern.compile(format);
        this.nullable = nullable;
    }

    @Override
    public boolean validate(String value) {
        if (nullable && (value == null || value.isEmpty())) {
            return true;
        }

        if (value == null) {
            // A non-nullable validator fails on null here, before the matcher is built.
            return false;
        }

        final Matcher matcher = pattern.matcher(value);
        return matcher.matches();
    }

    @Override
    public String toString() {
        return "RegexpFieldValidator{" +
                "format='" + format + '\'' +
                '}';
    }
}
