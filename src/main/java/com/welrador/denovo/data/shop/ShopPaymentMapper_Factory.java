/*
 * Dagger factory for ShopPaymentMapper: one shared stateless instance that builds a new mapper on
 * every get().
 */
package com.welrador.denovo.data.shop;

import dagger.internal.Factory;

public final class ShopPaymentMapper_Factory implements Factory<ShopPaymentMapper> {
  private static final ShopPaymentMapper_Factory INSTANCE = new ShopPaymentMapper_Factory();

  @Override
  public ShopPaymentMapper get() {
    return new ShopPaymentMapper();
  }

  public static ShopPaymentMapper_Factory create() {
    return INSTANCE;
  }
}
