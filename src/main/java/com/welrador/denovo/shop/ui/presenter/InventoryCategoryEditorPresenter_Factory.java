/*
 * Builds InventoryCategoryEditorPresenter instances through Dagger's Factory interface. Six
 * Providers are captured once, through the constructor or the static create method. Each get call
 * then pulls one value from every provider and passes them to the presenter's constructor in its
 * parameter order. The providers are the only state, and they are never replaced after
 * construction.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.interactor.GetInventoryCategoryDetailsUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveInventoryCategoryUseCase;
import com.welrador.denovo.shop.domain.interactor.SaveInventoryCategoryUseCase;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryCategoryEditorPresenter_Factory implements Factory<InventoryCategoryEditorPresenter> {
  /**
   * Providers are held rather than resolved values, so each dependency is looked up again on every
   * get call, not when the factory is built.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<GetInventoryCategoryDetailsUseCase> getInventoryCategoryDetailsUseCaseProvider;

  private final Provider<SaveInventoryCategoryUseCase> saveInventoryCategoryUseCaseProvider;

  private final Provider<RemoveInventoryCategoryUseCase> removeInventoryCategoryUseCaseProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  private final Provider<IDateTimeFormat> dateTimeFormatProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved until get runs.
   */
  public InventoryCategoryEditorPresenter_Factory(
      Provider<ILoggerService> loggerProvider,
      Provider<GetInventoryCategoryDetailsUseCase> getInventoryCategoryDetailsUseCaseProvider,
      Provider<SaveInventoryCategoryUseCase> saveInventoryCategoryUseCaseProvider,
      Provider<RemoveInventoryCategoryUseCase> removeInventoryCategoryUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider) {
    this.loggerProvider = loggerProvider;
    this.getInventoryCategoryDetailsUseCaseProvider = getInventoryCategoryDetailsUseCaseProvider;
    this.saveInventoryCategoryUseCaseProvider = saveInventoryCategoryUseCaseProvider;
    this.removeInventoryCategoryUseCaseProvider = removeInventoryCategoryUseCaseProvider;
    this.priceFormatProvider = priceFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  @Override
  public InventoryCategoryEditorPresenter get() {  
    // Returns a new presenter on every call. Whether the logger, use cases and formats are shared
    // between presenters is decided by the providers, not here. The argument order must match the
    // presenter constructor's parameter order.
    return new InventoryCategoryEditorPresenter(
        loggerProvider.get(),
        getInventoryCategoryDetailsUseCaseProvider.get(),
        saveInventoryCategoryUseCaseProvider.get(),
        removeInventoryCategoryUseCaseProvider.get(),
        priceFormatProvider.get(),
        dateTimeFormatProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same six providers in the same
   * order and returns a fresh factory.
   */
  public static InventoryCategoryEditorPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<GetInventoryCategoryDetailsUseCase> getInventoryCategoryDetailsUseCaseProvider,
      Provider<SaveInventoryCategoryUseCase> saveInventoryCategoryUseCaseProvider,
      Provider<RemoveInventoryCategoryUseCase> removeInventoryCategoryUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider) {  
    return new InventoryCategoryEditorPresenter_Factory(
        loggerProvider, getInventoryCategoryDetailsUseCaseProvider, saveInventoryCategoryUseCaseProvider, removeInventoryCategoryUseCaseProvider, priceFormatProvider, dateTimeFormatProvider);
  }
}
