/*
 * Keeps the payment type given at construction; validate never adds an error and returns true for
 * any value.
 */
package com.welrador.dejapay;

import com.welrador.dejapay.models.DejavooPaymentType;

final class PaymentTypeValidator extends BaseValidator implements Validator {

    private final DejavooPaymentType paymentType;

    public PaymentTypeValidator(DejavooPaymentType paymentType){
        this.paymentType = paymentType;
    }

    @Override
    public final boolean validate(ErrorCollector errorCollector, Object value) {
        return true;
    }

}
