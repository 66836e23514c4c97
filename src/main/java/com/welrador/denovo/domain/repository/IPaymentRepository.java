/*
 * Declares payment storage. Adding, listing, fetching by tpn and removing all payments are
 * asynchronous, while settings for each payment are read and written synchronously by payment id.
 */
package com.welrador.denovo.domain.repository;

import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.domain.models.PaymentSettings;

import java.util.List;

import rx.Observable;

public interface IPaymentRepository {

    Observable<Object> addPayment(PaymentDejavoo payment);

    Observable<PaymentDejavoo> getPayment(String tpn);

    Observable<List<PaymentDejavoo>> getPayments();

    PaymentSettings getSettings(int paymentId);

    Observable<Object> removePayments();

    void saveSettings(int paymentId, PaymentSettings payment);
}
