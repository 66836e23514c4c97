/*
 * Supplies a new MessageListAdapter on each get call, built from whatever context the provider
 * yields at that moment. create only wraps the provider.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListAdapter_Factory implements Factory<MessageListAdapter> {
  private final Provider<Context> contextProvider;

  public MessageListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageListAdapter get() {
    return new MessageListAdapter(contextProvider.get());
  }

  public static MessageListAdapter_Factory create(Provider<Context> contextProvider) {
    return new MessageListAdapter_Factory(contextProvider);
  }
}
