/*
 * Implements IReportDataStore by forwarding each report request straight to the matching
 * IReportApi call. Each Observable is the one Retrofit returns, so any error it emits reaches the
 * caller unchanged.
 */
package com.welrador.denovo.data.reports.sources;

import com.welrador.denovo.data.reports.entity.ReportEntity;
import com.welrador.denovo.data.reports.entity.ReportQueryEntity;

import rx.Observable;

public class WebReportDataStore implements IReportDataStore {

    /**
     * The Retrofit service built by ReportDataStoreFactory.createWebStore; it is not created here.
     */
    private final IReportApi api;

    public WebReportDataStore(IReportApi api) {
        this.api = api;
    }

    @Override
    public Observable<ReportEntity> getReportSummary(ReportQueryEntity query) {
        return api.getSummary(query);
    }

    @Override
    public Observable<ReportEntity> getReportCard1(ReportQueryEntity query) {
        return api.getCard1(query);
    }

    @Override
    public Observable<ReportEntity> getReportPaymentType(ReportQueryEntity query) {
        return api.getPaymentType(query);
    }

    @Override
    public Observable<ReportEntity> getReportLocations(ReportQueryEntity query) {
        return api.getLocations(query);
    }

    @Override
    public Observable<ReportEntity> getReportTerminals(ReportQueryEntity query) {
        return api.getTerminals(query);
    }

    @Override
    public Observable<ReportEntity> getReportMerchants(ReportQueryEntity query) {
        return api.getMerchants(query);
    }
}
