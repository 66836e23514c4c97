/*
 * Adapts ApplicationModule.provideFullDateFormat to Dagger's Provider interface; only the module
 * is needed, because the format takes no arguments.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.ui.model.IDateTimeFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFullDateFormatFactory
    implements Factory<IDateTimeFormat> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFullDateFormatFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Each call creates a new FullDateFormat through the module; a null result throws
   * NullPointerException instead of being returned.
   */
  @Override
  public IDateTimeFormat get() {
    return Preconditions.checkNotNull(
        module.provideFullDateFormat(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideFullDateFormatFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFullDateFormatFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideFullDateFormat()}. */
  public static IDateTimeFormat proxyProvideFullDateFormat(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFullDateFormat(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
