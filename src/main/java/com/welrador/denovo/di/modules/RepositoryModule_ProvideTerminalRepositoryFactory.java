/*
 * Maps the concrete TerminalsRepository to the ITerminalRepository binding. Note the names differ:
 * the provider yields TerminalsRepository (plural) and the interface is ITerminalRepository
 * (singular). get() takes one TerminalsRepository from the provider, passes it to
 * RepositoryModule.provideTerminalRepository and rejects null.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.repository.TerminalsRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTerminalRepositoryFactory implements Factory<ITerminalRepository> {
  private final RepositoryModule module;

  /**
   * Supplies the concrete TerminalsRepository; nothing is taken from it until get() runs.
   */
  private final Provider<TerminalsRepository> repositoryProvider;

  public RepositoryModule_ProvideTerminalRepositoryFactory(RepositoryModule module,
      Provider<TerminalsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A null returned by provideTerminalRepository becomes a NullPointerException carrying the
   * message below.
   */
  @Override
  public ITerminalRepository get() {
    return Preconditions.checkNotNull(
        module.provideTerminalRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideTerminalRepositoryFactory create(RepositoryModule module,
      Provider<TerminalsRepository> repositoryProvider) {
    return new RepositoryModule_ProvideTerminalRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Same module call and null check, for a caller that already holds a TerminalsRepository.
   */
  public static ITerminalRepository proxyProvideTerminalRepository(RepositoryModule instance,
      TerminalsRepository terminalsRepository) {
    return Preconditions.checkNotNull(
        instance.provideTerminalRepository(terminalsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
