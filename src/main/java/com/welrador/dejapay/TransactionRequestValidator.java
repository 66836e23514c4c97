/*
 * Checks a transaction request by queueing its fields into a validation chain that shares the
 * caller's error collector. The request counts as valid only when that collector holds no errors
 * after the chain runs.
 */
package com.welrador.dejapay;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionRequest;
import com.welrador.dejapay.models.DejavooTransactionType;

final class TransactionRequestValidator extends BaseValidator implements Validator {

    @Override
    public final boolean validate(ErrorCollector errorCollector, Object value) {
        // The cast comes before the null check; a null value is reported as an error, while an
        // object of another type throws ClassCastException.
        DejavooTransactionRequest request = (DejavooTransactionRequest)value;
        if (request == null) {
            errorCollector.addError("Request can't be null");
            return false;
        }

        ValidationChain chain = ValidationChain.createWith(errorCollector)
            .add(request.getPaymentType(), new RequiredValidator("paymentType"))
            .add(request.getTransactionType(), new PaymentTypeValidator(request.getPaymentType()))
            .add(request.getAmount(), new FloatMaxValidator("Amount") {
                // Amount is checked only when the payment type is not Batch and the transaction
                // type is neither Void nor Status.
                @Override
                public final boolean accept(ErrorCollector errorCollector1, Object value1) {
                    return (request.getPaymentType() != DejavooPaymentType.Batch)
                            && (request.getTransactionType() != DejavooTransactionType.Void)
                            && (request.getTransactionType() != DejavooTransactionType.Status);
                }
            })
            .add(request.getReferenceId(), new RequiredValidator("RefId"))
            .add(request.getParameter(), new RequiredValidator("Param") {
                // Param is required only for Batch payments; for other payment types a null
                // parameter is skipped.
                @Override
                public final boolean accept(ErrorCollector errorCollector1, Object value) {
                    return (request.getPaymentType() == DejavooPaymentType.Batch);
                }
            });
        // Because the collector is shared, errors added before this call also make the result
        // invalid.
        return chain.validate().isValid();
    }


}
