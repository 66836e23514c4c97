/*
 * Dagger factory that builds a new GcmNotificationPreferenceService on each get(), passing in the
 * preference service taken from its provider at that moment.
 */
package com.welrador.denovo.ui.gcm;

import com.welrador.denovo.domain.IPreferenceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GcmNotificationPreferenceService_Factory implements Factory<GcmNotificationPreferenceService> {
  private final Provider<IPreferenceService> preferenceServiceProvider;

  public GcmNotificationPreferenceService_Factory(
      Provider<IPreferenceService> preferenceServiceProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public GcmNotificationPreferenceService get() {
    // The provider is asked again on every call, so whether instances share one preference service
    // depends on how that binding is scoped.
    return new GcmNotificationPreferenceService(preferenceServiceProvider.get());
  }

  public static GcmNotificationPreferenceService_Factory create(
      Provider<IPreferenceService> preferenceServiceProvider) {
    // Static entry point that only wraps the given provider; nothing is resolved until get() runs.
    return new GcmNotificationPreferenceService_Factory(preferenceServiceProvider);
  }
}
