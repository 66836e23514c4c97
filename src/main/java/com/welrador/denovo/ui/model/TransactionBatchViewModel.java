/*
 * Formats a TransactionBatch for lists and details, using the injected date and price formatters.
 * Amount and date fall back to "" when the total is zero or the batch is not closed. That empty
 * amount feeds isFailed.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.domain.models.TransactionBatch;

import java.io.Serializable;

public class TransactionBatchViewModel implements Serializable {
    private final Context context;
    private final TransactionBatch model;
    private final IDateTimeFormat dateTimeFormat;
    private final IPriceFormat priceFormat;

    public TransactionBatchViewModel(Context context, TransactionBatch batch, IDateTimeFormat dateTimeFormat, IPriceFormat priceFormat) {
        this.context = context;
        this.model = batch;
        this.dateTimeFormat = dateTimeFormat;
        this.priceFormat = priceFormat;
    }

    public String terminal() {
        return model.terminalName();
    }

    public String numberBatch() {
        return model.number();
    }

    public String application() {
        return model.appFamilyName();
    }

    public String amount() {
        // A total of exactly 0 is shown as "" rather than a formatted zero price.
        if (model.totalAmount() != 0) {
            return priceFormat.toString(model.totalAmount());
        }
        return "";
    }

    public boolean isClosed() {
        return model.isClosed();
    }

    public MerchantViewModel merchant() {
        // A new MerchantViewModel is created on each call.
        return new MerchantViewModel(context, model.merchant());
    }

    public String date() {
        // Only closed batches have a date; open ones show "".
        if (model.closed() != null) {
            return dateTimeFormat.toString(model.closed());
        }
        return "";
    }

    public int id() {
        return model.id();
    }

    public TransactionBatch model() { return model; }

    public boolean isDeleted() {
        return model().isDeleted();
    }

    public boolean isFailed() {
        // Because amount() is "" for a zero total, a zero-total batch counts as failed even when
        // it is not deleted.
        return amount().isEmpty() || isDeleted();
    }
}
