/*
 * Dagger factory that builds an InvoicingCartPresenter from a shop service provider and an
 * operators use case provider. Each get() constructs a new presenter with fresh provider results.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.data.shop.interactors.GetOperatorsUseCase;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicingCartPresenter_Factory
    implements Factory<InvoicingCartPresenter> {
  private final Provider<IShopService> shopServiceProvider;

  private final Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider;

  public InvoicingCartPresenter_Factory(
      Provider<IShopService> shopServiceProvider,
      Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider) {
    this.shopServiceProvider = shopServiceProvider;
    this.getOperatorsUseCaseProvider = getOperatorsUseCaseProvider;
  }

  @Override
  public InvoicingCartPresenter get() {
    // Arguments follow the presenter constructor's order: shop service, then operators use case.
    return new InvoicingCartPresenter(shopServiceProvider.get(), getOperatorsUseCaseProvider.get());
  }

  public static InvoicingCartPresenter_Factory create(
      Provider<IShopService> shopServiceProvider,
      Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider) {    
    return new InvoicingCartPresenter_Factory(shopServiceProvider, getOperatorsUseCaseProvider);
  }
}
