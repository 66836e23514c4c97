/*
 * Dagger factory that constructs a new MessagesFilterMapper on each get(), passing the Context
 * obtained from its provider at that call.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesFilterMapper_Factory implements Factory<MessagesFilterMapper> {
  private final Provider<Context> contextProvider;

  public MessagesFilterMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagesFilterMapper get() {
    return new MessagesFilterMapper(contextProvider.get());
  }

  public static MessagesFilterMapper_Factory create(Provider<Context> contextProvider) {
    // Holds only the provider; nothing is built until get() is called.
    return new MessagesFilterMapper_Factory(contextProvider);
  }
}
