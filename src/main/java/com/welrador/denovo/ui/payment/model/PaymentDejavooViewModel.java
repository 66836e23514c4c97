/*
 * Wraps one stored Dejavoo payment and turns its terminal response and creation time into display
 * strings, using the injected price and date/time formatters.
 */
package com.welrador.denovo.ui.payment.model;

import android.content.Context;

import com.welrador.dejapay.models.DejavooTransactionType;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

public class PaymentDejavooViewModel {

    /**
     * Package-private and final; the presenter reads it back through getModel when a
     * related-payment row is clicked.
     */
    final PaymentDejavoo model;
    private final Context context;
    private final IPriceFormat priceFormat;
    private final IDateTimeFormat dateTimeFormat;

    public PaymentDejavooViewModel(PaymentDejavoo model, Context context, IPriceFormat priceFormat, IDateTimeFormat dateTimeFormat) {
        this.model = model;
        this.priceFormat = priceFormat;
        this.dateTimeFormat = dateTimeFormat;
        this.context = context;
    }

    public PaymentDejavoo getModel() {
        return model;
    }

    /**
     * Formats the total and the tip separately through the price formatter and joins them as
     * "<total> (Tip: <tip>)".
     */
    public String getAmount() {
        return String.format("%s (Tip: %s)",
                priceFormat.toString(model.getTransactionReponse().getTotalAmount("")),
                priceFormat.toString(model.getTransactionReponse().getTip(""))
                );
    }

    public String getPaymentType() {
        // A missing transaction type is shown as Void, so the result is the payment type name
        // followed by " Void".
        final DejavooTransactionType transactionType =
                model.getTransactionReponse().getTransactionType() == null ? DejavooTransactionType.Void : model.getTransactionReponse().getTransactionType();
        return model.getTransactionReponse().getPaymentType().name() + " " + transactionType;
    }

    public String getCreatedDate() {
        return dateTimeFormat.toString(model.getCreatedAt());
    }
}
