/*
 * Turns an Android Context into the StateManager binding through
 * ApplicationModule.provideStateManager. get resolves the context from its provider at call time,
 * so whichever Context that provider supplies is the one the module receives; the static proxy
 * takes the context directly. A null result throws NullPointerException in both paths.
 */
package com.welrador.denovo.di.modules;

import android.content.Context;

import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStateManagerFactory implements Factory<StateManager> {
  private final ApplicationModule module;

  /**
   * Resolved on each get call rather than at construction, so building the factory does not
   * require a context yet.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideStateManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StateManager get() {
    return Preconditions.checkNotNull(module.provideStateManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideStateManagerFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideStateManagerFactory(module, contextProvider);
  }

  public static StateManager proxyProvideStateManager(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideStateManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
