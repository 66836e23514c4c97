/*
 * Dagger factory for TransactionDomainMapper. Every get call builds a new mapper from the current
 * values of its three providers.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionDomainMapper_Factory implements Factory<TransactionDomainMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<IDateTimeFormat> dateTimeFormatProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  public TransactionDomainMapper_Factory(
      Provider<Context> contextProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider,
      Provider<IPriceFormat> priceFormatProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.priceFormatProvider = priceFormatProvider;
  }

  @Override
  public TransactionDomainMapper get() {
    // Providers are passed in constructor order, date format before price format, which is the
    // reverse of the batch mapper factory. Reordering either constructor's parameters means
    // changing its factory to match.
    return new TransactionDomainMapper(contextProvider.get(), dateTimeFormatProvider.get(), priceFormatProvider.get());
  }

  public static TransactionDomainMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider,
      Provider<IPriceFormat> priceFormatProvider) {
    return new TransactionDomainMapper_Factory(contextProvider, dateTimeFormatProvider, priceFormatProvider);
  }
}
