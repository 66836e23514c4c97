/*
 * Adapts ApplicationModule.provideBase64Coder to Dagger's Provider interface; it needs only the
 * module, because the coder has no dependencies.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IDataCoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBase64CoderFactory
    implements Factory<IDataCoder> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBase64CoderFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Each call runs the module method again and so creates a new Base64DataCoder; a null result
   * throws NullPointerException with the message below.
   */
  @Override
  public IDataCoder get() {
    return Preconditions.checkNotNull(
        module.provideBase64Coder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideBase64CoderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBase64CoderFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideBase64Coder()}. */
  public static IDataCoder proxyProvideBase64Coder(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBase64Coder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
