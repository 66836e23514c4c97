/*
 * Produces IAnalyticService from a Context by calling ServiceModule.provideAnalyticService. The
 * Context provider is stored at construction and read on each get() call. A null return fails with
 * NullPointerException and the message below.
 */
package com.welrador.denovo.di.modules;

import android.content.Context;

import com.welrador.denovo.domain.IAnalyticService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideAnalyticServiceFactory
    implements Factory<IAnalyticService> {
  private final ServiceModule module;

  /**
   * Context binding supplied from outside ServiceModule; only get() reads it.
   */
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideAnalyticServiceFactory(
      ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAnalyticService get() {
    return Preconditions.checkNotNull(
        module.provideAnalyticService(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideAnalyticServiceFactory create(
      ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideAnalyticServiceFactory(module, contextProvider);
  }

  /**
   * Direct variant that takes the Context itself and applies the same non-null rule.
   */
  public static IAnalyticService proxyProvideAnalyticService(
      ServiceModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
