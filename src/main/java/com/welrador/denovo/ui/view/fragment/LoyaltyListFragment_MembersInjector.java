/*
 * Injects a LoyaltyListFragment: injectMembers draws a logger, a presenter and a list adapter from
 * their providers on every call. It sets the first two through the base-class static injectors and
 * the adapter through its own static injector.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.LoyaltyListPresenter;
import com.welrador.denovo.ui.view.adapter.LoyaltyListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyListFragment_MembersInjector implements MembersInjector<LoyaltyListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<LoyaltyListPresenter> presenterProvider;

  private final Provider<LoyaltyListAdapter> loyaltyListAdapterProvider;

  /**
   * Holds the providers only; nothing is obtained until injectMembers runs.
   */
  public LoyaltyListFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<LoyaltyListPresenter> presenterProvider,
      Provider<LoyaltyListAdapter> loyaltyListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.loyaltyListAdapterProvider = loyaltyListAdapterProvider;
  }

  public static MembersInjector<LoyaltyListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<LoyaltyListPresenter> presenterProvider,
      Provider<LoyaltyListAdapter> loyaltyListAdapterProvider) {
    return new LoyaltyListFragment_MembersInjector(loggerProvider, presenterProvider, loyaltyListAdapterProvider);
  }

  @Override
  public void injectMembers(LoyaltyListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The subclass field is set last, after the base-class members.
    injectLoyaltyListAdapter(instance, loyaltyListAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be assigned to any instance without constructing the injector.
   */
  public static void injectLoyaltyListAdapter(
      LoyaltyListFragment instance, LoyaltyListAdapter loyaltyListAdapter) {
    instance.loyaltyListAdapter = loyaltyListAdapter;
  }
}
