/*
 * Builds an InventoryActionsDialog for Dagger by taking an Activity and an IInventoryAccessService
 * from their providers on each get call, so every call returns a new dialog with freshly provided
 * dependencies.
 */
package com.welrador.denovo.shop.ui.dialogs;

import android.app.Activity;

import com.welrador.denovo.shop.domain.IInventoryAccessService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryActionsDialog_Factory implements Factory<InventoryActionsDialog> {
  private final Provider<Activity> activityProvider;

  private final Provider<IInventoryAccessService> accessServiceProvider;

  public InventoryActionsDialog_Factory(Provider<Activity> activityProvider,
      Provider<IInventoryAccessService> accessServiceProvider) {
    this.activityProvider = activityProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  @Override
  public InventoryActionsDialog get() {
    return new InventoryActionsDialog(activityProvider.get(), accessServiceProvider.get());
  }

  /**
   * Only wraps the providers, and nothing is resolved until get is called.
   */
  public static InventoryActionsDialog_Factory create(Provider<Activity> activityProvider,
      Provider<IInventoryAccessService> accessServiceProvider) {
    return new InventoryActionsDialog_Factory(activityProvider, accessServiceProvider);
  }
}
