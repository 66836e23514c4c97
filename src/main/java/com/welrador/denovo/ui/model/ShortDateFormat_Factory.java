/*
 * Dagger Factory for ShortDateFormat. create() returns a single shared factory instance, while
 * get() builds a new ShortDateFormat each time it is called.
 */
package com.welrador.denovo.ui.model;

import dagger.internal.Factory;

public final class ShortDateFormat_Factory implements Factory<ShortDateFormat> {
  private static final ShortDateFormat_Factory INSTANCE = new ShortDateFormat_Factory();

  @Override
  public ShortDateFormat get() {
    return new ShortDateFormat();
  }

  public static ShortDateFormat_Factory create() {
    return INSTANCE;
  }
}
