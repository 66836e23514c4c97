/*
 * Dagger members injector that fills the package-private @Inject fields of an existing
 * GcmPushReceiver. It holds one provider per field and pulls a value from each every time
 * injectMembers runs. The static inject setters write straight to the fields, and the factory also
 * calls them, so both paths assign the fields in the same way. Because the setters reach the
 * fields directly from the same package, those fields cannot be made private without breaking this
 * class. The receiver's onCreate depends on this kind of injection, since the system creates the
 * service through its no-argument constructor.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmPushReceiver_MembersInjector implements MembersInjector<GcmPushReceiver> {
  /**
   * These providers are stored as given and are resolved only inside injectMembers.
   */
  private final Provider<INotificationPreferenceService> notificationPreferenceServiceProvider;

  private final Provider<INotificationsRepository> notificationsRepositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IPushService> pushServiceProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<UseCase<GcmPushNotification>> receivePushNotificationProvider;

  /**
   * The parameter order matches create and GcmPushReceiver_Factory, with one provider for each
   * injected field.
   */
  public GcmPushReceiver_MembersInjector(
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

  /**
   * The return type is the MembersInjector interface, so callers rely only on injectMembers and
   * not on this concrete class.
   */
  public static MembersInjector<GcmPushReceiver> create(
      Provider<INotificationPreferenceService> notificationPreferenceServiceProvider,
      Provider<INotificationsRepository> notificationsRepositoryProvider,
      Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider,
      Provider<IPushService> pushServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<UseCase<GcmPushNotification>> receivePushNotificationProvider) {
    return new GcmPushReceiver_MembersInjector(
        notificationPreferenceServiceProvider,
        notificationsRepositoryProvider,
        userServiceProvider,
        loggerProvider,
        pushServiceProvider,
        preferenceServiceProvider,
        receivePushNotificationProvider);
  }

  /**
   * Calling this again on the same instance overwrites every field with newly resolved values;
   * fields that were never injected stay null until it runs.
   */
  @Override
  public void injectMembers(GcmPushReceiver instance) {
    // Each line resolves one provider and assigns the result in declaration order; none of the
    // assignments depends on another.
    injectNotificationPreferenceService(instance, notificationPreferenceServiceProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectPushService(instance, pushServiceProvider.get());
    injectPreferenceService(instance, preferenceServiceProvider.get());
    injectReceivePushNotification(instance, receivePushNotificationProvider.get());
  }

  /**
   * Static setters allow the factory to inject without a MembersInjector instance, and they assign
   * whatever they are given, including null.
   */
  public static void injectNotificationPreferenceService(
      GcmPushReceiver instance,
      INotificationPreferenceService notificationPreferenceService) {
    // This is a direct write to a package-private field, which works only because this class is in
    // the same package as GcmPushReceiver.
    instance.notificationPreferenceService = notificationPreferenceService;
  }

  public static void injectNotificationsRepository(
      GcmPushReceiver instance, INotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }

  public static void injectUserService(GcmPushReceiver instance, IUserService userService) {
    instance.userService = userService;
  }

  public static void injectLogger(GcmPushReceiver instance, ILoggerService logger) {
    instance.logger = logger;
  }

  public static void injectPushService(GcmPushReceiver instance, IPushService pushService) {
    instance.pushService = pushService;
  }

  public static void injectPreferenceService(
      GcmPushReceiver instance, IPreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }

  public static void injectReceivePushNotification(
      GcmPushReceiver instance, UseCase<GcmPushNotification> receivePushNotification) {
    // The named qualifier matters only when the binding is resolved; the setter just assigns the
    // given use case.
    instance.receivePushNotification = receivePushNotification;
  }
}
