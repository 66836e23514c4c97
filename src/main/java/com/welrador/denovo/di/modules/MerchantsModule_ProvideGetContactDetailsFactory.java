/*
 * Supplies UseCase<Integer> for the getContactDetails name by taking a GetContactDetails from a
 * Provider and passing it through MerchantsModule.provideGetContactDetails. That method returns
 * the argument unchanged. create wraps the constructor, and the proxy method makes the same call
 * with an instance already in hand.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetContactDetails;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantsModule_ProvideGetContactDetailsFactory implements Factory<UseCase<Integer>> {
  private final MerchantsModule module;

  /**
   * This provider is the only source of the result. The module's merchantId, contactId and
   * contactType play no part here.
   */
  private final Provider<GetContactDetails> getContactDetailsProvider;

  public MerchantsModule_ProvideGetContactDetailsFactory(
      MerchantsModule module, Provider<GetContactDetails> getContactDetailsProvider) {
    this.module = module;
    this.getContactDetailsProvider = getContactDetailsProvider;
  }

  @Override
  public UseCase<Integer> get() {
    // The result is exactly what getContactDetailsProvider returns. The null check can fail only
    // if that provider gives null.
    return Preconditions.checkNotNull(
        module.provideGetContactDetails(getContactDetailsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantsModule_ProvideGetContactDetailsFactory create(
      MerchantsModule module, Provider<GetContactDetails> getContactDetailsProvider) {
    return new MerchantsModule_ProvideGetContactDetailsFactory(
        module, getContactDetailsProvider);
  }

  /**
   * This method skips the Provider and passes the given GetContactDetails through the module
   * method and the same null check.
   */
  public static UseCase<Integer> proxyProvideGetContactDetails(
      MerchantsModule instance, GetContactDetails getContactDetails) {
    return Preconditions.checkNotNull(
        instance.provideGetContactDetails(getContactDetails),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
