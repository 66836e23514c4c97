/*
 * Supplies InventoryEditorPresenter instances through Dagger's Factory interface. Seven Providers
 * are captured by the constructor or by the static create method. Every get call takes one value
 * from each provider and passes them to the presenter's constructor in its parameter order. The
 * providers are the only state, set once and never changed.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.interactor.GetInventoryDetailsUseCase;
import com.welrador.denovo.shop.domain.interactor.PrepareNewInventoryUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveInventoryUseCase;
import com.welrador.denovo.shop.domain.interactor.SaveInventoryUseCase;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryEditorPresenter_Factory implements Factory<InventoryEditorPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  /**
   * Each field is a Provider rather than a resolved object, so dependencies are fetched again on
   * every get call, not when the factory is built.
   */
  private final Provider<GetInventoryDetailsUseCase> getInventoryDetailsUseCaseProvider;

  private final Provider<PrepareNewInventoryUseCase> prepareNewInventoryUseCaseProvider;

  private final Provider<SaveInventoryUseCase> saveInventoryUseCaseProvider;

  private final Provider<RemoveInventoryUseCase> removeInventoryUseCaseProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  private final Provider<IDateTimeFormat> dateTimeFormatProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public InventoryEditorPresenter_Factory(
      Provider<ILoggerService> loggerProvider,
      Provider<GetInventoryDetailsUseCase> getInventoryDetailsUseCaseProvider,
      Provider<PrepareNewInventoryUseCase> prepareNewInventoryUseCaseProvider,
      Provider<SaveInventoryUseCase> saveInventoryUseCaseProvider,
      Provider<RemoveInventoryUseCase> removeInventoryUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider) {
    this.loggerProvider = loggerProvider;
    this.getInventoryDetailsUseCaseProvider = getInventoryDetailsUseCaseProvider;
    this.prepareNewInventoryUseCaseProvider = prepareNewInventoryUseCaseProvider;
    this.saveInventoryUseCaseProvider = saveInventoryUseCaseProvider;
    this.removeInventoryUseCaseProvider = removeInventoryUseCaseProvider;
    this.priceFormatProvider = priceFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  @Override
  public InventoryEditorPresenter get() {  
    // Creates a new presenter on every call. The seventh value fills the parameter the presenter
    // marks with @Named("fullDate"). This factory adds no qualifier of its own and forwards
    // whatever dateTimeFormatProvider returns.
    return new InventoryEditorPresenter(
        loggerProvider.get(),
        getInventoryDetailsUseCaseProvider.get(),
        prepareNewInventoryUseCaseProvider.get(),
        saveInventoryUseCaseProvider.get(),
        removeInventoryUseCaseProvider.get(),
        priceFormatProvider.get(),
        dateTimeFormatProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same seven providers in the same order and
   * returns a fresh factory.
   */
  public static InventoryEditorPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<GetInventoryDetailsUseCase> getInventoryDetailsUseCaseProvider,
      Provider<PrepareNewInventoryUseCase> prepareNewInventoryUseCaseProvider,
      Provider<SaveInventoryUseCase> saveInventoryUseCaseProvider,
      Provider<RemoveInventoryUseCase> removeInventoryUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IDateTimeFormat> dateTimeFormatProvider) {  
    return new InventoryEditorPresenter_Factory(
        loggerProvider, getInventoryDetailsUseCaseProvider, prepareNewInventoryUseCaseProvider, saveInventoryUseCaseProvider, removeInventoryUseCaseProvider, priceFormatProvider, dateTimeFormatProvider);
  }
}
