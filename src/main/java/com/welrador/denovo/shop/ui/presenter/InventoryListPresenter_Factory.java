/*
 * Supplies InventoryListPresenter instances to the Dagger graph from five providers. get resolves
 * each provider on every call and passes the values in the constructor's order, so each call
 * yields a new presenter. create is a static shorthand for the constructor. All five parameter
 * types differ, so a change to the presenter constructor that is not mirrored here fails to
 * compile.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.interactor.GetInventoriesUseCase;
import com.welrador.denovo.shop.domain.interactor.SyncInventoryUseCase;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryListPresenter_Factory implements Factory<InventoryListPresenter> {
  /**
   * Providers are kept unresolved until get is called.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<GetInventoriesUseCase> getInventoriesUseCaseProvider;

  private final Provider<SyncInventoryUseCase> syncInventoryUseCaseProvider;

  private final Provider<IPriceFormat> priceFormatProvider;

  private final Provider<IInventoryAccessService> inventoryAccessServiceProvider;

  public InventoryListPresenter_Factory(
      Provider<ILoggerService> loggerProvider,
      Provider<GetInventoriesUseCase> getInventoriesUseCaseProvider,
      Provider<SyncInventoryUseCase> syncInventoryUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IInventoryAccessService> inventoryAccessServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.getInventoriesUseCaseProvider = getInventoriesUseCaseProvider;
    this.syncInventoryUseCaseProvider = syncInventoryUseCaseProvider;
    this.priceFormatProvider = priceFormatProvider;
    this.inventoryAccessServiceProvider = inventoryAccessServiceProvider;
  }

  /**
   * Resolves all five providers again on each call; the order matches the presenter constructor.
   */
  @Override
  public InventoryListPresenter get() {
    return new InventoryListPresenter(
        loggerProvider.get(),
        getInventoriesUseCaseProvider.get(),
        syncInventoryUseCaseProvider.get(),
        priceFormatProvider.get(),
        inventoryAccessServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static InventoryListPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<GetInventoriesUseCase> getInventoriesUseCaseProvider,
      Provider<SyncInventoryUseCase> syncInventoryUseCaseProvider,
      Provider<IPriceFormat> priceFormatProvider,
      Provider<IInventoryAccessService> inventoryAccessServiceProvider) {
    return new InventoryListPresenter_Factory(
        loggerProvider,
        getInventoriesUseCaseProvider,
        syncInventoryUseCaseProvider,
        priceFormatProvider,
        inventoryAccessServiceProvider);
  }
}
