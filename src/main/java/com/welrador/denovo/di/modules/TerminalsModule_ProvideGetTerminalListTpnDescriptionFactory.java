/*
 * Supplies a UseCase<Object> by passing a GetTerminalListTpnDescription, taken from its provider,
 * to TerminalsModule.provideGetTerminalListTpnDescription. The constructor and create() only store
 * the module and provider. get() resolves the provider on every call and rejects a null module
 * result. proxyProvideGetTerminalListTpnDescription runs the same module call with an instance the
 * caller supplies.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetTerminalListTpnDescription;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Object type argument means the returned use case accepts any input type at compile time.
 */
public final class TerminalsModule_ProvideGetTerminalListTpnDescriptionFactory
    implements Factory<UseCase<Object>> {
  private final TerminalsModule module;

  /**
   * Called once per get() to obtain the interactor handed to the module; it is not called during
   * construction.
   */
  private final Provider<GetTerminalListTpnDescription> getTerminalListTpnDescriptionProvider;

  public TerminalsModule_ProvideGetTerminalListTpnDescriptionFactory(
      TerminalsModule module,
      Provider<GetTerminalListTpnDescription> getTerminalListTpnDescriptionProvider) {
    this.module = module;
    this.getTerminalListTpnDescriptionProvider = getTerminalListTpnDescriptionProvider;
  }

  @Override
  public UseCase<Object> get() {
    // A null result from the module is reported as a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetTerminalListTpnDescription(getTerminalListTpnDescriptionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TerminalsModule_ProvideGetTerminalListTpnDescriptionFactory create(
      TerminalsModule module,
      Provider<GetTerminalListTpnDescription> getTerminalListTpnDescriptionProvider) {
    return new TerminalsModule_ProvideGetTerminalListTpnDescriptionFactory(
        module, getTerminalListTpnDescriptionProvider);
  }

  /** Proxies {@link TerminalsModule#provideGetTerminalListTpnDescription( GetTerminalListTpnDescription)}. */
  public static UseCase<Object> proxyProvideGetTerminalListTpnDescription(
      TerminalsModule instance, GetTerminalListTpnDescription getTerminalListTpnDescription) {
    // Uses the caller's interactor directly instead of the provider, with the same non-null rule.
    return Preconditions.checkNotNull(
        instance.provideGetTerminalListTpnDescription(getTerminalListTpnDescription),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
