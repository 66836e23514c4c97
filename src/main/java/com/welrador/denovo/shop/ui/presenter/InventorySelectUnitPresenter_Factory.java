/*
 * Supplies InventorySelectUnitPresenter instances from six Providers, one per constructor
 * parameter, and resolves all of them each time get is called. The date-time provider must yield
 * the format the presenter's constructor asks for under the name fullDate. Which binding that is
 * gets decided where this factory is created, since the factory accepts any Provider of
 * IDateTimeFormat.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.interactor.GetInventoryUnitsUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveInventoryUnitUseCase;
import com.welrador.denovo.shop.domain.interactor.SaveInventoryUnitUseCase;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventorySelectUnitPresenter_Factory implements Factory<InventorySelectUnitPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<GetInventoryUnitsUseCase> getInventoryUnitsUseCaseProvider;

  private final Provider<SaveInventoryUnitUseCase> saveInventoryUnitUseCaseProvider;

  private final Provider<RemoveInventoryUnitUseCase> removeInventoryUnitUseCaseProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  private final Provider<IDateTimeFormat> dateTimeFormatProvider;

  public InventorySelectUnitPresenter_Factory(
      Provider<ILoggerService> loggerProvider,
      Provider<GetInventoryUnitsUseCase> getInventoryUnitsUseCaseProvider,
      Provider<SaveInventoryUnitUseCase> saveInventoryUnitUseCaseProvider,
      Provider<RemoveInventoryUnitUseCase> removeInventoryUnitUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider) {
    this.loggerProvider = loggerProvider;
    this.getInventoryUnitsUseCaseProvider = getInventoryUnitsUseCaseProvider;
    this.saveInventoryUnitUseCaseProvider = saveInventoryUnitUseCaseProvider;
    this.removeInventoryUnitUseCaseProvider = removeInventoryUnitUseCaseProvider;
    this.priceFormatProvider = priceFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  /**
   * Each call builds a fresh presenter, so state such as its edit mode is never shared between
   * presenters obtained here. The providers decide whether the use cases and formats are shared.
   */
  @Override
  public InventorySelectUnitPresenter get() {
    return new InventorySelectUnitPresenter(
        loggerProvider.get(),
        getInventoryUnitsUseCaseProvider.get(),
        saveInventoryUnitUseCaseProvider.get(),
        removeInventoryUnitUseCaseProvider.get(),
        priceFormatProvider.get(),
        dateTimeFormatProvider.get());
  }

  /**
   * Works the same as the constructor. It takes the providers in the presenter's parameter order:
   * logger, load, save and remove use cases, price format, date-time format.
   */
  public static InventorySelectUnitPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<GetInventoryUnitsUseCase> getInventoryUnitsUseCaseProvider,
      Provider<SaveInventoryUnitUseCase> saveInventoryUnitUseCaseProvider,
      Provider<RemoveInventoryUnitUseCase> removeInventoryUnitUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider) {
    return new InventorySelectUnitPresenter_Factory(
        loggerProvider, getInventoryUnitsUseCaseProvider, saveInventoryUnitUseCaseProvider, removeInventoryUnitUseCaseProvider, priceFormatProvider, dateTimeFormatProvider);
  }
}
