/*
 * Dagger factory for AuthRepository, which needs both constructor and field injection. get()
 * builds the repository from the data store factory, preference service and token mapper
 * providers, then sets the logger through AuthRepository_MembersInjector before returning it.
 * create wires the four providers; newAuthRepository builds an instance from plain values without
 * any member injection.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.entity.mapper.TokenEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.auth.AuthDataStoreFactory;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthDataStoreFactory> authDataStoreFactoryProvider;

  private final Provider<IPreferenceService> preferenceStorageProvider;

  private final Provider<TokenEntityDataMapper> tokenEntityDataMapperProvider;

  private final Provider<ILoggerService> loggerProvider;

  public AuthRepository_Factory(Provider<AuthDataStoreFactory> authDataStoreFactoryProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<TokenEntityDataMapper> tokenEntityDataMapperProvider,
      Provider<ILoggerService> loggerProvider) {
    this.authDataStoreFactoryProvider = authDataStoreFactoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.tokenEntityDataMapperProvider = tokenEntityDataMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AuthRepository get() {
    AuthRepository instance = new AuthRepository(
        authDataStoreFactoryProvider.get(),
        preferenceStorageProvider.get(),
        tokenEntityDataMapperProvider.get());
    // Must run before the instance is used, because the mapping step in authorize calls logger.d,
    // which throws on a null logger.
    AuthRepository_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static AuthRepository_Factory create(
      Provider<AuthDataStoreFactory> authDataStoreFactoryProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<TokenEntityDataMapper> tokenEntityDataMapperProvider,
      Provider<ILoggerService> loggerProvider) {
    return new AuthRepository_Factory(
        authDataStoreFactoryProvider,
        preferenceStorageProvider,
        tokenEntityDataMapperProvider,
        loggerProvider);
  }

  public static AuthRepository newAuthRepository(AuthDataStoreFactory authDataStoreFactory,
      IPreferenceService preferenceStorage,
      TokenEntityDataMapper tokenEntityDataMapper) {
    // An instance built here has a null logger until injectLogger or a MembersInjector sets it.
    return new AuthRepository(
        authDataStoreFactory,
        preferenceStorage,
        tokenEntityDataMapper);
  }
}
