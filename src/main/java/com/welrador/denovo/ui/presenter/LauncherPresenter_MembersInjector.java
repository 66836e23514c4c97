/*
 * Dagger members injector that sets LauncherPresenter's analyticService field from a provider. The
 * static injectAnalyticService does the assignment and is also called directly by
 * LauncherPresenter_Factory after construction.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAnalyticService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherPresenter_MembersInjector
    implements MembersInjector<LauncherPresenter> {
  private final Provider<IAnalyticService> analyticServiceProvider;

  public LauncherPresenter_MembersInjector(
      Provider<IAnalyticService> analyticServiceProvider) {
    this.analyticServiceProvider = analyticServiceProvider;
  }

  public static MembersInjector<LauncherPresenter> create(
      Provider<IAnalyticService> analyticServiceProvider) {    
    return new LauncherPresenter_MembersInjector(analyticServiceProvider);
  }

  @Override
  public void injectMembers(LauncherPresenter instance) {    
    // Takes a new value from the provider on each call.
    injectAnalyticService(instance, analyticServiceProvider.get());
  }

  public static void injectAnalyticService(
          LauncherPresenter instance, IAnalyticService analyticService) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.analyticService = analyticService;
  }
}
