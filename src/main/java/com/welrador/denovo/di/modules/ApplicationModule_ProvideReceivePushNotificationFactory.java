/*
 * Builds the UseCase<GcmPushNotification> binding by fetching a ReceivePushNotification from its
 * provider and handing it to ApplicationModule.provideReceivePushNotification. The factory is
 * built with create or the constructor and then queried through get. The static proxy method
 * serves callers that already hold the interactor, and both paths reject a null result with
 * NullPointerException.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.ReceivePushNotification;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.GcmPushNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideReceivePushNotificationFactory implements Factory<UseCase<GcmPushNotification>> {
  private final ApplicationModule module;

  private final Provider<ReceivePushNotification> receivePushNotificationProvider;

  public ApplicationModule_ProvideReceivePushNotificationFactory(ApplicationModule module, Provider<ReceivePushNotification> receivePushNotificationProvider) {
    this.module = module;
    this.receivePushNotificationProvider = receivePushNotificationProvider;
  }

  /**
   * The provider is resolved before the module runs, so an exception from the provider surfaces
   * before any module code; nothing is cached between calls.
   */
  @Override
  public UseCase<GcmPushNotification> get() {
    return Preconditions.checkNotNull(module.provideReceivePushNotification(receivePushNotificationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideReceivePushNotificationFactory create(ApplicationModule module, Provider<ReceivePushNotification> receivePushNotificationProvider) {
    return new ApplicationModule_ProvideReceivePushNotificationFactory(module, receivePushNotificationProvider);
  }

  public static UseCase<GcmPushNotification> proxyProvideReceivePushNotification(ApplicationModule instance, ReceivePushNotification receivePushNotification) {
    return Preconditions.checkNotNull(instance.provideReceivePushNotification(receivePushNotification), "Cannot return null from a non-@Nullable @Provides method");
  }
}
