/*
 * Builds InventorySettingsPresenter instances for dependency injection from four providers, one
 * per constructor argument. The static create method only wraps the providers, and each get call
 * asks every provider for a value and hands them to a new presenter. Whether presenters share
 * dependencies therefore depends on how each provider scopes its values.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.interactor.GetInventorySettingsUseCase;
import com.welrador.denovo.shop.domain.interactor.SaveInventoryUseCase;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventorySettingsPresenter_Factory implements Factory<InventorySettingsPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<GetInventorySettingsUseCase> getInventorySettingsUseCaseProvider;

  private final Provider<SaveInventoryUseCase> saveInventoryUseCaseProvider;

  private final Provider<IShopService> shopServiceProvider;

  public InventorySettingsPresenter_Factory(Provider<ILoggerService> loggerProvider,
      Provider<GetInventorySettingsUseCase> getInventorySettingsUseCaseProvider,
      Provider<SaveInventoryUseCase> saveInventoryUseCaseProvider,
      Provider<IShopService> shopServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.getInventorySettingsUseCaseProvider = getInventorySettingsUseCaseProvider;
    this.saveInventoryUseCaseProvider = saveInventoryUseCaseProvider;
    this.shopServiceProvider = shopServiceProvider;
  }

  @Override
  public InventorySettingsPresenter get() {
    // A new presenter is returned on every call, with the arguments in the constructor's order of
    // logger, load use case, save use case and shop service.
    return new InventorySettingsPresenter(
        loggerProvider.get(),
        getInventorySettingsUseCaseProvider.get(),
        saveInventoryUseCaseProvider.get(),
        shopServiceProvider.get());
  }

  /**
   * Does the same as the constructor; no provider is queried until get is called.
   */
  public static InventorySettingsPresenter_Factory create(Provider<ILoggerService> loggerProvider,
      Provider<GetInventorySettingsUseCase> getInventorySettingsUseCaseProvider,
      Provider<SaveInventoryUseCase> saveInventoryUseCaseProvider,
      Provider<IShopService> shopServiceProvider) {
    return new InventorySettingsPresenter_Factory(
        loggerProvider,
        getInventorySettingsUseCaseProvider,
        saveInventoryUseCaseProvider,
        shopServiceProvider);
  }
}
