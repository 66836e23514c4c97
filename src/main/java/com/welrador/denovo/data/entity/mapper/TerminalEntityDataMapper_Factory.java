/*
 * Builds TerminalEntityDataMapper instances for Dagger from five providers, one for each
 * constructor dependency. The static create method only wraps the given providers, so no
 * dependency is fetched until get is called. Each call to get asks every provider for a value and
 * passes the results to a new mapper in the constructor's order: company, merchant, location,
 * loyalty and call mappers.
 */
package com.welrador.denovo.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalEntityDataMapper_Factory implements Factory<TerminalEntityDataMapper> {
  /**
   * The providers are kept exactly as given and never replaced, so every mapper made by this
   * factory draws on the same five sources.
   */
  private final Provider<CompanyEntityDataMapper> companyEntityDataMapperProvider;

  private final Provider<MerchantEntityDataMapper> merchantEntityDataMapperProvider;

  private final Provider<LocationEntityDataMapper> locationEntityDataMapperProvider;

  private final Provider<LoyaltyEntityDataMapper> loyaltyEntityDataMapperProvider;

  private final Provider<CallMeEntityDataMapper> callMeEntityDataMapperProvider;

  public TerminalEntityDataMapper_Factory(
      Provider<CompanyEntityDataMapper> companyEntityDataMapperProvider,
      Provider<MerchantEntityDataMapper> merchantEntityDataMapperProvider,
      Provider<LocationEntityDataMapper> locationEntityDataMapperProvider,
      Provider<LoyaltyEntityDataMapper> loyaltyEntityDataMapperProvider,
      Provider<CallMeEntityDataMapper> callMeEntityDataMapperProvider) {
    this.companyEntityDataMapperProvider = companyEntityDataMapperProvider;
    this.merchantEntityDataMapperProvider = merchantEntityDataMapperProvider;
    this.locationEntityDataMapperProvider = locationEntityDataMapperProvider;
    this.loyaltyEntityDataMapperProvider = loyaltyEntityDataMapperProvider;
    this.callMeEntityDataMapperProvider = callMeEntityDataMapperProvider;
  }

  @Override
  public TerminalEntityDataMapper get() {
    // A new mapper is built on each call; whether its dependencies are shared between calls
    // depends only on what each provider returns.
    return new TerminalEntityDataMapper(
        companyEntityDataMapperProvider.get(),
        merchantEntityDataMapperProvider.get(),
        locationEntityDataMapperProvider.get(),
        loyaltyEntityDataMapperProvider.get(),
        callMeEntityDataMapperProvider.get());
  }

  /**
   * Does the same as the constructor but as a static entry point, and returns a new factory on
   * every call.
   */
  public static TerminalEntityDataMapper_Factory create(
      Provider<CompanyEntityDataMapper> companyEntityDataMapperProvider,
      Provider<MerchantEntityDataMapper> merchantEntityDataMapperProvider,
      Provider<LocationEntityDataMapper> locationEntityDataMapperProvider,
      Provider<LoyaltyEntityDataMapper> loyaltyEntityDataMapperProvider,
      Provider<CallMeEntityDataMapper> callMeEntityDataMapperProvider) {
    return new TerminalEntityDataMapper_Factory(
        companyEntityDataMapperProvider,
        merchantEntityDataMapperProvider,
        locationEntityDataMapperProvider,
        loyaltyEntityDataMapperProvider,
        callMeEntityDataMapperProvider);
  }
}
