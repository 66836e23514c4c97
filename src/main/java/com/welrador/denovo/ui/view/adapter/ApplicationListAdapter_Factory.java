/*
 * Dagger factory that builds a new ApplicationListAdapter on each get call, taking the Context
 * from the provider at that moment; create is a static shorthand for the constructor.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationListAdapter_Factory implements Factory<ApplicationListAdapter> {
  private final Provider<Context> contextProvider;

  public ApplicationListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationListAdapter get() {
    return new ApplicationListAdapter(contextProvider.get());
  }

  public static ApplicationListAdapter_Factory create(Provider<Context> contextProvider) {
    return new ApplicationListAdapter_Factory(contextProvider);
  }
}
