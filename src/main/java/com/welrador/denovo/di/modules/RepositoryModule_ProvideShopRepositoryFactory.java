/*
 * Turns a ShopRepository into the IShopRepository binding by calling
 * RepositoryModule.provideShopRepository from get(). The provider is only stored at construction
 * and is queried on each get() call. A null from the module method raises NullPointerException
 * with the message shown rather than being returned.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.shop.ShopRepository;
import com.welrador.denovo.shop.domain.IShopRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideShopRepositoryFactory implements Factory<IShopRepository> {
  private final RepositoryModule module;

  private final Provider<ShopRepository> repositoryProvider;

  public RepositoryModule_ProvideShopRepositoryFactory(RepositoryModule module,
      Provider<ShopRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call queries the provider and then the module method again; any reuse of one instance
   * depends on how the module and the provider are scoped.
   */
  @Override
  public IShopRepository get() {
    return Preconditions.checkNotNull(
        module.provideShopRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideShopRepositoryFactory create(RepositoryModule module,
      Provider<ShopRepository> repositoryProvider) {
    return new RepositoryModule_ProvideShopRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Same module call and null check as get(), for code that already has a ShopRepository in hand.
   */
  public static IShopRepository proxyProvideShopRepository(RepositoryModule instance,
      ShopRepository shopRepository) {
    return Preconditions.checkNotNull(
        instance.provideShopRepository(shopRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
