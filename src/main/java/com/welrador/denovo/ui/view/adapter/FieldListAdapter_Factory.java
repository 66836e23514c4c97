/*
 * Creates a new FieldListAdapter on each get() call, taking the context and FieldViewModelFactory
 * from its two providers at that moment. create only records the providers, so neither dependency
 * is resolved until get() runs. No adapter is kept between calls.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import com.welrador.denovo.ui.view.FieldViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FieldListAdapter_Factory implements Factory<FieldListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<FieldViewModelFactory> viewModelFactoryProvider;

  public FieldListAdapter_Factory(Provider<Context> contextProvider,
      Provider<FieldViewModelFactory> viewModelFactoryProvider) {
    this.contextProvider = contextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public FieldListAdapter get() {
    return new FieldListAdapter(contextProvider.get(), viewModelFactoryProvider.get());
  }

  public static FieldListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<FieldViewModelFactory> viewModelFactoryProvider) {
    return new FieldListAdapter_Factory(contextProvider, viewModelFactoryProvider);
  }
}
