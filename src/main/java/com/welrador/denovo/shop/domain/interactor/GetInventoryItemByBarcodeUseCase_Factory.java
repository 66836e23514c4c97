/*
 * Supplies GetInventoryItemByBarcodeUseCase instances for Dagger. Eight providers are stored at
 * construction. Each get call asks every one of them for a value and hands the values to the use
 * case constructor in its parameter order.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.lib.peripherals.IBeepDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInventoryItemByBarcodeUseCase_Factory implements Factory<GetInventoryItemByBarcodeUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> webRepositoryProvider;

  private final Provider<IShopCartRepository> cartRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * The use case's constructor takes this repository under the name InventoryDB. The field itself
   * has no qualifier, so the provider handed in decides which repository the barcode scan reads.
   */
  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  /**
   * The beep device comes through a provider like every other dependency. Each built use case
   * therefore gets whatever instance that binding hands out, shared or new according to its scope.
   */
  private final Provider<IBeepDevice> beepDeviceProvider;

  public GetInventoryItemByBarcodeUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IBeepDevice> beepDeviceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.beepDeviceProvider = beepDeviceProvider;
  }

  @Override
  public GetInventoryItemByBarcodeUseCase get() {
    // All eight providers are called on every get, in the constructor's order, and a fresh use
    // case is returned each time. An exception from any provider stops construction before the
    // later ones are asked.
    return new GetInventoryItemByBarcodeUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), errorHandlerServiceProvider.get(), webRepositoryProvider.get(), cartRepositoryProvider.get(), userServiceProvider.get(), inventoryDbRepositoryProvider.get(), beepDeviceProvider.get());
  }

  public static GetInventoryItemByBarcodeUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IShopCartRepository> cartRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IBeepDevice> beepDeviceProvider) {
    // Static equivalent of the constructor with no checks of its own, so a null provider is only
    // noticed when get runs and calls it.
    return new GetInventoryItemByBarcodeUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider, webRepositoryProvider, cartRepositoryProvider, userServiceProvider, inventoryDbRepositoryProvider, beepDeviceProvider);
  }
}
