/*
 * Declares Retrofit endpoints for merchants and their contacts: paged listing, fetch, update,
 * status update and creation of merchants, a market summary lookup, contact fetch, create, update
 * and removal, a merchant summary, and sending a Rewardy entity. All return RxJava Observables,
 * and writes that yield no entity expose the raw Response.
 */
package com.welrador.denovo.data.network;

import com.welrador.denovo.data.entity.ContactEntity;
import com.welrador.denovo.data.entity.CreateMerchantResultEntity;
import com.welrador.denovo.data.entity.MarketSmartEntity;
import com.welrador.denovo.data.entity.MerchantEntity;
import com.welrador.denovo.data.entity.ResourcePageEntity;
import com.welrador.denovo.data.entity.ResultDataEntity;
import com.welrador.denovo.data.entity.ResultSummaryEntity;
import com.welrador.denovo.data.entity.RewardyEntity;
import com.squareup.okhttp.Response;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

import rx.Observable;

public interface IMerchantsApi {

    /**
     * Each parameters entry becomes one query parameter.
     */
    @GET("api/Merchants")
    Observable<ResourcePageEntity<MerchantEntity>> merchants(@QueryMap Map<String, String> parameters);

    @GET("api/Merchants/{id}")
    Observable<MerchantEntity> merchant(@Path("id") int merchantId);

    @PUT("api/merchants/update")
    Observable<Response> updateMerchant(@Body MerchantEntity merchant);

    /**
     * A status change is a POST to its own path, while the general update at the line above is a
     * PUT.
     */
    @POST("api/merchants/updateStatus")
    Observable<Response> updateStatus(@Body MerchantEntity merchant);

    @POST("api/merchants/create")
    Observable<ResultDataEntity<CreateMerchantResultEntity>> createMerchant(@Body MerchantEntity merchant);

    @GET("api/merchants/marketsmart")
    Observable<MarketSmartEntity> marketSmart(@Query("id") int id);

    /**
     * There are two contact overloads. This one takes only the id and returns the entity directly.
     * The next one adds type, scopeId and scopeType query parameters and wraps the answer in a
     * result entity.
     */
    @GET("api/Contacts/{id}")
    Observable<ContactEntity> contact(@Path("id") int merchantId);

    @GET("api/contacts/{id}")
    Observable<ResultDataEntity<ContactEntity>> contact(@Path("id") int mcontactId, @Query("type") int type, @Query("scopeId") int scopeId, @Query("scopeType") int scopeType);

    @PUT("api/contacts/update")
    Observable<Response> updateContact(@Body ContactEntity merchant);

    /**
     * Removal is a POST carrying the contact body, not a DELETE by id.
     */
    @POST("api/contacts/remove")
    Observable<Response> removeContact(@Body ContactEntity merchant);

    @POST("api/contacts/create")
    Observable<ResultDataEntity<Integer>> createContact(@Body ContactEntity merchant);

    /* SUMMARY */
    @GET("api/merchants/summary2")
    Observable<ResultSummaryEntity> summary(@Query("id") int merchantId);

    @POST("api/Rewardy/Send")
    Observable<Boolean> sendRewardy(@Body RewardyEntity rewardy);

}
