/*
 * Builds PollAnswerListAdapter instances for Dagger, taking a Context from contextProvider on
 * every get call. Nothing is cached, so each get returns a new adapter.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollAnswerListAdapter_Factory implements Factory<PollAnswerListAdapter> {
  private final Provider<Context> contextProvider;

  public PollAnswerListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PollAnswerListAdapter get() {
    return new PollAnswerListAdapter(contextProvider.get());
  }

  /**
   * Static helper that wraps the given provider in a new factory.
   */
  public static PollAnswerListAdapter_Factory create(Provider<Context> contextProvider) {
    return new PollAnswerListAdapter_Factory(contextProvider);
  }
}
