/*
 * Dagger factory for TransactionBatchDomainMapper. Each get call creates a fresh mapper from
 * whatever the three providers return at that time.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionBatchDomainMapper_Factory implements Factory<TransactionBatchDomainMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  private final Provider<IDateTimeFormat> shortDateFormatProvider;

  public TransactionBatchDomainMapper_Factory(
      Provider<Context> contextProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> shortDateFormatProvider) {
    this.contextProvider = contextProvider;
    this.priceFormatProvider = priceFormatProvider;
    this.shortDateFormatProvider = shortDateFormatProvider;
  }

  @Override
  public TransactionBatchDomainMapper get() {
    // Arguments follow the constructor order: context, price format, then short-date format.
    // TransactionDomainMapper takes its date format before its price format, so the two factories
    // differ.
    return new TransactionBatchDomainMapper(contextProvider.get(), priceFormatProvider.get(), shortDateFormatProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static TransactionBatchDomainMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> shortDateFormatProvider) {
    return new TransactionBatchDomainMapper_Factory(contextProvider, priceFormatProvider, shortDateFormatProvider);
  }
}
