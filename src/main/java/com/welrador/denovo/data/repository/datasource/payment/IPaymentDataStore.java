/*
 * Declares the payment data operations as RxJava Observables: loading payment parameter
 * definitions, and adding, listing and removing stored PaymentDejavooEntity records.
 */
package com.welrador.denovo.data.repository.datasource.payment;

import com.welrador.denovo.data.entity.PaymentDejavooEntity;
import com.welrador.denovo.data.entity.PaymentParameterEntity;

import java.util.List;

import rx.Observable;

public interface IPaymentDataStore {

    Observable<List<PaymentParameterEntity>> paymentParameters();

    Observable<PaymentDejavooEntity> addPayment(PaymentDejavooEntity paymentEntityNumb);

    Observable<List<PaymentDejavooEntity>> getPayments();

    Observable<Object> removePayments();

}
