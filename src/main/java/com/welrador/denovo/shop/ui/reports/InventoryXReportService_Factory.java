/*
 * Creates InventoryXReportService instances for the dependency graph: get() builds one with the
 * no-argument constructor, then sets its price, number and full-date formats from the three
 * providers through the members injector's static setters.
 */
package com.welrador.denovo.shop.ui.reports;

import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryXReportService_Factory implements Factory<InventoryXReportService> {
  /**
   * Held unread until get(); one provider per injected field of the service.
   */
  private final Provider<IPriceFormat> priceFormatProvider;

  private final Provider<INumberFormat> numberFormatProvider;

  private final Provider<IDateTimeFormat> fullDateFormatProvider;

  public InventoryXReportService_Factory(Provider<IPriceFormat> priceFormatProvider,
      Provider<INumberFormat> numberFormatProvider,
      Provider<IDateTimeFormat> fullDateFormatProvider) {
    this.priceFormatProvider = priceFormatProvider;
    this.numberFormatProvider = numberFormatProvider;
    this.fullDateFormatProvider = fullDateFormatProvider;
  }

  /**
   * Each call returns a new instance and asks every provider again, so the providers decide
   * whether the formats are shared between instances.
   */
  @Override
  public InventoryXReportService get() {
    InventoryXReportService instance = newInventoryXReportService();
    InventoryXReportService_MembersInjector.injectPriceFormat(instance, priceFormatProvider.get());
    InventoryXReportService_MembersInjector.injectNumberFormat(instance, numberFormatProvider.get());
    InventoryXReportService_MembersInjector.injectFullDateFormat(instance, fullDateFormatProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; nothing is read from them until get() is called.
   */
  public static InventoryXReportService_Factory create(
      Provider<IPriceFormat> priceFormatProvider, Provider<INumberFormat> numberFormatProvider,
      Provider<IDateTimeFormat> fullDateFormatProvider) {
    return new InventoryXReportService_Factory(priceFormatProvider, numberFormatProvider, fullDateFormatProvider);
  }

  public static InventoryXReportService newInventoryXReportService() {
    return new InventoryXReportService();
  }
}
