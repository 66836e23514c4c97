/*
 * Builds a new ContactListAdapter on each get() call, from the context and access service that its
 * two providers return at that moment. create only wraps the providers, so neither dependency is
 * resolved until get() runs. Nothing is cached, so each call yields a separate adapter with its
 * own empty contact list.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import com.welrador.denovo.domain.IAccessService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListAdapter_Factory implements Factory<ContactListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IAccessService> accessServiceProvider;

  public ContactListAdapter_Factory(Provider<Context> contextProvider,
      Provider<IAccessService> accessServiceProvider) {
    this.contextProvider = contextProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public ContactListAdapter get() {
    return new ContactListAdapter(contextProvider.get(), accessServiceProvider.get());
  }

  public static ContactListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IAccessService> accessServiceProvider) {
    return new ContactListAdapter_Factory(contextProvider, accessServiceProvider);
  }
}
