/*
 * Hands Dagger the UseCase<Rewardy> built by MerchantsModule.provideSendRewardy from the
 * SendRewardy supplied by the stored provider. get() and the static proxy both reject a null
 * module result with NullPointerException, and create only calls the constructor.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.SendRewardy;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Rewardy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantsModule_ProvideSendRewardyFactory implements Factory<UseCase<Rewardy>> {
  private final MerchantsModule module;

  private final Provider<SendRewardy> sendRewardyProvider;

  public MerchantsModule_ProvideSendRewardyFactory(MerchantsModule module,
      Provider<SendRewardy> sendRewardyProvider) {
    this.module = module;
    this.sendRewardyProvider = sendRewardyProvider;
  }

  /**
   * Nothing is stored, so each call asks the SendRewardy provider and the module method again.
   */
  @Override
  public UseCase<Rewardy> get() {
    return Preconditions.checkNotNull(
        module.provideSendRewardy(sendRewardyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantsModule_ProvideSendRewardyFactory create(MerchantsModule module,
      Provider<SendRewardy> sendRewardyProvider) {
    return new MerchantsModule_ProvideSendRewardyFactory(module, sendRewardyProvider);
  }

  public static UseCase<Rewardy> proxyProvideSendRewardy(MerchantsModule instance,
      SendRewardy sendRewardy) {
    return Preconditions.checkNotNull(
        instance.provideSendRewardy(sendRewardy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
