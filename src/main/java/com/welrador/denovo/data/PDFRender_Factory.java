/*
 * Dagger factory with one shared INSTANCE from create(); each get() returns a new, dependency-free
 * PDFRender.
 */
package com.welrador.denovo.data;

import dagger.internal.Factory;

public final class PDFRender_Factory implements Factory<PDFRender> {
  private static final PDFRender_Factory INSTANCE = new PDFRender_Factory();

  @Override
  public PDFRender get() {
    return new PDFRender();
  }

  public static PDFRender_Factory create() {
    return INSTANCE;
  }
}
