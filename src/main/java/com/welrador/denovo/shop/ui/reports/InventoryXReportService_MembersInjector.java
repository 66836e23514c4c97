/*
 * Writes the three injected formats into an existing InventoryXReportService. injectMembers reads
 * each provider once and hands the value to a static setter that assigns the package-private field
 * directly; the factory calls the same static setters after constructing an instance.
 */
package com.welrador.denovo.shop.ui.reports;

import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryXReportService_MembersInjector implements MembersInjector<InventoryXReportService> {
  private final Provider<IPriceFormat> priceFormatProvider;

  private final Provider<INumberFormat> numberFormatProvider;

  private final Provider<IDateTimeFormat> fullDateFormatProvider;

  public InventoryXReportService_MembersInjector(Provider<IPriceFormat> priceFormatProvider,
      Provider<INumberFormat> numberFormatProvider,
      Provider<IDateTimeFormat> fullDateFormatProvider) {
    this.priceFormatProvider = priceFormatProvider;
    this.numberFormatProvider = numberFormatProvider;
    this.fullDateFormatProvider = fullDateFormatProvider;
  }

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<InventoryXReportService> create(
      Provider<IPriceFormat> priceFormatProvider, Provider<INumberFormat> numberFormatProvider,
      Provider<IDateTimeFormat> fullDateFormatProvider) {
    return new InventoryXReportService_MembersInjector(priceFormatProvider, numberFormatProvider, fullDateFormatProvider);
  }

  /**
   * Sets the price, then the number, then the full-date format; each call fetches the values from
   * the providers again and overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(InventoryXReportService instance) {
    injectPriceFormat(instance, priceFormatProvider.get());
    injectNumberFormat(instance, numberFormatProvider.get());
    injectFullDateFormat(instance, fullDateFormatProvider.get());
  }

  /**
   * Direct field write; it compiles only because the field is package-private and this class
   * shares its package.
   */
  public static void injectPriceFormat(InventoryXReportService instance, IPriceFormat priceFormat) {
    instance.priceFormat = priceFormat;
  }

  public static void injectNumberFormat(InventoryXReportService instance, INumberFormat numberFormat) {
    instance.numberFormat = numberFormat;
  }

  public static void injectFullDateFormat(InventoryXReportService instance,
      IDateTimeFormat fullDateFormat) {
    instance.fullDateFormat = fullDateFormat;
  }
}
