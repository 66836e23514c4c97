package com.welrador.dejapay;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects validation errors. Each error is a format string with its arguments, e.g.
 * addError("'%s' required", "RefId") adds "'RefId' required".
 */
final class ErrorCollector {

    private final List<String> errors = new ArrayList<>();

    public void addError(String format, Object... args) {
        errors.add(args.length == 0 ? format : String.format(format, args));
    }

    /**
     * The live list, so errors added later show up in a result already made from it.
     */
    public List<String> getErrors() {
        return errors;
    }

}
