/*
 * Injects a LoyaltyDetailsFragment with a logger, a presenter and an account list adapter, each
 * drawn from its provider on every injectMembers call. The logger and presenter go through the
 * static injectors of the base fragment classes. The adapter is assigned directly to the
 * fragment's package-visible field.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.LoyaltyDetailsPresenter;
import com.welrador.denovo.ui.view.adapter.LoyaltyAccountListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyDetailsFragment_MembersInjector implements MembersInjector<LoyaltyDetailsFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<LoyaltyDetailsPresenter> presenterProvider;

  private final Provider<LoyaltyAccountListAdapter> accountListAdapterProvider;

  /**
   * Holds the providers only; nothing is obtained until injectMembers runs.
   */
  public LoyaltyDetailsFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<LoyaltyDetailsPresenter> presenterProvider,
      Provider<LoyaltyAccountListAdapter> accountListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.accountListAdapterProvider = accountListAdapterProvider;
  }

  public static MembersInjector<LoyaltyDetailsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<LoyaltyDetailsPresenter> presenterProvider,
      Provider<LoyaltyAccountListAdapter> accountListAdapterProvider) {
    return new LoyaltyDetailsFragment_MembersInjector(loggerProvider, presenterProvider, accountListAdapterProvider);
  }

  @Override
  public void injectMembers(LoyaltyDetailsFragment instance) {
    // Order follows the class hierarchy: base logger, then base presenter, then this class's
    // adapter.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAccountListAdapter(instance, accountListAdapterProvider.get());
  }

  /**
   * Public and static, so the adapter can be assigned to any instance without constructing an
   * injector.
   */
  public static void injectAccountListAdapter(
      LoyaltyDetailsFragment instance, LoyaltyAccountListAdapter accountListAdapter) {
    instance.accountListAdapter = accountListAdapter;
  }
}
