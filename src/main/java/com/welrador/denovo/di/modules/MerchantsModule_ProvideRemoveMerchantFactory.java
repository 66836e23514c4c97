/*
 * Supplies the UseCase<Merchant> that MerchantsModule.provideRemoveMerchant builds from the
 * RemoveMerchant taken from the stored provider. The instance get() and the static proxy both call
 * that module method and turn a null into NullPointerException. create just wraps the constructor.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.RemoveMerchant;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Merchant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantsModule_ProvideRemoveMerchantFactory implements Factory<UseCase<Merchant>> {
  private final MerchantsModule module;

  private final Provider<RemoveMerchant> removeMerchantProvider;

  public MerchantsModule_ProvideRemoveMerchantFactory(MerchantsModule module,
      Provider<RemoveMerchant> removeMerchantProvider) {
    this.module = module;
    this.removeMerchantProvider = removeMerchantProvider;
  }

  /**
   * No caching: every call resolves the RemoveMerchant provider and calls the module method again.
   */
  @Override
  public UseCase<Merchant> get() {
    return Preconditions.checkNotNull(
        module.provideRemoveMerchant(removeMerchantProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantsModule_ProvideRemoveMerchantFactory create(MerchantsModule module,
      Provider<RemoveMerchant> removeMerchantProvider) {
    return new MerchantsModule_ProvideRemoveMerchantFactory(module, removeMerchantProvider);
  }

  public static UseCase<Merchant> proxyProvideRemoveMerchant(MerchantsModule instance,
      RemoveMerchant removeMerchant) {
    return Preconditions.checkNotNull(
        instance.provideRemoveMerchant(removeMerchant), "Cannot return null from a non-@Nullable @Provides method");
  }
}
