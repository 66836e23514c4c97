/*
 * Exposes SpinRepository under the ISpinRepository interface by routing it through
 * RepositoryModule.provideSpinRepository. The factory holds the module and a provider, fetches the
 * concrete repository only when get() is called, and rejects a null result with
 * NullPointerException.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.repository.SpinRepository;
import com.welrador.denovo.domain.repository.ISpinRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSpinRepositoryFactory implements Factory<ISpinRepository> {
  private final RepositoryModule module;

  /**
   * Resolved lazily: a failure to build the SpinRepository surfaces from get(), not from the
   * constructor or create.
   */
  private final Provider<SpinRepository> repositoryProvider;

  public RepositoryModule_ProvideSpinRepositoryFactory(RepositoryModule module,
      Provider<SpinRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ISpinRepository get() {
    return Preconditions.checkNotNull(
        module.provideSpinRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideSpinRepositoryFactory create(RepositoryModule module,
      Provider<SpinRepository> repositoryProvider) {
    return new RepositoryModule_ProvideSpinRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static twin of get() taking an already built SpinRepository; the non-null rule is identical.
   */
  public static ISpinRepository proxyProvideSpinRepository(RepositoryModule instance,
      SpinRepository spinRepository) {
    return Preconditions.checkNotNull(
        instance.provideSpinRepository(spinRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
