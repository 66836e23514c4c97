/*
 * Supplies the transaction-batches filter screen with pairs of values: a localized title string
 * from the Context resources, and the filter model's current value for that field. The model's
 * values are passed through as they are, except for cardNumber, which is converted to a String,
 * and statusText, which is mapped through TransactionStatusData. Null filter values are not
 * replaced with defaults, so the UI has to handle empty fields itself.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.TransactionStatus;
import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.ui.model.mapper.TransactionStatusData;

import java.util.Date;

public class TransactionBatchesFilterViewModel {
    private final Context context;
    private final TransactionBatchesFilter model;

    public TransactionBatchesFilterViewModel(Context context, TransactionBatchesFilter filterModel) {
        this.context = context;
        this.model = filterModel;
    }

    public String titleMerchantName() {
        return context.getString(R.string.transactions_filter_merchantName);
    }

    /**
     * May be null when the filter has no merchant name.
     */
    public String merchantName() {
        return model.merchantName();
    }

    public String titleTpn() {
        return context.getString(R.string.transactions_filter_tpn);
    }

    public String tpn() {
       return model.tpn();
    }

    public String titleNumber() {
        return context.getString(R.string.transactions_filter_number);
    }

    public String number() {
        return model.number();
    }

    public String titleBatchNumber() {
        return context.getString(R.string.transactions_filter_batchNumber);
    }

    public String batchNumber() {
        return model.batchNumber();
    }
    
    public String titleAppName() {
        return context.getString(R.string.transactions_filter_applicationName);
    }

    public String appName() {
        return model.appName();
    }

    public String titleCfgName() {
        return context.getString(R.string.transactions_filter_configurationName);
    }

    public String cfgName () {
        return model.cfgName();
    }
    
    public String titleFromDate() {
        return context.getString(R.string.transactions_filter_fromDate);
    }

    /**
     * Returns the model's Date directly, without copying it, so changes to that Date affect the
     * filter.
     */
    public Date fromDate() {
        return model.fromDate();
    }
    
    public String titleToDate() {
        return context.getString(R.string.transactions_filter_toDate);
    }
    
    public Date toDate() {
        return model.toDate();
    }

    public String titleMinAmout() {
        return context.getString(R.string.transactions_filter_minAmount);
    }

    /**
     * Boxed Double, so null can stand for "no minimum".
     */
    public Double minAmount() {
        return model.minAmount();
    }

    public String titleMaxAmount() {
        return context.getString(R.string.transactions_filter_maxAmount);
    }

    public Double maxAmount() {
        return model.maxAmount();
    }
    public String titleCardNumber() {
        return context.getString(R.string.transactions_filter_cardNumber);
    }

    public String cardNumber() {
        // String.valueOf turns a null card number into the text "null", not "".
        return String.valueOf(model.cardNumber());
    }

    public String titleCardHolder() {
        return context.getString(R.string.transactions_filter_cardHolder);
    }

    public String cardHolder() {
        return model.cardHolder();
    }

    public String titleStatus() {
        return context.getString(R.string.transactions_filter_status);
    }

    public TransactionStatus status() {
        return model.status();
    }
    public String statusText() {
        // Uses the same status as status(), converted to a localized label through
        // TransactionStatusData.
        return TransactionStatusData.toString(context, model.status());
    }
}
