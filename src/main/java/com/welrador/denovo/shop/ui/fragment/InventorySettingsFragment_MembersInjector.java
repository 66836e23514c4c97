/*
 * Fills the dependency fields of an InventorySettingsFragment from four providers kept since
 * construction. On each injectMembers call, every provider is asked once for a value. The logger
 * and presenter go in through the base-class injectors, and the adapter and picker dialog through
 * this class's own static setters. Those setters can also be called alone to set one field without
 * touching the others.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.presenter.InventorySettingsPresenter;
import com.welrador.denovo.ui.dialogs.IPickerDialog;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventorySettingsFragment_MembersInjector
    implements MembersInjector<InventorySettingsFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<InventorySettingsPresenter> presenterProvider;

  private final Provider<FieldListAdapter> adapterProvider;

  private final Provider<IPickerDialog> pickerDialogProvider;

  public InventorySettingsFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<InventorySettingsPresenter> presenterProvider,
      Provider<FieldListAdapter> adapterProvider,
      Provider<IPickerDialog> pickerDialogProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.pickerDialogProvider = pickerDialogProvider;
  }

  /**
   * Static factory that does the same as the constructor. It returns the injector typed only as
   * the MembersInjector interface.
   */
  public static MembersInjector<InventorySettingsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<InventorySettingsPresenter> presenterProvider,
      Provider<FieldListAdapter> adapterProvider,
      Provider<IPickerDialog> pickerDialogProvider) {
    return new InventorySettingsFragment_MembersInjector(
        loggerProvider, presenterProvider, adapterProvider, pickerDialogProvider);
  }

  @Override
  public void injectMembers(InventorySettingsFragment instance) {
    // Base-class fields are set before the fragment's own. Each get() runs per injection, so
    // whether two fragments share an instance is decided by the provider, not here.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPickerDialog(instance, pickerDialogProvider.get());
  }

  /**
   * Assigns the fragment field directly from another class, so that field must stay at least
   * package-visible.
   */
  public static void injectAdapter(InventorySettingsFragment instance, FieldListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPickerDialog(
      InventorySettingsFragment instance, IPickerDialog pickerDialog) {
    instance.pickerDialog = pickerDialog;
  }
}
