/*
 * Fills the @Inject fields of InventoryCategoryEditorFragment from four providers. injectMembers
 * sets the logger and presenter through the base-class injectors first, then the adapter and
 * navigator directly. Each get call happens once per injection, and the binding's scope decides
 * whether it yields a fresh or shared instance.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.presenter.InventoryCategoryEditorPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryCategoryEditorFragment_MembersInjector implements MembersInjector<InventoryCategoryEditorFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<InventoryCategoryEditorPresenter> presenterProvider;

  private final Provider<FieldListAdapter> adapterProvider;

  private final Provider<IShopNavigator> navigatorProvider;

  public InventoryCategoryEditorFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<InventoryCategoryEditorPresenter> presenterProvider,
      Provider<FieldListAdapter> adapterProvider,
      Provider<IShopNavigator> navigatorProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<InventoryCategoryEditorFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<InventoryCategoryEditorPresenter> presenterProvider,
      Provider<FieldListAdapter> adapterProvider,
      Provider<IShopNavigator> navigatorProvider) {
    return new InventoryCategoryEditorFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(InventoryCategoryEditorFragment instance) {
    // The order follows the class hierarchy: the BaseFragment and BaseLoadableFragment fields
    // first, then this fragment's own fields.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Plain field assignments that need the fields to be visible within the package. They can also
   * be called on their own to set one field.
   */
  public static void injectAdapter(InventoryCategoryEditorFragment instance, FieldListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(InventoryCategoryEditorFragment instance,
      IShopNavigator navigator) {
    instance.navigator = navigator;
  }
}
