/*
 * Builds MerchantListAdapter instances for Dagger from two held providers, one for the Context and
 * one for the IAccessService that the adapter checks grants against. Each get call asks both
 * providers again and returns a new adapter; create only wraps the constructor.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import com.welrador.denovo.domain.IAccessService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantListAdapter_Factory implements Factory<MerchantListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IAccessService> accessServiceProvider;

  public MerchantListAdapter_Factory(Provider<Context> contextProvider,
      Provider<IAccessService> accessServiceProvider) {
    this.contextProvider = contextProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public MerchantListAdapter get() {
    return new MerchantListAdapter(contextProvider.get(), accessServiceProvider.get());
  }

  public static MerchantListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IAccessService> accessServiceProvider) {
    return new MerchantListAdapter_Factory(contextProvider, accessServiceProvider);
  }
}
