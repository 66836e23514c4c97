/*
 * Adapts the concrete PDFRender into the IPdfRender binding through
 * ApplicationModule.providePdfRender. The factory stores the module and a PDFRender provider; get
 * resolves the renderer at call time and passes it in, while the proxy method takes a renderer
 * directly. A null from the module throws NullPointerException in both paths.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.data.PDFRender;
import com.welrador.denovo.domain.IPdfRender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePdfRenderFactory implements Factory<IPdfRender> {
  private final ApplicationModule module;

  /**
   * Asked once per get call; the factory never stores the renderer it gets or the IPdfRender it
   * returns.
   */
  private final Provider<PDFRender> pdfRenderProvider;

  public ApplicationModule_ProvidePdfRenderFactory(ApplicationModule module, Provider<PDFRender> pdfRenderProvider) {
    this.module = module;
    this.pdfRenderProvider = pdfRenderProvider;
  }

  @Override
  public IPdfRender get() {
    return Preconditions.checkNotNull(module.providePdfRender(pdfRenderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePdfRenderFactory create(ApplicationModule module, Provider<PDFRender> pdfRenderProvider) {
    return new ApplicationModule_ProvidePdfRenderFactory(module, pdfRenderProvider);
  }

  public static IPdfRender proxyProvidePdfRender(ApplicationModule instance, PDFRender pdfRender) {
    return Preconditions.checkNotNull(instance.providePdfRender(pdfRender), "Cannot return null from a non-@Nullable @Provides method");
  }
}
