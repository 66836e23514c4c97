/*
 * Builds a new CartTabsPresenter from four injection providers, one for each constructor argument,
 * for the Dagger object graph.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.interactor.OpenTabUseCase;
import com.welrador.denovo.shop.domain.interactor.SavePendingCartUseCase;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartTabsPresenter_Factory implements Factory<CartTabsPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<SavePendingCartUseCase> saveTabUseCaseProvider;

  private final Provider<OpenTabUseCase> openTabUseCaseProvider;

  private final Provider<IShopService> shopServiceProvider;

  public CartTabsPresenter_Factory(
      Provider<ILoggerService> loggerProvider, 
      Provider<SavePendingCartUseCase> saveTabUseCaseProvider, 
      Provider<OpenTabUseCase> openTabUseCaseProvider, 
      Provider<IShopService> shopServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.saveTabUseCaseProvider = saveTabUseCaseProvider;
    this.openTabUseCaseProvider = openTabUseCaseProvider;
    this.shopServiceProvider = shopServiceProvider;
  }

  @Override
  public CartTabsPresenter get() {
    // Each call asks every provider again, so each presenter gets whatever instances the
    // providers' scopes hand out. A new presenter is created on each call.
    return new CartTabsPresenter(
        loggerProvider.get(), saveTabUseCaseProvider.get(), openTabUseCaseProvider.get(), shopServiceProvider.get());
  }

  /**
   * A static entry point with the same arguments as the constructor, so callers can obtain the
   * factory without calling new.
   */
  public static CartTabsPresenter_Factory create(
      Provider<ILoggerService> loggerProvider, 
      Provider<SavePendingCartUseCase> saveTabUseCaseProvider, 
      Provider<OpenTabUseCase> openTabUseCaseProvider, 
      Provider<IShopService> shopServiceProvider) {
    return new CartTabsPresenter_Factory(loggerProvider, saveTabUseCaseProvider, openTabUseCaseProvider, shopServiceProvider);
  }
}
