/*
 * Adapts ApplicationModule.providePostExecutionThread(UIThread) to Factory<PostExecutionThread>.
 * get() first takes a UIThread from its provider, then passes it to the module, and throws
 * NullPointerException if the module returns null. The proxy performs that call with a UIThread
 * the caller already has.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.ui.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Passes the UIThread through as the PostExecutionThread binding.
 */
public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  /**
   * Resolved on every get(), so the UIThread instance used depends on how this provider scopes it.
   */
  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // Order matters: the UIThread is obtained before the module runs, since it is the module
    // method's argument.
    return Preconditions.checkNotNull(
        module.providePostExecutionThread(uiThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePostExecutionThreadFactory create(ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  /** Proxies {@link ApplicationModule#providePostExecutionThread(UIThread)}. */
  public static PostExecutionThread proxyProvidePostExecutionThread(ApplicationModule instance, UIThread uiThread) {
    // Same null rule as get(), but skips the provider.
    return Preconditions.checkNotNull(
        instance.providePostExecutionThread(uiThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
