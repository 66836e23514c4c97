/*
 * Stores one terminal transaction as a GUID, a serialized response string and a creation time. The
 * response object is rebuilt from the string on first access and then cached. The receipt and
 * support checks all go through that cached object.
 */
package com.welrador.denovo.domain.models;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.dejapay.models.DejavooTransactionType;
import com.welrador.denovo.utils.GsonUtilities;
import com.welrador.denovo.utils.GuidUtils;

import java.util.Date;

public class PaymentDejavoo {
    final String guid;
    final String data;
    final Date createdAt;

    DejavooTransactionResponse response;

    public PaymentDejavoo(String guid, String data, Date createdAt) {
        this.guid = guid;
        this.data = data;
        this.createdAt = createdAt;
    }

    /**
     * Generates a fresh GUID and serializes the response. The response field itself is left unset,
     * so the first getter call deserializes the string again.
     */
    public PaymentDejavoo(DejavooTransactionResponse response, Date createdAt) {
        this.guid = GuidUtils.generate();
        this.data = GsonUtilities.serialize(response);
        this.createdAt = createdAt;
    }

    /**
     * Deserializes on first call and keeps the result, so later calls return the same object
     * without parsing again.
     */
    public DejavooTransactionResponse getTransactionReponse() {
        if (response == null) {
            response = GsonUtilities.deserialize(data, DejavooTransactionResponse.class);
        }
        return response;
    }

    public String getGuid() {
        return guid;
    }

    public String getData() {
        return data;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public boolean hasReceipt(DejavooTransactionResponse.ReceiptType type) {
        return getTransactionReponse().hasReceipt(type);
    }

    /**
     * Returns false only when the transaction type is Void.
     */
    public boolean isSupportTipAdjust() {
        return getTransactionReponse().getTransactionType() != DejavooTransactionType.Void;
    }

    public boolean isSupportVoid() {
        return getTransactionReponse().getTransactionType() != DejavooTransactionType.Void;
    }
}
