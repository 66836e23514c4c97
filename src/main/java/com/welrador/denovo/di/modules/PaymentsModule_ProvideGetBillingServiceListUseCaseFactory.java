/*
 * Builds the UseCase<Object> that PaymentsModule.provideGetBillingServiceListUseCase returns,
 * taking its GetBillingServiceList from an injected provider. create stores the module and
 * provider without resolving anything, so the module method first runs when get is called.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetBillingServiceList;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvideGetBillingServiceListUseCaseFactory implements Factory<UseCase<Object>> {
  private final PaymentsModule module;

  private final Provider<GetBillingServiceList> getBillingServiceListProvider;

  public PaymentsModule_ProvideGetBillingServiceListUseCaseFactory(
      PaymentsModule module,
      Provider<GetBillingServiceList> getBillingServiceListProvider) {
    this.module = module;
    this.getBillingServiceListProvider = getBillingServiceListProvider;
  }

  @Override
  public UseCase<Object> get() {
    // The provider is read before the module call. Preconditions.checkNotNull throws
    // NullPointerException with this message if the module returns null, so callers of get never
    // receive null.
    return Preconditions.checkNotNull(
        module.provideGetBillingServiceListUseCase(getBillingServiceListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsModule_ProvideGetBillingServiceListUseCaseFactory create(PaymentsModule module,
      Provider<GetBillingServiceList> getBillingServiceListProvider) {
    return new PaymentsModule_ProvideGetBillingServiceListUseCaseFactory(module, getBillingServiceListProvider);
  }

  /**
   * Same module call and null check without a provider, for code that already holds both
   * instances.
   */
  public static UseCase<Object> proxyProvideGetBillingServiceListUseCase(PaymentsModule instance,
      GetBillingServiceList getBillingServiceList) {
    return Preconditions.checkNotNull(
        instance.provideGetBillingServiceListUseCase(getBillingServiceList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
