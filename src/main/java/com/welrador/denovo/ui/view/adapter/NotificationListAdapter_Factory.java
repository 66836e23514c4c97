/*
 * Builds NotificationListAdapter instances for Dagger, taking a Context from contextProvider on
 * every get call. No instance is kept, so each get returns a fresh adapter.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListAdapter_Factory implements Factory<NotificationListAdapter> {
  private final Provider<Context> contextProvider;

  public NotificationListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationListAdapter get() {
    return new NotificationListAdapter(contextProvider.get());
  }

  /**
   * Static helper that wraps the given provider in a new factory.
   */
  public static NotificationListAdapter_Factory create(Provider<Context> contextProvider) {
    return new NotificationListAdapter_Factory(contextProvider);
  }
}
