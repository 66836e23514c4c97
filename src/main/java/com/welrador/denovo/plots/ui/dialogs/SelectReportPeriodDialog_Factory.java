/*
 * Dagger factory that builds a new SelectReportPeriodDialog on each get call, asking the activity
 * provider for the Activity at that moment rather than when the factory is built.
 */
package com.welrador.denovo.plots.ui.dialogs;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectReportPeriodDialog_Factory implements Factory<SelectReportPeriodDialog> {
  private final Provider<Activity> activityProvider;

  public SelectReportPeriodDialog_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectReportPeriodDialog get() {
    return new SelectReportPeriodDialog(activityProvider.get());
  }

  /**
   * Static creation method; it does nothing beyond calling the constructor with the given
   * provider.
   */
  public static SelectReportPeriodDialog_Factory create(Provider<Activity> activityProvider) {
    return new SelectReportPeriodDialog_Factory(activityProvider);
  }
}
