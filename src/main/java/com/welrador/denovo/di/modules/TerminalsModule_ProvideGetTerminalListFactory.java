/*
 * Supplies the terminal-list use case as a UseCase<TerminalsFilter>. get() asks the provider for a
 * GetTerminalList and passes it to TerminalsModule.provideGetTerminalList, which decides what is
 * returned under that type. A null result is rejected, and proxyProvideGetTerminalList does the
 * same with a GetTerminalList the caller already holds.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetTerminalList;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TerminalsModule_ProvideGetTerminalListFactory
    implements Factory<UseCase<TerminalsFilter>> {
  private final TerminalsModule module;

  /**
   * Supplies the GetTerminalList object that the module method receives; it is called once per
   * get().
   */
  private final Provider<GetTerminalList> getTerminalListProvider;

  public TerminalsModule_ProvideGetTerminalListFactory(
      TerminalsModule module, Provider<GetTerminalList> getTerminalListProvider) {
    this.module = module;
    this.getTerminalListProvider = getTerminalListProvider;
  }

  @Override
  public UseCase<TerminalsFilter> get() {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetTerminalList(getTerminalListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TerminalsModule_ProvideGetTerminalListFactory create(
      TerminalsModule module, Provider<GetTerminalList> getTerminalListProvider) {
    return new TerminalsModule_ProvideGetTerminalListFactory(module, getTerminalListProvider);
  }

  /** Proxies {@link TerminalsModule#provideGetTerminalList( GetTerminalList)}. */
  public static UseCase<TerminalsFilter> proxyProvideGetTerminalList(
      TerminalsModule instance, GetTerminalList getTerminalList) {
    // Skips the provider and applies the same non-null rule to the given GetTerminalList.
    return Preconditions.checkNotNull(
        instance.provideGetTerminalList(getTerminalList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
