/*
 * Sets the injected fields of a ShopCartListFragment from five providers. create or the
 * constructor stores them, and injectMembers asks each one for a value and writes it into the
 * fragment. The logger and presenter are set first through the base fragment injectors because
 * those fields live in superclasses. The adapter, navigator and progress dialog follow through
 * this class's static inject methods, which can also be called on their own.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.ICartListNavigator;
import com.welrador.denovo.shop.ui.adapter.ShopCartsAdapter;
import com.welrador.denovo.shop.ui.presenter.ShopCartListPresenter;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCartListFragment_MembersInjector implements MembersInjector<ShopCartListFragment> {
  /**
   * The providers are kept for the injector's lifetime and asked again on each injectMembers call,
   * so whether fragments share an object depends on each provider's scope.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ShopCartListPresenter> presenterProvider;

  private final Provider<ShopCartsAdapter> adapterProvider;

  private final Provider<ICartListNavigator> navigatorProvider;

  private final Provider<IProgressDialog> progressDialogProvider;

  public ShopCartListFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<ShopCartListPresenter> presenterProvider,
      Provider<ShopCartsAdapter> adapterProvider,
      Provider<ICartListNavigator> navigatorProvider,
      Provider<IProgressDialog> progressDialogProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<ShopCartListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<ShopCartListPresenter> presenterProvider,
      Provider<ShopCartsAdapter> adapterProvider,
      Provider<ICartListNavigator> navigatorProvider,
      Provider<IProgressDialog> progressDialogProvider) {
    return new ShopCartListFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider, navigatorProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(ShopCartListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The presenter is typed as ShopCartListPresenter, which matches the type argument the
    // fragment passes to BaseRefreshableListFragment.
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no null check.
   */
  public static void injectAdapter(ShopCartListFragment instance, ShopCartsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(ShopCartListFragment instance, ICartListNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectProgressDialog(ShopCartListFragment instance,
      IProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
