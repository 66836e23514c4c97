/*
 * Gives Dagger the raw UseCase produced by MerchantsModule.providePrepareNewMerchant for a
 * PrepareNewMerchant drawn from the stored provider. The instance path (get) and the static proxy
 * share one rule: a null from the module method raises NullPointerException. create only forwards
 * to the constructor.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.PrepareNewMerchant;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantsModule_ProvidePrepareNewMerchantFactory implements Factory<UseCase> {
  private final MerchantsModule module;

  private final Provider<PrepareNewMerchant> prepareNewMerchantProvider;

  public MerchantsModule_ProvidePrepareNewMerchantFactory(MerchantsModule module,
      Provider<PrepareNewMerchant> prepareNewMerchantProvider) {
    this.module = module;
    this.prepareNewMerchantProvider = prepareNewMerchantProvider;
  }

  /**
   * Resolves the PrepareNewMerchant provider on every call and keeps no copy, so repeated calls
   * reach the module method each time.
   */
  @Override
  public UseCase get() {
    return Preconditions.checkNotNull(
        module.providePrepareNewMerchant(prepareNewMerchantProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantsModule_ProvidePrepareNewMerchantFactory create(MerchantsModule module,
      Provider<PrepareNewMerchant> prepareNewMerchantProvider) {
    return new MerchantsModule_ProvidePrepareNewMerchantFactory(module, prepareNewMerchantProvider);
  }

  public static UseCase proxyProvidePrepareNewMerchant(MerchantsModule instance,
      PrepareNewMerchant prepareNewMerchant) {
    return Preconditions.checkNotNull(
        instance.providePrepareNewMerchant(prepareNewMerchant), "Cannot return null from a non-@Nullable @Provides method");
  }
}
