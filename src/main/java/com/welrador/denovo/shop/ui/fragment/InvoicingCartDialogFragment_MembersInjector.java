/*
 * Sets the presenter and operator navigator fields of an InvoicingCartDialogFragment from two
 * providers kept since construction. injectMembers takes one value from each provider per call,
 * presenter first, and writes it through the static setters. Those setters can also set a single
 * field on their own, and because they assign from another class, both fields stay
 * package-visible.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.shop.ui.IShopOperatorNavigator;
import com.welrador.denovo.ui.presenter.InvoicingCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicingCartDialogFragment_MembersInjector
    implements MembersInjector<InvoicingCartDialogFragment> {
  private final Provider<InvoicingCartPresenter> presenterProvider;

  private final Provider<IShopOperatorNavigator> operatorNavigatorProvider;

  public InvoicingCartDialogFragment_MembersInjector(
      Provider<InvoicingCartPresenter> presenterProvider,
      Provider<IShopOperatorNavigator> operatorNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.operatorNavigatorProvider = operatorNavigatorProvider;
  }

  /**
   * Static factory that does the same as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<InvoicingCartDialogFragment> create(
      Provider<InvoicingCartPresenter> presenterProvider,
      Provider<IShopOperatorNavigator> operatorNavigatorProvider) {
    return new InvoicingCartDialogFragment_MembersInjector(
        presenterProvider, operatorNavigatorProvider);
  }

  @Override
  public void injectMembers(InvoicingCartDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectOperatorNavigator(instance, operatorNavigatorProvider.get());
  }

  public static void injectPresenter(
      InvoicingCartDialogFragment instance, InvoicingCartPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOperatorNavigator(
      InvoicingCartDialogFragment instance, IShopOperatorNavigator operatorNavigator) {
    instance.operatorNavigator = operatorNavigator;
  }
}
