/*
 * Dagger factory that builds a new StateManager from the provided Context on every get call, so
 * each one has its own Bundle and is separate from the instance that getInstance keeps.
 */
package com.welrador.denovo.ui.states;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateManager_Factory implements Factory<StateManager> {
  private final Provider<Context> contextProvider;

  public StateManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StateManager get() {
    return new StateManager(contextProvider.get());
  }

  public static StateManager_Factory create(Provider<Context> contextProvider) {
    return new StateManager_Factory(contextProvider);
  }
}
