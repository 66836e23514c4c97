/*
 * Declares the report sources. Each takes the same ReportQuery and returns an Observable of
 * Report, and the use case combines several of them for the summary views.
 */
package com.welrador.denovo.domain.reports;

import com.welrador.denovo.domain.reports.model.Report;
import com.welrador.denovo.domain.reports.model.ReportQuery;

import rx.Observable;

public interface IReportRepository {

    Observable<Report> getReportSummary(ReportQuery query);
    Observable<Report> getReportCard1(ReportQuery query);
    Observable<Report> getReportPaymentType(ReportQuery query);
    Observable<Report> getReportTerminals(ReportQuery query);
    Observable<Report> getReportLocations(ReportQuery query);
    Observable<Report> getReportMerchants(ReportQuery query);

}
