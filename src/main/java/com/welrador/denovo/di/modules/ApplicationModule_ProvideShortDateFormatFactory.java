/*
 * Supplies the IDateTimeFormat binding from ApplicationModule.provideShortDateFormat, which needs
 * no inputs, so only the module is held. get and the static proxy both call the module each time
 * and throw NullPointerException if it returns null.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.ui.model.IDateTimeFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideShortDateFormatFactory implements Factory<IDateTimeFormat> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideShortDateFormatFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Callers receive whatever formatter the module builds on this call; no formatter is kept in
   * this factory.
   */
  @Override
  public IDateTimeFormat get() {
    return Preconditions.checkNotNull(module.provideShortDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideShortDateFormatFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideShortDateFormatFactory(module);
  }

  public static IDateTimeFormat proxyProvideShortDateFormat(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideShortDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
