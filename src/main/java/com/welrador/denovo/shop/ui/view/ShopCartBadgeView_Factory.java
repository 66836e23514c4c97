/*
 * Builds ShopCartBadgeView instances for injection from two providers, one for the Context and one
 * for the count use case. The providers are stored at construction and queried only in get, so
 * each get call makes a new view with the values they give at that moment.
 */
package com.welrador.denovo.shop.ui.view;

import android.content.Context;

import com.welrador.denovo.shop.domain.interactor.GetCountShopCartItemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
})
public final class ShopCartBadgeView_Factory implements Factory<ShopCartBadgeView> {
  // Queried on each get, not cached.
  private final Provider<Context> contextProvider;

  private final Provider<GetCountShopCartItemUseCase> getCountShopCartItemUseCaseProvider;

  public ShopCartBadgeView_Factory(
      Provider<Context> contextProvider,
      Provider<GetCountShopCartItemUseCase> getCountShopCartItemUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getCountShopCartItemUseCaseProvider = getCountShopCartItemUseCaseProvider;
  }

  // Makes a new view on every call; no instance is shared between calls.
  @Override
  public ShopCartBadgeView get() {
    return new ShopCartBadgeView(contextProvider.get(), getCountShopCartItemUseCaseProvider.get());
  }

  // Static builder equal to calling the constructor with the same two providers.
  public static ShopCartBadgeView_Factory create(
      Provider<Context> contextProvider,
      Provider<GetCountShopCartItemUseCase> getCountShopCartItemUseCaseProvider) {
    return new ShopCartBadgeView_Factory(contextProvider, getCountShopCartItemUseCaseProvider);
  }
}
