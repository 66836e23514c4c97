/*
 * Wraps one DejavooTransactionResponse, fixed at construction and read back through getResponse();
 * a null response stays null.
 */
package com.welrador.denovo.pos;

import com.welrador.dejapay.models.DejavooTransactionResponse;

public class SendCashTransactionResult {

    private final DejavooTransactionResponse response;

    public SendCashTransactionResult(DejavooTransactionResponse response) {
        this.response = response;
    }

    public DejavooTransactionResponse getResponse() {
        return response;
    }
}
