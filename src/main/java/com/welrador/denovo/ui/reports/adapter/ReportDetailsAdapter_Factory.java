/*
 * Dagger factory for ReportDetailsAdapter. Each get() builds a new adapter and fetches the Context
 * from the provider at that moment, so nothing is cached between calls. create is a static
 * shortcut for the constructor.
 */
package com.welrador.denovo.ui.reports.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailsAdapter_Factory implements Factory<ReportDetailsAdapter> {
  private final Provider<Context> contextProvider;

  public ReportDetailsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportDetailsAdapter get() {
    return new ReportDetailsAdapter(contextProvider.get());
  }

  public static ReportDetailsAdapter_Factory create(Provider<Context> contextProvider) {
    return new ReportDetailsAdapter_Factory(contextProvider);
  }
}
