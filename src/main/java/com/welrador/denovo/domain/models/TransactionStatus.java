/*
 * Lists two transaction outcomes; each carries the integer 1 or 2 that getValue returns and that
 * its QueryParameter name repeats as text.
 */
package com.welrador.denovo.domain.models;

import com.welrador.denovo.domain.annotations.QueryParameter;

public enum TransactionStatus {

    @QueryParameter(name = "1")
    Success(1),
    @QueryParameter(name = "2")
    Failed(2);

    private final int value;

    public int getValue() {
        return value;
    }

    TransactionStatus(int value) {
        this.value = value;
    }
}
