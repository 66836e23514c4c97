/*
 * Abstracts where report data comes from, so callers ask for each report type with a query and get
 * an Observable of ReportEntity, whether the source is the web API or bundled mock files.
 */
package com.welrador.denovo.data.reports.sources;

import com.welrador.denovo.data.reports.entity.ReportEntity;
import com.welrador.denovo.data.reports.entity.ReportQueryEntity;

import rx.Observable;

public interface IReportDataStore {
    Observable<ReportEntity> getReportSummary(ReportQueryEntity query);
    Observable<ReportEntity> getReportCard1(ReportQueryEntity query);
    Observable<ReportEntity> getReportPaymentType(ReportQueryEntity query);
    Observable<ReportEntity> getReportLocations(ReportQueryEntity query);
    Observable<ReportEntity> getReportTerminals(ReportQueryEntity query);
    Observable<ReportEntity> getReportMerchants(ReportQueryEntity query);
}
