/*
 * Dagger factory that makes a new MerchantDomainMapper on every get(), fetching the Context from
 * its provider each time.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantDomainMapper_Factory implements Factory<MerchantDomainMapper> {
  private final Provider<Context> contextProvider;

  public MerchantDomainMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MerchantDomainMapper get() {
    return new MerchantDomainMapper(contextProvider.get());
  }

  public static MerchantDomainMapper_Factory create(Provider<Context> contextProvider) {
    // Stores only the provider; the Context is requested inside get().
    return new MerchantDomainMapper_Factory(contextProvider);
  }
}
