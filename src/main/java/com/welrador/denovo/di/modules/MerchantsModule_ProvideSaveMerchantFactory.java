/*
 * Provides the UseCase<Merchant> that MerchantsModule.provideSaveMerchant returns for a
 * SaveMerchant pulled from the stored provider. Both the instance get() and the static proxy pass
 * the result through Preconditions.checkNotNull, so a null fails with NullPointerException. create
 * only forwards to the constructor.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.SaveMerchant;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Merchant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantsModule_ProvideSaveMerchantFactory implements Factory<UseCase<Merchant>> {
  private final MerchantsModule module;

  private final Provider<SaveMerchant> saveMerchantProvider;

  public MerchantsModule_ProvideSaveMerchantFactory(MerchantsModule module,
      Provider<SaveMerchant> saveMerchantProvider) {
    this.module = module;
    this.saveMerchantProvider = saveMerchantProvider;
  }

  /**
   * Each call resolves the provider and calls the module again, because no result is held between
   * calls.
   */
  @Override
  public UseCase<Merchant> get() {
    return Preconditions.checkNotNull(
        module.provideSaveMerchant(saveMerchantProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantsModule_ProvideSaveMerchantFactory create(MerchantsModule module,
      Provider<SaveMerchant> saveMerchantProvider) {
    return new MerchantsModule_ProvideSaveMerchantFactory(module, saveMerchantProvider);
  }

  public static UseCase<Merchant> proxyProvideSaveMerchant(MerchantsModule instance,
      SaveMerchant saveMerchant) {
    return Preconditions.checkNotNull(
        instance.provideSaveMerchant(saveMerchant), "Cannot return null from a non-@Nullable @Provides method");
  }
}
