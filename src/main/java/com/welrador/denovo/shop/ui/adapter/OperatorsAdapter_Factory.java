/*
 * Builds a new OperatorsAdapter on each get call, handing it the Context the provider returns at
 * that time, so every request gets its own adapter.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorsAdapter_Factory implements Factory<OperatorsAdapter> {
  private final Provider<Context> contextProvider;

  public OperatorsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OperatorsAdapter get() {
    return new OperatorsAdapter(contextProvider.get());
  }

  public static OperatorsAdapter_Factory create(Provider<Context> contextProvider) {
    return new OperatorsAdapter_Factory(contextProvider);
  }
}
