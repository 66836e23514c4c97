/*
 * Bundles one payment with its related payments and the payment settings. Support for tip adjust
 * and void is read from the payment itself, while whether tip adjust is enabled comes from the
 * TipEnabled settings parameter.
 */
package com.welrador.denovo.domain.payment.model;

import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.domain.models.PaymentSettings;

import java.util.List;

public class HistoryPayment {
    final PaymentDejavoo payment;
    final List<PaymentDejavoo> relates;
    final PaymentSettings settings;

    public HistoryPayment(PaymentDejavoo payment, List<PaymentDejavoo> relates, PaymentSettings settings) {
        this.payment = payment;
        this.relates = relates;
        this.settings = settings;
    }

    public PaymentDejavoo getPayment() {
        return payment;
    }

    public List<PaymentDejavoo> getRelates() {
        return relates;
    }

    public PaymentSettings getSettings() {
        return settings;
    }

    public boolean isSupportTipAdjust() {
        return payment.isSupportTipAdjust();
    }

    /**
     * Reads the settings rather than the payment, so a payment can support tip adjust while it is
     * disabled here.
     */
    public boolean isEnabledTipAdjust() {
        return settings.parameterBool(PaymentSettings.Parameter.TipEnabled);
    }

    public boolean isSupportVoid() {
        return payment.isSupportVoid();
    }
}
