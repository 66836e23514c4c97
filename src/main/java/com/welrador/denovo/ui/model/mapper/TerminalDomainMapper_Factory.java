/*
 * Dagger factory that builds a new TerminalDomainMapper on every get call, taking the Context from
 * its provider at that moment rather than when the factory is created.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalDomainMapper_Factory implements Factory<TerminalDomainMapper> {
  private final Provider<Context> contextProvider;

  public TerminalDomainMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TerminalDomainMapper get() {
    return new TerminalDomainMapper(contextProvider.get());
  }

  public static TerminalDomainMapper_Factory create(Provider<Context> contextProvider) {
    return new TerminalDomainMapper_Factory(contextProvider);
  }
}
