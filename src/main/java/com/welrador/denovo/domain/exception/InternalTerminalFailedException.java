/*
 * Checked exception built from an error text and an error code, which getMessage combines into one
 * line.
 */
package com.welrador.denovo.domain.exception;

import com.welrador.denovo.utils.StringUtils;

public class InternalTerminalFailedException extends Exception {

    private final String error;
    private final String errorCode;

    public InternalTerminalFailedException(String error, String errorCode) {
        this.error = error;
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        // Both parts must be non-empty; if either is null or empty the message is "". For example,
        // "Declined" with "05" gives "Declined (Code=05)".
        if (StringUtils.isEmptyOrNull(error) || StringUtils.isEmptyOrNull(errorCode)) {
            return "";
        }
        return error + " (Code=" + errorCode + ")";
    }
}
