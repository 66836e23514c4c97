/*
 * Supplies IShopCartRepository by passing the ShopCartRepository from its provider through
 * RepositoryModule.provideShopCartRepository. It keeps no state beyond the module and the
 * provider, and it resolves the dependency lazily, once per get() call. A null return from the
 * module method fails fast with Preconditions.checkNotNull instead of reaching an injection site.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.shop.ShopCartRepository;
import com.welrador.denovo.shop.domain.IShopCartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideShopCartRepositoryFactory implements Factory<IShopCartRepository> {
  private final RepositoryModule module;

  /**
   * Provider of the concrete class; get() unwraps it and the module exposes the result under the
   * IShopCartRepository interface.
   */
  private final Provider<ShopCartRepository> repositoryProvider;

  public RepositoryModule_ProvideShopCartRepositoryFactory(RepositoryModule module,
      Provider<ShopCartRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IShopCartRepository get() {
    return Preconditions.checkNotNull(
        module.provideShopCartRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideShopCartRepositoryFactory create(RepositoryModule module,
      Provider<ShopCartRepository> repositoryProvider) {
    return new RepositoryModule_ProvideShopCartRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static path for a caller that already holds the ShopCartRepository; it applies the same
   * non-null rule as get().
   */
  public static IShopCartRepository proxyProvideShopCartRepository(RepositoryModule instance,
      ShopCartRepository shopCartRepository) {
    return Preconditions.checkNotNull(
        instance.provideShopCartRepository(shopCartRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
