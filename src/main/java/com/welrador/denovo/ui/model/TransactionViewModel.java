/*
 * Formats one Transaction for display. It uses the injected date and price formatters, the mapper
 * classes for card mode, account source, transaction mode and status, and a
 * TransactionBatchViewModel for batch-level fields such as merchant name and batch number.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.domain.models.Transaction;
import com.welrador.denovo.domain.models.TransactionStatus;
import com.welrador.denovo.ui.model.mapper.AccountSourceData;
import com.welrador.denovo.ui.model.mapper.CardModeData;
import com.welrador.denovo.ui.model.mapper.TransactionModeData;
import com.welrador.denovo.ui.model.mapper.TransactionStatusData;
import com.welrador.denovo.utils.StringUtils;

public class TransactionViewModel {
    private final Context context;
    private final Transaction model;
    private final IDateTimeFormat dateTimeFormat;
    private final IPriceFormat priceFormat;

    public TransactionViewModel(Context context, Transaction transaction, IDateTimeFormat dateTimeFormat, IPriceFormat priceFormat) {
        this.context = context;
        this.model = transaction;
        this.dateTimeFormat = dateTimeFormat;
        this.priceFormat = priceFormat;
    }

    public int id() {
        return model.id();
    }

    public String number() {
        return model.number();
    }

    public String date() { return dateTimeFormat.toString(model.dateTime());
    }

    public String totalAmount() {
        return priceFormat.toString(model.totalAmount());
    }

    public String cardHolder() {
        return model.cardHolder();
    }

    public String cardNumber() {
        return model.cardNumber();
    }

    public String cardType() {
        return StringUtils.escapeNull(model.cardTypeName());
    }

    public String cardMode() {
        // All three mapper calls pass "Credit" as their second argument together with the model's
        // raw value.
        return CardModeData.toString(context, "Credit", model.cardMode());
    }

    public String accountSource() {
        return AccountSourceData.toString(context, "Credit", model.accountSource());
    }

    public String transactionMode() {
        return TransactionModeData.toString(context, "Credit", model.transactionMode());
    }

    public String transactionType() { return model.transactionTypeName(); }

    public String status() {
        return TransactionStatusData.toString(context, model.status());
    }

    public String surchargeAmount() {
        return priceFormat.toString(model.surchargeAmount());
    }

    public TransactionBatchViewModel batch (){
     // Builds a new TransactionBatchViewModel from the transaction's batch on every call, with the
     // same formatters.
     return new TransactionBatchViewModel(context,model.batch(),dateTimeFormat,priceFormat);
   }

   public Transaction model() {
        return model;
   }

   /**
    * Only the Failed status counts here, which differs from TransactionBatchViewModel.isFailed,
    * where a zero amount also counts.
    */
   public boolean isFailed() { return model().status() == TransactionStatus.Failed; }

    public String merchantName() {
        // Each batch() and merchant() call creates new wrapper objects, so this line builds
        // several. The result is "" when the merchant name is null or empty.
        if((batch()!=null )&&(batch().merchant()!=null)&&(!StringUtils.isEmptyOrNull(batch().merchant().merchantName()))){
            return batch().merchant().merchantName();
        }return "";
    }

    public String numberBatch() {
        // Returns "" when the batch number is null or empty.
        if((batch()!=null )&&(!StringUtils.isEmptyOrNull(batch().numberBatch()))){
            return batch().numberBatch();
        }return "";
    }
}
