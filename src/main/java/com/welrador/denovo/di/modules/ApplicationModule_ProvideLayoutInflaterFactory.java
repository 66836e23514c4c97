/*
 * Adapts ApplicationModule.provideLayoutInflater(Context) to Factory<LayoutInflater>. The factory
 * holds the module and a Context provider. get() resolves the Context first, then passes it to the
 * module and rejects a null result.
 */
package com.welrador.denovo.di.modules;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Looks up a LayoutInflater from the Context on every get(); nothing is cached.
 */
public final class ApplicationModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final ApplicationModule module;

  /**
   * Asked for its Context inside each get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLayoutInflaterFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {
    // contextProvider.get() runs before the module method, so a failure to supply the Context
    // surfaces here before any inflater is requested.
    return Preconditions.checkNotNull(
        module.provideLayoutInflater(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideLayoutInflaterFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLayoutInflaterFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#provideLayoutInflater(Context)}. */
  public static LayoutInflater proxyProvideLayoutInflater(ApplicationModule instance, Context context) {
    // Takes a Context directly instead of a provider, with the same null rejection as get().
    return Preconditions.checkNotNull(
        instance.provideLayoutInflater(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
