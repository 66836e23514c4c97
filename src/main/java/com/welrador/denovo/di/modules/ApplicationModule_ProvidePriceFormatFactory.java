/*
 * Supplies the IPriceFormat binding from the argument-free ApplicationModule.providePriceFormat.
 * get and proxyProvidePriceFormat both call that method each time and throw NullPointerException
 * with the fixed message when it returns null. create is the static counterpart of the
 * constructor.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePriceFormatFactory implements Factory<IPriceFormat> {
  /**
   * Only dependency, and it must be non-null before get is called, since get dereferences it
   * directly.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvidePriceFormatFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IPriceFormat get() {
    return Preconditions.checkNotNull(module.providePriceFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePriceFormatFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePriceFormatFactory(module);
  }

  public static IPriceFormat proxyProvidePriceFormat(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providePriceFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
