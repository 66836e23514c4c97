/*
 * Dagger factory that creates a new BatchListAdapter on every get call, pulling a Context and an
 * IUserService from its two providers at that moment rather than at construction. create only
 * wraps the constructor, and get dereferences both providers, so neither may be null.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import com.welrador.denovo.domain.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchListAdapter_Factory implements Factory<BatchListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IUserService> userServiceProvider;

  public BatchListAdapter_Factory(Provider<Context> contextProvider,
      Provider<IUserService> userServiceProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public BatchListAdapter get() {
    return new BatchListAdapter(contextProvider.get(), userServiceProvider.get());
  }

  public static BatchListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IUserService> userServiceProvider) {
    return new BatchListAdapter_Factory(contextProvider, userServiceProvider);
  }
}
