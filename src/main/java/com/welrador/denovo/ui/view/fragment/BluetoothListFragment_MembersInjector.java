/*
 * Fills a BluetoothListFragment's dependencies from four providers. The logger and presenter go
 * through the base-class injector helpers, and the device list adapter and progress dialog are
 * assigned straight to the fragment's own fields. Each provider is asked for one value per
 * injectMembers call, so whether the fragment gets a shared or a fresh object is decided by the
 * provider.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.presenter.BluetoothListPresenter;
import com.welrador.denovo.ui.view.adapter.DeviceListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothListFragment_MembersInjector implements MembersInjector<BluetoothListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<BluetoothListPresenter> presenterProvider;

  private final Provider<DeviceListAdapter> deviceListAdapterProvider;

  private final Provider<IProgressDialog> progressDialogProvider;

  public BluetoothListFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<BluetoothListPresenter> presenterProvider,
      Provider<DeviceListAdapter> deviceListAdapterProvider,
      Provider<IProgressDialog> progressDialogProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.deviceListAdapterProvider = deviceListAdapterProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<BluetoothListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<BluetoothListPresenter> presenterProvider,
      Provider<DeviceListAdapter> deviceListAdapterProvider,
      Provider<IProgressDialog> progressDialogProvider) {
    // Only stores the four providers as given; none of them is called until injectMembers runs.
    return new BluetoothListFragment_MembersInjector(loggerProvider, presenterProvider, deviceListAdapterProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(BluetoothListFragment instance) {
    // Base-class fields are set first, logger and then presenter, and the fragment's own adapter
    // and dialog fields come after.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectDeviceListAdapter(instance, deviceListAdapterProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * Static so the adapter can be set on an existing instance without building an injector; it
   * writes the package-visible field directly and does no null check.
   */
  public static void injectDeviceListAdapter(BluetoothListFragment instance,
      DeviceListAdapter deviceListAdapter) {
    instance.deviceListAdapter = deviceListAdapter;
  }

  public static void injectProgressDialog(BluetoothListFragment instance,
      IProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
