/*
 * Injects the dependencies of ShopSelectCategoryListFragment from four providers. injectMembers
 * fills the logger and presenter through the base classes' injectors, then the adapter and
 * navigator through this class's own static setters. Each provider's get is called once per
 * injection.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.adapter.SelectCategoriesAdapter;
import com.welrador.denovo.shop.ui.presenter.ShopSelectCategoryListPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopSelectCategoryListFragment_MembersInjector
    implements MembersInjector<ShopSelectCategoryListFragment> {
  /**
   * Each provider is held for the lifetime of the injector and asked for a value each time
   * injectMembers runs.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ShopSelectCategoryListPresenter> presenterProvider;

  private final Provider<SelectCategoriesAdapter> adapterProvider;

  private final Provider<IShopNavigator> navigatorProvider;

  /**
   * Stores the providers without calling them, so building the injector resolves nothing.
   */
  public ShopSelectCategoryListFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<ShopSelectCategoryListPresenter> presenterProvider,
      Provider<SelectCategoriesAdapter> adapterProvider,
      Provider<IShopNavigator> navigatorProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor.
   */
  public static MembersInjector<ShopSelectCategoryListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<ShopSelectCategoryListPresenter> presenterProvider,
      Provider<SelectCategoriesAdapter> adapterProvider,
      Provider<IShopNavigator> navigatorProvider) {
    return new ShopSelectCategoryListFragment_MembersInjector(
        loggerProvider, presenterProvider, adapterProvider, navigatorProvider);
  }

  /**
   * Base-class fields are filled first, logger then presenter, and this class's adapter and
   * navigator after them.
   */
  @Override
  public void injectMembers(ShopSelectCategoryListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why adapter and navigator in the fragment
   * are not private.
   */
  public static void injectAdapter(
      ShopSelectCategoryListFragment instance, SelectCategoriesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(
      ShopSelectCategoryListFragment instance, IShopNavigator navigator) {
    instance.navigator = navigator;
  }
}
