/*
 * Creates a new PollListAdapter on every get call, taking the context from the injected provider
 * at that moment, so each call yields a fresh adapter.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollListAdapter_Factory implements Factory<PollListAdapter> {
  private final Provider<Context> contextProvider;

  public PollListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PollListAdapter get() {
    return new PollListAdapter(contextProvider.get());
  }

  public static PollListAdapter_Factory create(Provider<Context> contextProvider) {
    return new PollListAdapter_Factory(contextProvider);
  }
}
