/*
 * Supplies an IShopService by reading one IPreferenceService and one IUserService from their
 * providers and handing both to ShopServiceModule.shopService. The static create method assembles
 * a factory from a module and the two providers. The static proxy method does the same with
 * services passed in directly. Both paths refuse a null service.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopServiceModule_ShopServiceFactory implements Factory<IShopService> {
  private final ShopServiceModule module;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  public ShopServiceModule_ShopServiceFactory(
      ShopServiceModule module,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IUserService> userServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IShopService get() {
    // Java evaluates arguments left to right, so the preference provider is read before the user
    // provider. Both are read again on each get, and each get builds a fresh service from the
    // module.
    return Preconditions.checkNotNull(
        module.shopService(preferenceServiceProvider.get(), userServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopServiceModule_ShopServiceFactory create(
      ShopServiceModule module,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IUserService> userServiceProvider) {
    return new ShopServiceModule_ShopServiceFactory(
        module, preferenceServiceProvider, userServiceProvider);
  }

  /** Proxies {@link ShopServiceModule#shopService(IPreferenceService, IUserService)}. */
  public static IShopService proxyShopService(
      ShopServiceModule instance, IPreferenceService preferenceService, IUserService userService) {
    // The module method receives exactly the instances given here and is checked for null, but no
    // providers are consulted.
    return Preconditions.checkNotNull(
        instance.shopService(preferenceService, userService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
