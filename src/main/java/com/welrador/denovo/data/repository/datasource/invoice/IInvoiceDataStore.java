/*
 * Contract for asynchronous invoice and billing-service reads, plus payment initialization, each
 * returned as an RxJava Observable; WebInvoiceDataStore implements it over the network API.
 */
package com.welrador.denovo.data.repository.datasource.invoice;

import com.welrador.denovo.data.entity.BillingServiceEntity;
import com.welrador.denovo.data.entity.BillingServicePaymentEntity;
import com.welrador.denovo.data.entity.InvoiceEntity;

import java.util.List;

import rx.Observable;

public interface IInvoiceDataStore {
    Observable<List<InvoiceEntity>> getInvoices();
    Observable<InvoiceEntity> getInvoice(int id);

    /**
     * Emits the receipt as raw bytes rather than as a parsed entity.
     */
    Observable<byte[]> getInvoiceReceipt(int id);

    Observable<List<BillingServiceEntity>> getBillingServices();

    Observable<BillingServiceEntity> getBillingService(int id);

    Observable<BillingServicePaymentEntity> initializePayment(int id);
}
