/*
 * Hands Dagger the UseCase<MerchantsFilter> that MerchantsModule.provideGetMerchantList returns
 * for a GetMerchantList taken from the stored provider. get() and the static proxy both go through
 * that module method and throw NullPointerException if it returns null, while create only calls
 * the constructor.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetMerchantList;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.MerchantsFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantsModule_ProvideGetMerchantListFactory implements Factory<UseCase<MerchantsFilter>> {
  private final MerchantsModule module;

  private final Provider<GetMerchantList> getMerchantListProvider;

  public MerchantsModule_ProvideGetMerchantListFactory(MerchantsModule module,
      Provider<GetMerchantList> getMerchantListProvider) {
    this.module = module;
    this.getMerchantListProvider = getMerchantListProvider;
  }

  /**
   * The GetMerchantList provider is asked again on each call, so the module sees whatever instance
   * that provider yields at that moment, and nothing is cached here.
   */
  @Override
  public UseCase<MerchantsFilter> get() {
    return Preconditions.checkNotNull(
        module.provideGetMerchantList(getMerchantListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantsModule_ProvideGetMerchantListFactory create(MerchantsModule module,
      Provider<GetMerchantList> getMerchantListProvider) {
    return new MerchantsModule_ProvideGetMerchantListFactory(module, getMerchantListProvider);
  }

  public static UseCase<MerchantsFilter> proxyProvideGetMerchantList(MerchantsModule instance,
      GetMerchantList getMerchantList) {
    return Preconditions.checkNotNull(
        instance.provideGetMerchantList(getMerchantList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
