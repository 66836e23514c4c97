/*
 * Dagger factory for FullDateFormat: create() hands out one shared factory, while get() builds a
 * new FullDateFormat each time.
 */
package com.welrador.denovo.ui.model;

import dagger.internal.Factory;

public final class FullDateFormat_Factory implements Factory<FullDateFormat> {
  private static final FullDateFormat_Factory INSTANCE = new FullDateFormat_Factory();

  @Override
  public FullDateFormat get() {
    return new FullDateFormat();
  }

  public static FullDateFormat_Factory create() {
    return INSTANCE;
  }
}
