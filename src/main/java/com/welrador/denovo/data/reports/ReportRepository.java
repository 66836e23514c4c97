/*
 * Serves six report kinds to the domain layer by delegating each request to a web data store.
 * Every method follows the same path. The domain ReportQuery goes through
 * ReportDataMapper.fromReportQueryEntity and is passed to the matching store method, and each
 * emitted item is turned back into a domain Report with fromReportEntity. The store factory and
 * mapper are injected once and shared by all calls, and no other state is held.
 */
package com.welrador.denovo.data.reports;

import com.welrador.denovo.data.reports.mapper.ReportDataMapper;
import com.welrador.denovo.data.reports.sources.ReportDataStoreFactory;
import com.welrador.denovo.domain.reports.IReportRepository;
import com.welrador.denovo.domain.reports.model.Report;
import com.welrador.denovo.domain.reports.model.ReportQuery;

import javax.inject.Inject;

import rx.Observable;

/**
 * {@link IReportRepository} for retrieving reports from API
 */
public class ReportRepository implements IReportRepository {

  /**
   * A fresh web store is requested from this factory on every call rather than kept in a field.
   */
  private final ReportDataStoreFactory storeFactory;
  private final ReportDataMapper reportDataMapper;

  @Inject
  public ReportRepository(ReportDataStoreFactory storeFactory,
                          ReportDataMapper reportDataMapper) {
    this.storeFactory = storeFactory;
    this.reportDataMapper = reportDataMapper;
  }

  @Override
  public Observable<Report> getReportSummary(ReportQuery reportQuery) {
    // The query conversion and store creation run as soon as this method is called, before
    // anything subscribes; only the mapping of results waits for emitted items.
    return storeFactory.createWebStore().getReportSummary(reportDataMapper.fromReportQueryEntity(reportQuery))
        .map(reportDataMapper::fromReportEntity);
  }

  @Override
  public Observable<Report> getReportCard1(ReportQuery reportQuery) {
    return storeFactory.createWebStore().getReportCard1(reportDataMapper.fromReportQueryEntity(reportQuery))
        .map(reportDataMapper::fromReportEntity);
  }

  @Override
  public Observable<Report> getReportPaymentType(ReportQuery reportQuery) {
    return storeFactory.createWebStore().getReportPaymentType(reportDataMapper.fromReportQueryEntity(reportQuery))
        .map(reportDataMapper::fromReportEntity);
  }

  @Override
  public Observable<Report> getReportLocations(ReportQuery reportQuery) {
    return storeFactory.createWebStore().getReportLocations(reportDataMapper.fromReportQueryEntity(reportQuery))
        .map(reportDataMapper::fromReportEntity);
  }

  @Override
  public Observable<Report> getReportTerminals(ReportQuery reportQuery) {
    return storeFactory.createWebStore().getReportTerminals(reportDataMapper.fromReportQueryEntity(reportQuery))
        .map(reportDataMapper::fromReportEntity);
  }

  @Override
  public Observable<Report> getReportMerchants(ReportQuery reportQuery) {
    return storeFactory.createWebStore().getReportMerchants(reportDataMapper.fromReportQueryEntity(reportQuery))
        .map(reportDataMapper::fromReportEntity);
  }

}
