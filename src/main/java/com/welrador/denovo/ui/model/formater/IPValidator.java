package com.welrador.denovo.ui.model.formater;

/**
 * A complete IPv4 address: four dot-separated numbers from 0 to 255, e.g. "192.168.0.10". No value
 * fails.
 */
public class IPValidator implements IValidator<String> {

    @Override
    public boolean validate(String value) {
        if (value == null || !value.matches("^\\d{1,3}(\\.\\d{1,3}){3}$")) {
            return false;
        }
        for (String part : value.split("\\.")) {
            if (Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }
}
