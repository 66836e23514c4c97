/*
 * Declares a Retrofit service for the report endpoints: each of the six methods POSTs the given
 * ReportQueryEntity as the JSON body to a path under api/report and emits the parsed ReportEntity
 * through an RxJava Observable.
 */
package com.welrador.denovo.data.reports.sources;

import com.welrador.denovo.data.reports.entity.ReportEntity;
import com.welrador.denovo.data.reports.entity.ReportQueryEntity;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

/**
 * Instances come from RetrofitDataFactory.createApiService in ReportDataStoreFactory and are
 * wrapped by WebReportDataStore.
 */
public interface IReportApi {

    @POST("api/report/Summary")
    Observable<ReportEntity> getSummary(@Body ReportQueryEntity queryEntity);

    @POST("api/report/Card1")
    Observable<ReportEntity> getCard1(@Body ReportQueryEntity queryEntity);

    @POST("api/report/PaymentType")
    Observable<ReportEntity> getPaymentType(@Body ReportQueryEntity queryEntity);

    @POST("api/report/Locations")
    Observable<ReportEntity> getLocations(@Body ReportQueryEntity queryEntity);

    @POST("api/report/Terminals")
    Observable<ReportEntity> getTerminals(@Body ReportQueryEntity queryEntity);

    @POST("api/report/Merchants")
    Observable<ReportEntity> getMerchants(@Body ReportQueryEntity queryEntity);
}
