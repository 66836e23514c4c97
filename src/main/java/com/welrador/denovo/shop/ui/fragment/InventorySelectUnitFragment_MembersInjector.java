/*
 * Fills the injectable fields of an InventorySelectUnitFragment from four providers. Each
 * injectMembers call asks every provider for a value once. The logger and presenter are written
 * through the base-class injectors first. The units adapter and shop navigator are then written
 * through this class's static setters. create and the constructor only store the providers.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.adapter.InventoryUnitsAdapter;
import com.welrador.denovo.shop.ui.presenter.InventorySelectUnitPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Nothing is requested from the providers until injectMembers runs.
 */
public final class InventorySelectUnitFragment_MembersInjector implements MembersInjector<InventorySelectUnitFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<InventorySelectUnitPresenter> presenterProvider;

  private final Provider<InventoryUnitsAdapter> adapterProvider;

  private final Provider<IShopNavigator> navigatorProvider;

  public InventorySelectUnitFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<InventorySelectUnitPresenter> presenterProvider,
      Provider<InventoryUnitsAdapter> adapterProvider,
      Provider<IShopNavigator> navigatorProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<InventorySelectUnitFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<InventorySelectUnitPresenter> presenterProvider,
      Provider<InventoryUnitsAdapter> adapterProvider,
      Provider<IShopNavigator> navigatorProvider) {
    return new InventorySelectUnitFragment_MembersInjector(
        loggerProvider, presenterProvider, adapterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(InventorySelectUnitFragment instance) {
    // Whether values are shared with other users depends on each provider's scope, since get() is
    // called on every injection.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static so other injection code can set this field alone; it writes the package-private field
   * directly, so it must stay in the fragment's package.
   */
  public static void injectAdapter(InventorySelectUnitFragment instance,
      InventoryUnitsAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same pattern as injectAdapter, for the navigator field.
   */
  public static void injectNavigator(InventorySelectUnitFragment instance,
      IShopNavigator navigator) {
    instance.navigator = navigator;
  }
}
