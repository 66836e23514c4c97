/*
 * Fills the injected fields of an InventoryItemEditorFragment from five providers. Each
 * injectMembers call takes one instance from every provider. The logger and presenter are set
 * through the base classes' injectors, and the adapter, navigator and permissions fields are set
 * through this class's static setters. Those setters write the fragment's fields directly, so the
 * fields must stay non-private and in this package.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.presenter.InventoryItemEditorPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryItemEditorFragment_MembersInjector implements MembersInjector<InventoryItemEditorFragment> {
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<InventoryItemEditorPresenter> presenterProvider;
  private final Provider<FieldListAdapter> adapterProvider;
  private final Provider<IShopNavigator> navigatorProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;

  public InventoryItemEditorFragment_MembersInjector(Provider<ILoggerService> loggerProvider, Provider<InventoryItemEditorPresenter> presenterProvider, Provider<FieldListAdapter> adapterProvider, Provider<IShopNavigator> navigatorProvider, Provider<RxPermissions> rxPermissionsProvider) {  
      this.loggerProvider = loggerProvider;
      this.presenterProvider = presenterProvider;
      this.adapterProvider = adapterProvider;
      this.navigatorProvider = navigatorProvider;
      this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Factory with the same effect as the constructor; the providers are kept and only read when
   * injectMembers runs.
   */
  public static MembersInjector<InventoryItemEditorFragment> create(Provider<ILoggerService> loggerProvider, Provider<InventoryItemEditorPresenter> presenterProvider, Provider<FieldListAdapter> adapterProvider, Provider<IShopNavigator> navigatorProvider, Provider<RxPermissions> rxPermissionsProvider) {  
      return new InventoryItemEditorFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider, navigatorProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(InventoryItemEditorFragment instance) {  
      // Base-class members come first, then the fragment's own fields. Whether get() returns a
      // shared or a new instance depends on how each provider is bound.
      BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
      BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      injectAdapter(instance, adapterProvider.get());
      injectNavigator(instance, navigatorProvider.get());
      injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectAdapter(InventoryItemEditorFragment instance, FieldListAdapter adapter) {  
      instance.adapter = adapter;
  }

  public static void injectNavigator(InventoryItemEditorFragment instance, IShopNavigator navigator) {  
      instance.navigator = navigator;
  }

  public static void injectRxPermissions(InventoryItemEditorFragment instance, RxPermissions rxPermissions) {  
      instance.rxPermissions = rxPermissions;
  }
}
