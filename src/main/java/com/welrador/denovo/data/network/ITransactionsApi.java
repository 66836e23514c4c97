/*
 * Declares Retrofit endpoints for transaction data: paged transaction and batch listings driven by
 * caller query maps, transactions by batch, and receipt text for a batch, a transaction or a
 * receipt search. The receipt calls return a plain String Observable.
 */
package com.welrador.denovo.data.network;

import com.welrador.denovo.data.entity.BatchEntity;
import com.welrador.denovo.data.entity.ReceiptSpinEntity;
import com.welrador.denovo.data.entity.ResourcePageEntity;
import com.welrador.denovo.data.entity.TransactionEntity;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.http.QueryMap;

import rx.Observable;

public interface ITransactionsApi {

    @GET("api/Transactions")
    Observable<ResourcePageEntity<TransactionEntity>> transactions(@QueryMap Map<String, String> parameters);

    /**
     * BatchFilter and BatchFullFilter share the same parameter and result types and differ only in
     * path.
     */
    @GET("api/transactions/BatchFilter")
    Observable<ResourcePageEntity<BatchEntity>> batchFilter(@QueryMap Map<String, String> parameters);

    @GET("api/transactions/BatchFullFilter")
    Observable<ResourcePageEntity<BatchEntity>> batchFullFilter(@QueryMap Map<String, String> parameters);

    @GET("api/transactions/ByBatch")
    Observable<ResourcePageEntity<TransactionEntity>> byBatch(@QueryMap Map<String, String> parameters);

    @GET("api/transactions/batchReceipt")
    Observable<String> batchReceipt(@Query("id") int locationId);

    @GET("api/transactions/receipt")
    Observable<String> receipt(@Query("id") int locationId, @Query("section") int section);

    /**
     * Sends section as a query parameter, while the search criteria travel in the request body.
     */
    @POST("api/transactions/receiptSearchFromSpin")
    Observable<String> receiptFromSpin(@Query("section") int section, @Body ReceiptSpinEntity receiptSpin);
}
