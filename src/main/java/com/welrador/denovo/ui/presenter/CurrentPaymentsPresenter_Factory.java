/*
 * Supplies CurrentPaymentsPresenter instances for Dagger from four providers, in the presenter's
 * constructor order: logger, the Void use case, date format and price format. Providers are read
 * only inside get, so building the factory resolves nothing.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentPaymentsPresenter_Factory implements Factory<CurrentPaymentsPresenter> {

  private final Provider<ILoggerService> loggerProvider;
  private final Provider<UseCase<Void>> getCurrentPaymentsUseCaseProvider;
  private final Provider<IDateTimeFormat> dateTimeFormatProvider;
  private final Provider<IPriceFormat> priceFormatProvider;

  public CurrentPaymentsPresenter_Factory(Provider<ILoggerService> loggerProvider,
      Provider<UseCase<Void>> getCurrentPaymentsUseCaseProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider, Provider<IPriceFormat> priceFormatProvider) {
    this.loggerProvider = loggerProvider;
    this.getCurrentPaymentsUseCaseProvider = getCurrentPaymentsUseCaseProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.priceFormatProvider = priceFormatProvider;
  }


  @Override
  public CurrentPaymentsPresenter get() {
    // Each call yields a new presenter. The getCurrentPayments and fullDate qualifiers are not
    // visible here, so the caller must pass the matching providers.
    return new CurrentPaymentsPresenter(loggerProvider.get(), getCurrentPaymentsUseCaseProvider.get(), dateTimeFormatProvider.get(), priceFormatProvider.get());
  }

  public static CurrentPaymentsPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<UseCase<Void>> getCurrentPaymentsUseCaseProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider, Provider<IPriceFormat> priceFormatProvider) {
    // Static equivalent of the constructor, with the same parameter order.
    return new CurrentPaymentsPresenter_Factory(loggerProvider, getCurrentPaymentsUseCaseProvider, dateTimeFormatProvider, priceFormatProvider);
  }
}
