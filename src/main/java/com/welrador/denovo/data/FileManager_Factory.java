/*
 * Used by Dagger to supply FileManager: the static create wraps a Context provider in a new
 * factory, and each get() asks that provider for a Context and passes it to the FileManager
 * constructor, so no instance is kept between calls.
 */
package com.welrador.denovo.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() constructs a new FileManager around the provider's Context.
 */
public final class FileManager_Factory implements Factory<FileManager> {
  /**
   * Asked on every get(), so each FileManager receives whatever Context the provider yields at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  public FileManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManager get() {
    return new FileManager(contextProvider.get());
  }

  public static FileManager_Factory create(Provider<Context> contextProvider) {
    return new FileManager_Factory(contextProvider);
  }
}
