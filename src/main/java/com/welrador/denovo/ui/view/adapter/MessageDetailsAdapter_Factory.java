/*
 * Builds a new MessageDetailsAdapter on each get call from the context, field adapter and access
 * service that the three providers yield at that moment. create only wraps the providers and
 * constructs no adapter.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import com.welrador.denovo.domain.IAccessService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailsAdapter_Factory implements Factory<MessageDetailsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<FieldListAdapter> fieldListAdapterProvider;

  private final Provider<IAccessService> accessServiceProvider;

  public MessageDetailsAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider,
      Provider<IAccessService> accessServiceProvider) {
    this.contextProvider = contextProvider;
    this.fieldListAdapterProvider = fieldListAdapterProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public MessageDetailsAdapter get() {
    // Each call asks every provider again, so no instance is cached here.
    return new MessageDetailsAdapter(
        contextProvider.get(),
        fieldListAdapterProvider.get(),
        accessServiceProvider.get());
  }

  public static MessageDetailsAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider,
      Provider<IAccessService> accessServiceProvider) {
    return new MessageDetailsAdapter_Factory(
        contextProvider, fieldListAdapterProvider, accessServiceProvider);
  }
}
