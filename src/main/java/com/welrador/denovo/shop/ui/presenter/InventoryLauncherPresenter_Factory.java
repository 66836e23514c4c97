/*
 * Supplies InventoryLauncherPresenter instances to the Dagger graph from two providers, resolving
 * both on every get call so each call yields a new presenter; create is a static shorthand for the
 * constructor.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.data.shop.interactors.InitializeInventoryUseCase;
import com.welrador.denovo.domain.ILoggerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryLauncherPresenter_Factory implements Factory<InventoryLauncherPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<InitializeInventoryUseCase> initializeInventoryUseCaseProvider;

  public InventoryLauncherPresenter_Factory(
      Provider<ILoggerService> loggerProvider,
      Provider<InitializeInventoryUseCase> initializeInventoryUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.initializeInventoryUseCaseProvider = initializeInventoryUseCaseProvider;
  }

  /**
   * Arguments follow the presenter constructor: logger first, then the initialization use case.
   */
  @Override
  public InventoryLauncherPresenter get() {
    return new InventoryLauncherPresenter(
        loggerProvider.get(), initializeInventoryUseCaseProvider.get());
  }

  public static InventoryLauncherPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<InitializeInventoryUseCase> initializeInventoryUseCaseProvider) {
    return new InventoryLauncherPresenter_Factory(
        loggerProvider, initializeInventoryUseCaseProvider);
  }
}
