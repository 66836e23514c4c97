/*
 * Creates a POSInventoryPresenter on each get call. It pulls the logger, settings use case, event
 * bus and shop service from their providers at that moment and passes them in the constructor's
 * order. The providers are only stored when the factory is built, so construction resolves no
 * dependency. create is a static shorthand for the constructor and takes the same argument order.
 */
package com.welrador.denovo.pos;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.domain.interactor.GetInventorySettingsUseCase;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class POSInventoryPresenter_Factory implements Factory<POSInventoryPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<GetInventorySettingsUseCase> getInventorySettingsUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IShopService> shopServiceProvider;

  /**
   * The provider order matches the presenter constructor's parameter order, which get relies on
   * when it passes the resolved values.
   */
  public POSInventoryPresenter_Factory(Provider<ILoggerService> loggerProvider,
      Provider<GetInventorySettingsUseCase> getInventorySettingsUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<IShopService> shopServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.getInventorySettingsUseCaseProvider = getInventorySettingsUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.shopServiceProvider = shopServiceProvider;
  }

  @Override
  public POSInventoryPresenter get() {
    // Resolves all four providers again and returns a new presenter. Whether the logger, use case,
    // bus and shop service are shared between presenters depends on how their providers are
    // scoped.
    return new POSInventoryPresenter(loggerProvider.get(), getInventorySettingsUseCaseProvider.get(), eventBusProvider.get(), shopServiceProvider.get());
  }

  public static POSInventoryPresenter_Factory create(Provider<ILoggerService> loggerProvider,
      Provider<GetInventorySettingsUseCase> getInventorySettingsUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<IShopService> shopServiceProvider) {
    return new POSInventoryPresenter_Factory(loggerProvider, getInventorySettingsUseCaseProvider, eventBusProvider, shopServiceProvider);
  }
}
