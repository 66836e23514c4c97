/*
 * Exposes PaymentsModule.provideGetProxyAuthorizedRouteListUseCase as a Dagger Factory of
 * UseCase<String>, built from a GetProxyAuthorizedRouteList provider. create and the constructor
 * only capture references and resolve nothing. All work happens in get or in the static proxy
 * method, and both insist on a non-null result.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.GetProxyAuthorizedRouteList;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvideGetProxyAuthorizedRouteListUseCaseFactory implements Factory<UseCase<String>> {
  private final PaymentsModule module;

  private final Provider<GetProxyAuthorizedRouteList> getProxyAuthorizedRouteListProvider;

  public PaymentsModule_ProvideGetProxyAuthorizedRouteListUseCaseFactory(
      PaymentsModule module,
      Provider<GetProxyAuthorizedRouteList> getProxyAuthorizedRouteListProvider) {
    this.module = module;
    this.getProxyAuthorizedRouteListProvider = getProxyAuthorizedRouteListProvider;
  }

  @Override
  public UseCase<String> get() {
    // If the provider itself throws, the exception passes straight out of get, since nothing here
    // catches it. A null return from the module becomes a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideGetProxyAuthorizedRouteListUseCase(getProxyAuthorizedRouteListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsModule_ProvideGetProxyAuthorizedRouteListUseCaseFactory create(PaymentsModule module,
      Provider<GetProxyAuthorizedRouteList> getProxyAuthorizedRouteListProvider) {
    return new PaymentsModule_ProvideGetProxyAuthorizedRouteListUseCaseFactory(module, getProxyAuthorizedRouteListProvider);
  }

  /**
   * Takes the dependency directly, so no provider lookup happens.
   */
  public static UseCase<String> proxyProvideGetProxyAuthorizedRouteListUseCase(PaymentsModule instance,
      GetProxyAuthorizedRouteList getProxyAuthorizedRouteList) {
    return Preconditions.checkNotNull(
        instance.provideGetProxyAuthorizedRouteListUseCase(getProxyAuthorizedRouteList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
