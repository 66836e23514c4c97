/*
 * Supplies ReceivePushNotification use cases to Dagger by keeping a javax.inject Provider for each
 * of its six constructor dependencies. The public constructor and the static create method only
 * store these providers, in the same order that ReceivePushNotification's constructor expects
 * them. Each get call obtains a value from every provider and passes them positionally into a new
 * use case, so nothing is cached between calls. Whether the user service, notification repository
 * or preference service are shared across use cases depends on how the providers behind them are
 * bound.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.INotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivePushNotification_Factory implements Factory<ReceivePushNotification> {
  /**
   * Every provider field holds its argument unchanged; none is null-checked, so a missing provider
   * surfaces only when get uses it.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<INotificationsRepository> notificationsRepositoryProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<INotificationPreferenceService>
      notificationPreferenceServiceProvider;

  public ReceivePushNotification_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserService> userServiceProvider,
      Provider<INotificationsRepository> notificationsRepositoryProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<INotificationPreferenceService> notificationPreferenceServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userServiceProvider = userServiceProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.notificationPreferenceServiceProvider = notificationPreferenceServiceProvider;
  }

  @Override
  public ReceivePushNotification get() {
    return new ReceivePushNotification(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userServiceProvider.get(),
        notificationsRepositoryProvider.get(),
        loggerProvider.get(),
        notificationPreferenceServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor with no added logic.
   */
  public static ReceivePushNotification_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserService> userServiceProvider,
      Provider<INotificationsRepository> notificationsRepositoryProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<INotificationPreferenceService> notificationPreferenceServiceProvider) {
    return new ReceivePushNotification_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        userServiceProvider,
        notificationsRepositoryProvider,
        loggerProvider,
        notificationPreferenceServiceProvider);
  }
}
