/*
 * Builds InventoryOperatorListPresenter instances for dependency injection. It holds one Provider
 * per constructor argument and asks each of them for a value whenever get is called. The static
 * create method is an alternative to the constructor and keeps the same parameter order.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.data.shop.interactors.CheckOperatorPasswordUseCase;
import com.welrador.denovo.data.shop.interactors.GetOperatorsUseCase;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryOperatorListPresenter_Factory implements Factory<InventoryOperatorListPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider;

  private final Provider<CheckOperatorPasswordUseCase> checkOperatorPasswordUseCaseProvider;

  private final Provider<IShopService> shopServiceProvider;

  public InventoryOperatorListPresenter_Factory(
      Provider<ILoggerService> loggerProvider,
      Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider,
      Provider<CheckOperatorPasswordUseCase> checkOperatorPasswordUseCaseProvider,
      Provider<IShopService> shopServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.getOperatorsUseCaseProvider = getOperatorsUseCaseProvider;
    this.checkOperatorPasswordUseCaseProvider = checkOperatorPasswordUseCaseProvider;
    this.shopServiceProvider = shopServiceProvider;
  }

  /**
   * Each call constructs a new presenter and calls every provider again. Whether the dependencies
   * are shared between presenters therefore depends on how those providers are bound.
   */
  @Override
  public InventoryOperatorListPresenter get() {
    return new InventoryOperatorListPresenter(
        loggerProvider.get(),
        getOperatorsUseCaseProvider.get(),
        checkOperatorPasswordUseCaseProvider.get(),
        shopServiceProvider.get());
  }

  /**
   * Arguments pass through in the order logger, operators use case, password use case, shop
   * service, matching the presenter's constructor.
   */
  public static InventoryOperatorListPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider,
      Provider<CheckOperatorPasswordUseCase> checkOperatorPasswordUseCaseProvider,
      Provider<IShopService> shopServiceProvider) {
    return new InventoryOperatorListPresenter_Factory(
        loggerProvider, getOperatorsUseCaseProvider, checkOperatorPasswordUseCaseProvider, shopServiceProvider);
  }
}
