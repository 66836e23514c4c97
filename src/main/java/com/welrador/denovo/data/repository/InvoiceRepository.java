/*
 * Turns invoice and billing-service data into domain models. Each call asks the data store factory
 * for a new web data store or payment API, then maps the Observable it returns through the private
 * transform methods. Company blocks are converted by the injected CompanyEntityDataMapper. The
 * list calls map one entity at a time, so results keep the server's order.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.cache.IInvoiceCache;
import com.welrador.denovo.data.entity.BillingServiceEntity;
import com.welrador.denovo.data.entity.BillingServicePaymentEntity;
import com.welrador.denovo.data.entity.EvoResultEntity;
import com.welrador.denovo.data.entity.InvoiceEntity;
import com.welrador.denovo.data.entity.mapper.CompanyEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.invoice.InvoiceDataStoreFactory;
import com.welrador.denovo.domain.models.BillingService;
import com.welrador.denovo.domain.models.Invoice;
import com.welrador.denovo.domain.models.PayInvoiceResult;
import com.welrador.denovo.domain.repository.IInvoiceRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * {@link IInvoiceRepository} for invoices and billing services. Reads go to the web data store;
 * an invoice is paid through the hosted checkout, a billing service through the payment
 * initialisation call, which both answer with the page to open.
 */
public class InvoiceRepository implements IInvoiceRepository {

    private final InvoiceDataStoreFactory invoiceDataStoreFactory;
    private final IInvoiceCache cache;
    private final CompanyEntityDataMapper companyEntityDataMapper;

    @Inject
    public InvoiceRepository(InvoiceDataStoreFactory invoiceDataStoreFactory, IInvoiceCache cache,
                             CompanyEntityDataMapper companyEntityDataMapper) {
        this.invoiceDataStoreFactory = invoiceDataStoreFactory;
        this.cache = cache;
        this.companyEntityDataMapper = companyEntityDataMapper;
    }

    @Override
    public Observable<List<Invoice>> getInvoices() {
        // An empty response gives an empty list; each entity passes through transformToInvoice.
        return invoiceDataStoreFactory.createWebDataStore().getInvoices().map(entities -> {
            List<Invoice> invoices = new ArrayList<>();
            for (InvoiceEntity entity : entities) {
                invoices.add(transformToInvoice(entity));
            }
            return invoices;
        });
    }

    @Override
    public Observable<Invoice> getInvoice(int id) {
        // Uses the same transform as the list, so defaults such as id 0 and the Unpaid status
        // behave identically.
        return invoiceDataStoreFactory.createWebDataStore().getInvoice(id).map(this::transformToInvoice);
    }

    /**
     * Sends the invoice number and amount to the hosted checkout; the result carries the page
     * to open for the payment.
     */
    @Override
    public Observable<PayInvoiceResult> payInvoice(Invoice payment) {
        Map<String, String> fields = new HashMap<>();
        // The id is sent as decimal text, so 42 becomes "42".
        fields.put("invoice_id", String.valueOf(payment.id()));
        // Locale.US fixes a point as the decimal separator with two decimals: 12.5 becomes "12.50"
        // and a missing amount "0.00". A locale such as German would otherwise write a comma.
        fields.put("amount", String.format(Locale.US, "%.2f",
                payment.getAmount() != null ? payment.getAmount() : 0d));
        // The checkout returns an EvoResultEntity, so the overload for that type builds the result
        // from success and url only.
        return invoiceDataStoreFactory.createPaymentApi().checkout(fields)
                .map(this::transformToPayResult);
    }

    @Override
    public Observable<byte[]> getInvoiceReceipt(int id) {
        // The raw receipt bytes pass through unmapped.
        return invoiceDataStoreFactory.createWebDataStore().getInvoiceReceipt(id);
    }

    @Override
    public Observable<List<BillingService>> getBillingServices() {
        return invoiceDataStoreFactory.createWebDataStore().getBillingServices().map(entities -> {
            List<BillingService> services = new ArrayList<>();
            for (BillingServiceEntity entity : entities) {
                services.add(transformToBillingService(entity));
            }
            return services;
        });
    }

    @Override
    public Observable<BillingService> getBillingService(int id) {
        return invoiceDataStoreFactory.createWebDataStore().getBillingService(id).map(this::transformToBillingService);
    }

    @Override
    public Observable<PayInvoiceResult> payBillingService(int id) {
        // initializePayment returns a BillingServicePaymentEntity, whose overload also copies the
        // return and cancel URLs.
        return invoiceDataStoreFactory.createWebDataStore().initializePayment(id)
                .map(this::transformToPayResult);
    }

    private Invoice transformToInvoice(InvoiceEntity entity) {
        Invoice invoice = new Invoice();
        // A missing id becomes 0.
        invoice.setId(entity.getId() != null ? entity.getId() : 0);
        Invoice.Status[] statuses = Invoice.Status.values();
        int statusId = entity.getStatusId();
        // statusId indexes Invoice.Status in declaration order. Any value outside that range, such
        // as -1 or values().length, falls back to Unpaid.
        invoice.setStatus(statusId >= 0 && statusId < statuses.length ? statuses[statusId] : Invoice.Status.Unpaid);
        // The invoice period takes precedence; the payment date is used only when the period is
        // null.
        invoice.setDate(entity.getInvoicePeriod() != null ? entity.getInvoicePeriod() : entity.getPaymentDate());
        invoice.setAmount(entity.getAmount());
        // Without a company block, the invoice's company is left unset.
        if (entity.getCompany() != null)
            invoice.setCompany(companyEntityDataMapper.transformToInvoiceCompany(entity.getCompany()));
        return invoice;
    }

    private BillingService transformToBillingService(BillingServiceEntity entity) {
        // current counts as true only for Boolean.TRUE, so null gives false; a null id becomes 0.
        return new BillingService(
                entity.getId() != null ? entity.getId() : 0,
                entity.getName(),
                entity.getDescription(),
                entity.getCostDescription(),
                Boolean.TRUE.equals(entity.getCurrent()),
                entity.getStatus());
    }

    private PayInvoiceResult transformToPayResult(EvoResultEntity entity) {
        return new PayInvoiceResult(entity.getSuccess(), entity.getUrl());
    }

    private PayInvoiceResult transformToPayResult(BillingServicePaymentEntity entity) {
        return new PayInvoiceResult(entity.isSuccess(), entity.getUrl(), entity.getReturnUrl(), entity.getCancelUrl());
    }
}
