/*
 * Supplies TerminalDataStoreFactory to Dagger. get() takes one RetrofitDataFactory and one
 * ITerminalsCache from the stored providers and builds a new factory from them. This class calls
 * the cache provider again on every get(), so whether two factories share a cache depends on how
 * that provider is scoped.
 */
package com.welrador.denovo.data.repository.datasource.terminal;

import com.welrador.denovo.data.cache.ITerminalsCache;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalDataStoreFactory_Factory implements Factory<TerminalDataStoreFactory> {
  private final Provider<RetrofitDataFactory> retrofitDataFactoryProvider;
  private final Provider<ITerminalsCache> cacheProvider;

  public TerminalDataStoreFactory_Factory(Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<ITerminalsCache> cacheProvider) {
    this.retrofitDataFactoryProvider = retrofitDataFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TerminalDataStoreFactory get() {
    return new TerminalDataStoreFactory(retrofitDataFactoryProvider.get(), cacheProvider.get());
  }

  public static TerminalDataStoreFactory_Factory create(
      Provider<RetrofitDataFactory> retrofitDataFactoryProvider,
      Provider<ITerminalsCache> cacheProvider) {
    return new TerminalDataStoreFactory_Factory(retrofitDataFactoryProvider, cacheProvider);
  }
}
