/*
 * Supplies a fresh CurrentPaymentsAdapter on each get() call, using the context the provider
 * returns at that time; create only stores the provider and resolves nothing.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentPaymentsAdapter_Factory implements Factory<CurrentPaymentsAdapter> {
  private final Provider<Context> contextProvider;

  public CurrentPaymentsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CurrentPaymentsAdapter get() {
    return new CurrentPaymentsAdapter(contextProvider.get());
  }

  public static CurrentPaymentsAdapter_Factory create(Provider<Context> contextProvider) {
    return new CurrentPaymentsAdapter_Factory(contextProvider);
  }
}
