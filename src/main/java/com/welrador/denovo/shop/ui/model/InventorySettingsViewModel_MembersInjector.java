/*
 * Fills the single Context field of InventorySettingsViewModel from a provider when the view model
 * injects itself.
 */
package com.welrador.denovo.shop.ui.model;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventorySettingsViewModel_MembersInjector
    implements MembersInjector<InventorySettingsViewModel> {
  /**
   * Queried once per injectMembers call.
   */
  private final Provider<Context> contextProvider;

  public InventorySettingsViewModel_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<InventorySettingsViewModel> create(
      Provider<Context> contextProvider) {
    return new InventorySettingsViewModel_MembersInjector(contextProvider);
  }

  /**
   * Resolves the provider and writes the field in one step.
   */
  @Override
  public void injectMembers(InventorySettingsViewModel instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the package-private field directly.
   */
  public static void injectContext(InventorySettingsViewModel instance, Context context) {
    instance.context = context;
  }
}
