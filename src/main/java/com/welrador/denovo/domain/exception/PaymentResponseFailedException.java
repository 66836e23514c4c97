/*
 * Checked exception that builds its message from an error text and optional details when
 * getMessage is called.
 */
package com.welrador.denovo.domain.exception;

import com.welrador.denovo.utils.ListUtils;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentResponseFailedException extends Exception {

    private final String errorMessage;
    private final String errorDetails;

    public PaymentResponseFailedException(String errorMessage, String errorDetails) {
        this.errorMessage = errorMessage;
        this.errorDetails = errorDetails;
    }

    @Override
    public String getMessage() {
        // Null or empty parts are dropped before joining, so a missing part adds no entry. If both
        // are missing, the list handed to ListUtils.join is empty.
        List<String> list = new ArrayList<>();

        if (!StringUtils.isEmptyOrNull(errorMessage)) {
            list.add(errorMessage);
        }
        if (!StringUtils.isEmptyOrNull(errorDetails)) {
            list.add(errorDetails);
        }
        // The remaining parts, at most two and message first, are joined with the separator "= ".
        return ListUtils.join(list, "= ");
    }
}
