/*
 * Supplies ProxyRouteListAdapter instances for injection, building a new one from the provider's
 * current context on each get call.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProxyRouteListAdapter_Factory implements Factory<ProxyRouteListAdapter> {
  private final Provider<Context> contextProvider;

  public ProxyRouteListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProxyRouteListAdapter get() {
    return new ProxyRouteListAdapter(contextProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static ProxyRouteListAdapter_Factory create(Provider<Context> contextProvider) {
    return new ProxyRouteListAdapter_Factory(contextProvider);
  }
}
