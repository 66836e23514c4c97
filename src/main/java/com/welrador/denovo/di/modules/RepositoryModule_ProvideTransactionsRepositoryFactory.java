/*
 * Binds ITransactionsRepository by calling RepositoryModule.provideTransactionsRepository with a
 * TransactionsRepository drawn from the stored provider. Construction and create only capture
 * references, and each get() call resolves the provider and the module method afresh. The module
 * method must not return null, because checkNotNull throws NullPointerException with the given
 * message instead of handing null to an injection point.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.repository.TransactionsRepository;
import com.welrador.denovo.domain.repository.ITransactionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTransactionsRepositoryFactory implements Factory<ITransactionsRepository> {
  private final RepositoryModule module;

  /**
   * Queried only inside get(); the factory itself holds no transactions repository instance.
   */
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public RepositoryModule_ProvideTransactionsRepositoryFactory(RepositoryModule module,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.module = module;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public ITransactionsRepository get() {
    return Preconditions.checkNotNull(
        module.provideTransactionsRepository(transactionsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, letting callers build the factory through a static method.
   */
  public static RepositoryModule_ProvideTransactionsRepositoryFactory create(
      RepositoryModule module, Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new RepositoryModule_ProvideTransactionsRepositoryFactory(
        module, transactionsRepositoryProvider);
  }

  /**
   * Skips the provider: the caller supplies the TransactionsRepository, and the result goes
   * through the same non-null check as get().
   */
  public static ITransactionsRepository proxyProvideTransactionsRepository(
      RepositoryModule instance, TransactionsRepository transactionsRepository) {
    return Preconditions.checkNotNull(
        instance.provideTransactionsRepository(transactionsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
