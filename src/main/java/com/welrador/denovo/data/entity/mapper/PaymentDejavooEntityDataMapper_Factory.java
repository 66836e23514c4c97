/*
 * Dagger Factory whose create() always returns the same shared factory, while get() makes a new
 * PaymentDejavooEntityDataMapper on each call.
 */
package com.welrador.denovo.data.entity.mapper;

import dagger.internal.Factory;

public final class PaymentDejavooEntityDataMapper_Factory implements Factory<PaymentDejavooEntityDataMapper> {
  private static final PaymentDejavooEntityDataMapper_Factory INSTANCE = new PaymentDejavooEntityDataMapper_Factory();

  @Override
  public PaymentDejavooEntityDataMapper get() {
    return new PaymentDejavooEntityDataMapper();
  }

  public static PaymentDejavooEntityDataMapper_Factory create() {
    return INSTANCE;
  }
}
