/*
 * Dagger factory that builds a GcmPushReceiver through its no-argument constructor and then sets
 * its seven injectable fields with the static setters of GcmPushReceiver_MembersInjector. Each
 * field has its own provider, and get() pulls a fresh value from every provider on each call.
 * create and the constructor only store the providers, so no dependency is resolved until get()
 * runs. newGcmPushReceiver is kept separate so that creating the instance is split from filling
 * its fields.
 */
package com.welrador.denovo.ui.gcm;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.GcmPushNotification;
import com.welrador.denovo.domain.repository.INotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GcmPushReceiver_Factory implements Factory<GcmPushReceiver> {
  /**
   * There is one provider for each injected field of GcmPushReceiver, kept in the same order as
   * the field declarations.
   */
  private final Provider<INotificationPreferenceService> notificationPreferenceServiceProvider;

  private final Provider<INotificationsRepository> notificationsRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IPushService> pushServiceProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<UseCase<GcmPushNotification>> receivePushNotificationProvider;

  /**
   * The constructor only keeps references, so building the factory never touches the dependency
   * graph.
   */
  public GcmPushReceiver_Factory(
      Provider<INotificationPreferenceService> notificationPreferenceServiceProvider,
      Provider<INotificationsRepository> notificationsRepositoryProvider,
      Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider,
      Provider<IPushService> pushServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<UseCase<GcmPushNotification>> receivePushNotificationProvider) {
    this.notificationPreferenceServiceProvider = notificationPreferenceServiceProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.receivePushNotificationProvider = receivePushNotificationProvider;
  }

  @Override
  public GcmPushReceiver get() {
    // The instance comes from the plain constructor, which sets no fields, so every dependency
    // below must be assigned before the receiver is used.
    GcmPushReceiver instance = newGcmPushReceiver();
    // The assignments follow the field declaration order, and each one resolves its provider at
    // this point, so the returned receiver has all seven fields set.
    GcmPushReceiver_MembersInjector.injectNotificationPreferenceService(
        instance, notificationPreferenceServiceProvider.get());
    GcmPushReceiver_MembersInjector.injectNotificationsRepository(
        instance, notificationsRepositoryProvider.get());
    GcmPushReceiver_MembersInjector.injectUserService(instance, userServiceProvider.get());
    GcmPushReceiver_MembersInjector.injectLogger(instance, loggerProvider.get());
    GcmPushReceiver_MembersInjector.injectPushService(instance, pushServiceProvider.get());
    GcmPushReceiver_MembersInjector.injectPreferenceService(instance, preferenceServiceProvider.get());
    // The named use case is assigned last, and it goes through the same static setter that
    // injectMembers uses.
    GcmPushReceiver_MembersInjector.injectReceivePushNotification(instance, receivePushNotificationProvider.get());
    return instance;
  }

  /**
   * Static builder with the same parameter order as the constructor; arguments given out of order
   * would fail to compile only where their generic types differ.
   */
  public static GcmPushReceiver_Factory create(
      Provider<INotificationPreferenceService> notificationPreferenceServiceProvider,
      Provider<INotificationsRepository> notificationsRepositoryProvider,
      Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider,
      Provider<IPushService> pushServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<UseCase<GcmPushNotification>> receivePushNotificationProvider) {
    return new GcmPushReceiver_Factory(
        notificationPreferenceServiceProvider,
        notificationsRepositoryProvider,
        userServiceProvider,
        loggerProvider,
        pushServiceProvider,
        preferenceServiceProvider,
        receivePushNotificationProvider);
  }

  /**
   * Creating the instance is split out here so other generated code can build a receiver without
   * also injecting it.
   */
  public static GcmPushReceiver newGcmPushReceiver() {
    return new GcmPushReceiver();
  }
}
