/*
 * Fills the four injected fields of an InventoryEditorFragment from javax.inject providers, as a
 * Dagger MembersInjector. The providers are stored at construction, and each injectMembers call
 * fetches one value from each of them in a fixed order. The logger and presenter go through the
 * base-class injectors, and the FieldListAdapter and IShopNavigator are assigned by this class's
 * static methods.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.presenter.InventoryEditorPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryEditorFragment_MembersInjector implements MembersInjector<InventoryEditorFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<InventoryEditorPresenter> presenterProvider;

  private final Provider<FieldListAdapter> adapterProvider;

  private final Provider<IShopNavigator> navigatorProvider;

  public InventoryEditorFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<InventoryEditorPresenter> presenterProvider,
      Provider<FieldListAdapter> adapterProvider,
      Provider<IShopNavigator> navigatorProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<InventoryEditorFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<InventoryEditorPresenter> presenterProvider,
      Provider<FieldListAdapter> adapterProvider,
      Provider<IShopNavigator> navigatorProvider) {
    return new InventoryEditorFragment_MembersInjector(
        loggerProvider, presenterProvider, adapterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(InventoryEditorFragment instance) {
    // If a provider throws, the fields later in this order stay unset.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Direct field assignment with no check. It can also be called alone to replace only the
   * adapter.
   */
  public static void injectAdapter(InventoryEditorFragment instance, FieldListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(InventoryEditorFragment instance, IShopNavigator navigator) {
    instance.navigator = navigator;
  }
}
