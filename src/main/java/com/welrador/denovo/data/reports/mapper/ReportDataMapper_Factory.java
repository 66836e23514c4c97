/*
 * Supplies ReportDataMapper instances for dependency injection through one shared factory; every
 * get() call builds a new mapper.
 */
package com.welrador.denovo.data.reports.mapper;

import dagger.internal.Factory;

public final class ReportDataMapper_Factory implements Factory<ReportDataMapper> {
  private static final ReportDataMapper_Factory INSTANCE = new ReportDataMapper_Factory();

  @Override
  public ReportDataMapper get() {
    return new ReportDataMapper();
  }

  public static ReportDataMapper_Factory create() {
    return INSTANCE;
  }
}
