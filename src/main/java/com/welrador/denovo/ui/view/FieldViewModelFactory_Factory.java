/*
 * Dagger provider for FieldViewModelFactory. create always returns one shared provider, while each
 * get builds a new factory that registers its adapters afresh.
 */
package com.welrador.denovo.ui.view;

import dagger.internal.Factory;

public final class FieldViewModelFactory_Factory implements Factory<FieldViewModelFactory> {
  private static final FieldViewModelFactory_Factory INSTANCE = new FieldViewModelFactory_Factory();

  @Override
  public FieldViewModelFactory get() {
    return new FieldViewModelFactory();
  }

  public static FieldViewModelFactory_Factory create() {
    return INSTANCE;
  }
}
