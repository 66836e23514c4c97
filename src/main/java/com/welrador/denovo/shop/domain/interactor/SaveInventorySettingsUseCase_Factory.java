/*
 * Dagger Factory that builds SaveInventorySettingsUseCase from seven Providers, one per
 * constructor parameter. The providers are captured once, either through the constructor or the
 * static create method. Every get() call asks each of them for a value and passes the results to a
 * new use case. Each call therefore yields a distinct use case object, while whether its
 * dependencies are shared depends on the bindings behind the providers.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveInventorySettingsUseCase_Factory implements Factory<SaveInventorySettingsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No qualifier appears on this provider, so which IErrorHandlerService reaches the use case's
   * "Inventory" parameter is fixed by whoever passes the provider in.
   */
  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopRepository> webRepositoryProvider;

  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  public SaveInventorySettingsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  /**
   * The arguments are positional and follow the use case constructor's parameter order, so any
   * change to that constructor has to be mirrored in this call. A null provider fails only here,
   * when its get() is called.
   */
  @Override
  public SaveInventorySettingsUseCase get() {
    return new SaveInventorySettingsUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), errorHandlerServiceProvider.get(), webRepositoryProvider.get(), inventoryDbRepositoryProvider.get(), userServiceProvider.get(), preferenceServiceProvider.get());
  }

  /**
   * Static shortcut with the same parameter list as the constructor; it does no work beyond
   * wrapping the providers.
   */
  public static SaveInventorySettingsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider) {
    return new SaveInventorySettingsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider, webRepositoryProvider, inventoryDbRepositoryProvider, userServiceProvider, preferenceServiceProvider);
  }
}
