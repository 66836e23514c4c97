/*
 * Builds RemoteLoggerSettingsPresenter instances for Dagger. The three providers are stored at
 * construction. Each get() call pulls one value from each provider and passes them to the
 * presenter constructor in this order: preference service, date-time format, logger.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.ui.model.IDateTimeFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteLoggerSettingsPresenter_Factory implements Factory<RemoteLoggerSettingsPresenter> {
  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IDateTimeFormat> dateTimeFormatProvider;

  private final Provider<ILoggerService> loggerProvider;

  public RemoteLoggerSettingsPresenter_Factory(Provider<IPreferenceService> preferenceServiceProvider, Provider<IDateTimeFormat> dateTimeFormatProvider, Provider<ILoggerService> loggerProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RemoteLoggerSettingsPresenter get() {
    // The providers are queried on every call, so each get() returns a new presenter. Whether its
    // dependencies are shared instances depends on how each provider is scoped.
    return new RemoteLoggerSettingsPresenter(preferenceServiceProvider.get(), dateTimeFormatProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and keeps the provider order.
   */
  public static RemoteLoggerSettingsPresenter_Factory create(Provider<IPreferenceService> preferenceServiceProvider, Provider<IDateTimeFormat> dateTimeFormatProvider, Provider<ILoggerService> loggerProvider) {
    return new RemoteLoggerSettingsPresenter_Factory(preferenceServiceProvider, dateTimeFormatProvider, loggerProvider);
  }
}
