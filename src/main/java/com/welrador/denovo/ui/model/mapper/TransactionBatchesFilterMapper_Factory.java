/*
 * Dagger factory producing a new TransactionBatchesFilterMapper on each get call, fetching the
 * Context from its provider each time.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionBatchesFilterMapper_Factory implements Factory<TransactionBatchesFilterMapper> {
  private final Provider<Context> contextProvider;

  public TransactionBatchesFilterMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionBatchesFilterMapper get() {
    return new TransactionBatchesFilterMapper(contextProvider.get());
  }

  public static TransactionBatchesFilterMapper_Factory create(Provider<Context> contextProvider) {
    return new TransactionBatchesFilterMapper_Factory(contextProvider);
  }
}
