/*
 * Builds a new SelectCategoriesAdapter on each get call, passing the Context the provider returns
 * at that moment, so each request yields a separate adapter with its own category and filter
 * lists.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCategoriesAdapter_Factory implements Factory<SelectCategoriesAdapter> {
  private final Provider<Context> contextProvider;

  public SelectCategoriesAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectCategoriesAdapter get() {
    return new SelectCategoriesAdapter(contextProvider.get());
  }

  public static SelectCategoriesAdapter_Factory create(Provider<Context> contextProvider) {
    return new SelectCategoriesAdapter_Factory(contextProvider);
  }
}
