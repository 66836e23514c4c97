/*
 * Builds a new DeviceListAdapter from the provider's context on each get() call; create just
 * stores the provider, so nothing is resolved until get() runs.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceListAdapter_Factory implements Factory<DeviceListAdapter> {
  private final Provider<Context> contextProvider;

  public DeviceListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceListAdapter get() {
    return new DeviceListAdapter(contextProvider.get());
  }

  public static DeviceListAdapter_Factory create(Provider<Context> contextProvider) {
    return new DeviceListAdapter_Factory(contextProvider);
  }
}
