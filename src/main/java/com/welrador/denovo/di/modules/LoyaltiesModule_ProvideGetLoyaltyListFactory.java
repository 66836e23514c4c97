/*
 * Supplies UseCase<LoyaltyFilter> by asking a Provider for a GetLoyaltyList and passing it through
 * LoyaltiesModule.provideGetLoyaltyList. That method returns its argument unchanged. create wraps
 * the constructor, and the proxy method does the same pass-through with a ready instance.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetLoyaltyList;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.LoyaltyFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltiesModule_ProvideGetLoyaltyListFactory
    implements Factory<UseCase<LoyaltyFilter>> {
  private final LoyaltiesModule module;

  private final Provider<GetLoyaltyList> getLoyaltyListProvider;

  public LoyaltiesModule_ProvideGetLoyaltyListFactory(
      LoyaltiesModule module, Provider<GetLoyaltyList> getLoyaltyListProvider) {
    this.module = module;
    this.getLoyaltyListProvider = getLoyaltyListProvider;
  }

  @Override
  public UseCase<LoyaltyFilter> get() {
    // Because the module returns its argument as is, the result here is whatever
    // getLoyaltyListProvider yields. The null check fails only if that provider itself returns
    // null.
    return Preconditions.checkNotNull(
        module.provideGetLoyaltyList(getLoyaltyListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltiesModule_ProvideGetLoyaltyListFactory create(
      LoyaltiesModule module, Provider<GetLoyaltyList> getLoyaltyListProvider) {
    return new LoyaltiesModule_ProvideGetLoyaltyListFactory(module, getLoyaltyListProvider);
  }

  /**
   * This is the direct form of get(). The supplied GetLoyaltyList goes through the module method
   * and the null check without any Provider.
   */
  public static UseCase<LoyaltyFilter> proxyProvideGetLoyaltyList(
      LoyaltiesModule instance, GetLoyaltyList getLoyaltyList) {
    return Preconditions.checkNotNull(
        instance.provideGetLoyaltyList(getLoyaltyList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
