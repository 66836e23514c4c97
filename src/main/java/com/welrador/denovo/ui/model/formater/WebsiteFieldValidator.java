package com.welrador.denovo.ui.model.formater;

import java.util.regex.Pattern;

/**
 * A web address: an optional http:// or https://, a host name with at least one dot and a top
 * level domain of letters, an optional port and path, e.g. "www.example.com/shop". When nullable,
 * no value (or empty text) passes too.
 */
public class WebsiteFieldValidator implements IValidator<String> {

    private static final Pattern WEBSITE = Pattern.compile(
            "^(https?://)?([a-zA-Z0-9]([a-zA-Z0-9\\-]*[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,}(:\\d{1,5})?(/\\S*)?$");

    private final boolean nullable;

    public WebsiteFieldValidator(boolean nullable) {
        this.nullable = nullable;
    }

    @Override
    public boolean validate(String value) {
        if (value == null || value.trim().isEmpty()) {
            return nullable;
        }
        return WEBSITE.matcher(value.trim()).matches();
    }
}
