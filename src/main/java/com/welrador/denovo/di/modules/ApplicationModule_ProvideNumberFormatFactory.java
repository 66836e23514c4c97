/*
 * Supplies the INumberFormat binding from ApplicationModule.provideNumberFormat, which takes no
 * arguments, so the factory holds only the module. Every get call and every
 * proxyProvideNumberFormat call invokes the module method again and throws NullPointerException if
 * it yields null.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.ui.model.INumberFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideNumberFormatFactory implements Factory<INumberFormat> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNumberFormatFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public INumberFormat get() {
    return Preconditions.checkNotNull(module.provideNumberFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideNumberFormatFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNumberFormatFactory(module);
  }

  /**
   * Usable without a factory instance, since only the module is needed.
   */
  public static INumberFormat proxyProvideNumberFormat(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideNumberFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
