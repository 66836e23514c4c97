/*
 * Exposes the raw UseCase that MerchantsModule.providePrepareRewardy returns, fed with the
 * PrepareRewardy from the stored provider. Both get() and the static proxy reject a null module
 * result with NullPointerException, and create is a plain constructor call.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.PrepareRewardy;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantsModule_ProvidePrepareRewardyFactory implements Factory<UseCase> {
  private final MerchantsModule module;

  private final Provider<PrepareRewardy> prepareRewardyProvider;

  public MerchantsModule_ProvidePrepareRewardyFactory(MerchantsModule module,
      Provider<PrepareRewardy> prepareRewardyProvider) {
    this.module = module;
    this.prepareRewardyProvider = prepareRewardyProvider;
  }

  /**
   * Each call pulls a fresh value from the provider and calls the module again, because this
   * factory holds no result.
   */
  @Override
  public UseCase get() {
    return Preconditions.checkNotNull(
        module.providePrepareRewardy(prepareRewardyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantsModule_ProvidePrepareRewardyFactory create(MerchantsModule module,
      Provider<PrepareRewardy> prepareRewardyProvider) {
    return new MerchantsModule_ProvidePrepareRewardyFactory(module, prepareRewardyProvider);
  }

  public static UseCase proxyProvidePrepareRewardy(MerchantsModule instance,
      PrepareRewardy prepareRewardy) {
    return Preconditions.checkNotNull(
        instance.providePrepareRewardy(prepareRewardy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
