/*
 * Network-backed invoice store in which each method delegates to one IInvoiceApi call and returns
 * its Observable. Results are adapted only where the API shape differs from the interface. The
 * receipt download is read into a byte array, and payment initialization unwraps a
 * ResultDataEntity envelope.
 */
package com.welrador.denovo.data.repository.datasource.invoice;

import com.welrador.denovo.data.cache.IInvoiceCache;
import com.welrador.denovo.data.entity.BillingServiceEntity;
import com.welrador.denovo.data.entity.BillingServicePaymentEntity;
import com.welrador.denovo.data.entity.InvoiceEntity;
import com.welrador.denovo.data.entity.ResultDataEntity;
import com.welrador.denovo.data.network.IInvoiceApi;

import java.io.IOException;
import java.util.List;

import rx.Observable;

public class WebInvoiceDataStore implements IInvoiceDataStore {
    private final IInvoiceApi api;
    private final IInvoiceCache cache;

    public WebInvoiceDataStore(IInvoiceApi api, IInvoiceCache cache) {
        this.api = api;
        this.cache = cache;
    }

    @Override
    public Observable<List<InvoiceEntity>> getInvoices() {
        return this.api.invoices();
    }

    @Override
    public Observable<InvoiceEntity> getInvoice(int id) {
        return this.api.invoice(id);
    }

    @Override
    public Observable<byte[]> getInvoiceReceipt(int id) {
        // The checked IOException from bytes() cannot leave the lambda, so it is turned into an
        // error emission. The subscriber's error handler then receives it instead of the exception
        // being thrown.
        return this.api.downloadPdfInvoice(id).flatMap(res -> {
            try {
                return Observable.just(res.bytes());
            } catch (IOException e) {
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<List<BillingServiceEntity>> getBillingServices() {
        return this.api.getBillingServices();
    }

    @Override
    public Observable<BillingServiceEntity> getBillingService(int id) {
        return this.api.getBillingService(id);
    }

    @Override
    public Observable<BillingServicePaymentEntity> initializePayment(int id) {
        // Strips the ResultDataEntity wrapper, so callers receive only its payload.
        return this.api.initializePayment(id).map(ResultDataEntity::data);
    }
}
