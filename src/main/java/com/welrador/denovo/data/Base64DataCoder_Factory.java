/*
 * Dagger factory that hands out one shared stateless INSTANCE from create(), while each get()
 * builds a new Base64DataCoder with no dependencies.
 */
package com.welrador.denovo.data;

import dagger.internal.Factory;

public final class Base64DataCoder_Factory implements Factory<Base64DataCoder> {
  private static final Base64DataCoder_Factory INSTANCE = new Base64DataCoder_Factory();

  @Override
  public Base64DataCoder get() {
    return new Base64DataCoder();
  }

  public static Base64DataCoder_Factory create() {
    return INSTANCE;
  }
}
