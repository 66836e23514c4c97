/*
 * Declares Retrofit endpoints for billing: listing active billing services, fetching one service,
 * fetching one or all invoices, starting a payment for a service and downloading an invoice PDF,
 * each as an RxJava Observable.
 */
package com.welrador.denovo.data.network;

import com.welrador.denovo.data.entity.BillingServiceEntity;
import com.welrador.denovo.data.entity.BillingServicePaymentEntity;
import com.welrador.denovo.data.entity.InvoiceEntity;
import com.welrador.denovo.data.entity.ResultDataEntity;
import com.squareup.okhttp.ResponseBody;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface IInvoiceApi {

    @GET("api/billingServices/active")
    Observable<List<BillingServiceEntity>> getBillingServices();

    @GET("api/BillingServices/{id}")
    Observable<BillingServiceEntity> getBillingService(@Path("id") int id);

    /**
     * The int argument is sent as the id query parameter, so 12 becomes ?id=12.
     */
    @GET("api/billing/details")
    Observable<InvoiceEntity> invoice(@Query("id") int locationId);

    @GET("api/billing/all")
    Observable<List<InvoiceEntity>> invoices();

    @GET("api/payment/initialize")
    Observable<ResultDataEntity<BillingServicePaymentEntity>> initializePayment(@Query("serviceId") int serviceId);

    /**
     * Returns the raw ResponseBody, so the caller reads the PDF bytes itself instead of receiving
     * a converted entity.
     */
    @GET("export/BillingPdf/{invoiceId}")
    Observable<ResponseBody> downloadPdfInvoice(@Path("invoiceId") int invoiceId);

}
