/*
 * Dagger factory for AdvertisementRepository. It keeps a provider for each constructor dependency,
 * and get() fetches the data store factory, the user service and the logger and passes them to the
 * constructor. Every get() call builds a new repository and asks each provider again, so any
 * sharing follows the providers' scopes. create wraps the three providers in a new factory.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.repository.datasource.advertisement.AdvertisementDataStoreFactory;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementRepository_Factory implements Factory<AdvertisementRepository> {
  private final Provider<AdvertisementDataStoreFactory> advertisementDataStoreFactoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  public AdvertisementRepository_Factory(
      Provider<AdvertisementDataStoreFactory> advertisementDataStoreFactoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    this.advertisementDataStoreFactoryProvider = advertisementDataStoreFactoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdvertisementRepository get() {
    // Argument order matters: the constructor takes the user service before the logger, which is
    // not the order the repository declares its fields in.
    return new AdvertisementRepository(
        advertisementDataStoreFactoryProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get());
  }

  public static AdvertisementRepository_Factory create(
      Provider<AdvertisementDataStoreFactory> advertisementDataStoreFactoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new AdvertisementRepository_Factory(advertisementDataStoreFactoryProvider, userServiceProvider, loggerProvider);
  }
}
