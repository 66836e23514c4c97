/*
 * Builds a new POSInventoryMainPresenter on every get call, taking its SyncInventoryUseCase from
 * the stored provider at that moment. create is a static shorthand for the constructor.
 */
package com.welrador.denovo.pos;

import com.welrador.denovo.shop.domain.interactor.SyncInventoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class POSInventoryMainPresenter_Factory implements Factory<POSInventoryMainPresenter> {
  private final Provider<SyncInventoryUseCase> syncInventoryUseCaseProvider;

  public POSInventoryMainPresenter_Factory(
      Provider<SyncInventoryUseCase> syncInventoryUseCaseProvider) {
    this.syncInventoryUseCaseProvider = syncInventoryUseCaseProvider;
  }

  @Override
  public POSInventoryMainPresenter get() {
    // Returns a new presenter each time; any sharing has to come from the scope applied around
    // this factory.
    return new POSInventoryMainPresenter(syncInventoryUseCaseProvider.get());
  }

  public static POSInventoryMainPresenter_Factory create(
      Provider<SyncInventoryUseCase> syncInventoryUseCaseProvider) {
    return new POSInventoryMainPresenter_Factory(syncInventoryUseCaseProvider);
  }
}
