/*
 * Builds a new InventoryCategoriesPresenter from providers for the logger, the category-list use
 * case and the inventory access service, for the Dagger graph.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.interactor.GetInventoryCategoriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryCategoriesPresenter_Factory implements Factory<InventoryCategoriesPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<GetInventoryCategoriesUseCase> getInventoryCategoriesUseCaseProvider;

  private final Provider<IInventoryAccessService> inventoryAccessServiceProvider;

  public InventoryCategoriesPresenter_Factory(
      Provider<ILoggerService> loggerProvider, 
      Provider<GetInventoryCategoriesUseCase> getInventoryCategoriesUseCaseProvider, 
      Provider<IInventoryAccessService> inventoryAccessServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.getInventoryCategoriesUseCaseProvider = getInventoryCategoriesUseCaseProvider;
    this.inventoryAccessServiceProvider = inventoryAccessServiceProvider;
  }

  @Override
  public InventoryCategoriesPresenter get() {
    // Each call reads the providers again and returns a fresh presenter. Sharing of the injected
    // services is left to the providers' scopes.
    return new InventoryCategoriesPresenter(
        loggerProvider.get(), getInventoryCategoriesUseCaseProvider.get(), inventoryAccessServiceProvider.get());
  }

  /**
   * A static shortcut to the constructor, taking the same three providers.
   */
  public static InventoryCategoriesPresenter_Factory create(
      Provider<ILoggerService> loggerProvider, 
      Provider<GetInventoryCategoriesUseCase> getInventoryCategoriesUseCaseProvider, 
      Provider<IInventoryAccessService> inventoryAccessServiceProvider) {
    return new InventoryCategoriesPresenter_Factory(
        loggerProvider, getInventoryCategoriesUseCaseProvider, inventoryAccessServiceProvider);
  }
}
