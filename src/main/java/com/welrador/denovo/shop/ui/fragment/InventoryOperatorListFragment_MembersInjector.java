/*
 * Fills the injectable fields of an InventoryOperatorListFragment from four providers. Each
 * injectMembers call asks every provider for a value once and writes it into the fragment. The
 * logger and presenter go in through the base-class injectors. The adapter and progress dialog go
 * in through this class's own static setters. Base fields are written before the fragment's own
 * fields.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.adapter.OperatorsAdapter;
import com.welrador.denovo.shop.ui.presenter.InventoryOperatorListPresenter;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; create and the constructor only store them and request
 * nothing until injectMembers runs.
 */
public final class InventoryOperatorListFragment_MembersInjector implements MembersInjector<InventoryOperatorListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<InventoryOperatorListPresenter> presenterProvider;

  private final Provider<OperatorsAdapter> adapterProvider;

  private final Provider<IProgressDialog> progressDialogProvider;

  public InventoryOperatorListFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<InventoryOperatorListPresenter> presenterProvider,
      Provider<OperatorsAdapter> adapterProvider,
      Provider<IProgressDialog> progressDialogProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<InventoryOperatorListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<InventoryOperatorListPresenter> presenterProvider,
      Provider<OperatorsAdapter> adapterProvider,
      Provider<IProgressDialog> progressDialogProvider) {
    return new InventoryOperatorListFragment_MembersInjector(
        loggerProvider, presenterProvider, adapterProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(InventoryOperatorListFragment instance) {
    // Whether the fragment shares an instance with other users depends on how each provider is
    // scoped, since get() is called fresh on each injection.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * Static so other injection code can set this one field on its own; it writes the
   * package-private field directly, so it has to stay in the fragment's package.
   */
  public static void injectAdapter(InventoryOperatorListFragment instance,
      OperatorsAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same pattern as injectAdapter, for the progressDialog field.
   */
  public static void injectProgressDialog(InventoryOperatorListFragment instance,
      IProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
