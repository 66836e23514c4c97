/*
 * Declares invoice and billing-service operations that return RxJava Observables: listing and
 * fetching invoices, paying an invoice, downloading an invoice receipt as raw bytes, and listing,
 * fetching and paying billing services.
 */
package com.welrador.denovo.domain.repository;

import com.welrador.denovo.domain.models.BillingService;
import com.welrador.denovo.domain.models.Invoice;
import com.welrador.denovo.domain.models.PayInvoiceResult;

import java.util.List;

import rx.Observable;

public interface IInvoiceRepository {
    Observable<List<Invoice>> getInvoices();

    /**
     * @param id - invoice number id
     */
    Observable<Invoice> getInvoice(int id);

    Observable<PayInvoiceResult> payInvoice(Invoice payment);

    /**
     * @param id - invoice number id
     */
    Observable<byte[]> getInvoiceReceipt(int id);

    Observable<List<BillingService>> getBillingServices();

    Observable<BillingService> getBillingService(int id);

    /**
     * Takes only the service id, and emits the same PayInvoiceResult type as payInvoice.
     */
    Observable<PayInvoiceResult> payBillingService(int id);
}
