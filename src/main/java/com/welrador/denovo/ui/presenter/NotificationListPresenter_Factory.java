/*
 * Dagger factory that builds NotificationListPresenter instances: it keeps one Provider for each
 * constructor parameter, and get() pulls a value from every provider and passes them to the
 * constructor in declaration order. Each get() call creates a new presenter; whether the
 * dependencies are shared between presenters depends on the providers supplied. The static create
 * method only wraps the constructor so generated component code can build the factory.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.RemoteNotification;
import com.welrador.denovo.domain.repository.INotificationsRepository;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListPresenter_Factory implements Factory<NotificationListPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<INotificationPreferenceService> notificationPreferenceServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * This provider and the next have the same raw type, so only their position tells them apart:
   * the list use case must be the fifth argument and the batch list use case the sixth.
   */
  private final Provider<UseCase> getNotificationListProvider;

  private final Provider<UseCase> getTransactionBatchListProvider;

  private final Provider<UseCase<RemoteNotification>> markNotificationAsReadProvider;

  private final Provider<INotificationsRepository> repositoryProvider;

  public NotificationListPresenter_Factory(Provider<ILoggerService> loggerProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<INotificationPreferenceService> notificationPreferenceServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<UseCase> getNotificationListProvider,
      Provider<UseCase> getTransactionBatchListProvider,
      Provider<UseCase<RemoteNotification>> markNotificationAsReadProvider,
      Provider<INotificationsRepository> repositoryProvider) {  
    this.loggerProvider = loggerProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.notificationPreferenceServiceProvider = notificationPreferenceServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.getNotificationListProvider = getNotificationListProvider;
    this.getTransactionBatchListProvider = getTransactionBatchListProvider;
    this.markNotificationAsReadProvider = markNotificationAsReadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationListPresenter get() {  
    // Argument order must match the presenter constructor exactly; swapping the two raw UseCase
    // providers would still compile but inject the wrong use case into each field.
    return new NotificationListPresenter(
        loggerProvider.get(),
        stateManagerProvider.get(),
        notificationPreferenceServiceProvider.get(),
        userServiceProvider.get(),
        getNotificationListProvider.get(),
        getTransactionBatchListProvider.get(),
        markNotificationAsReadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and passes them straight through.
   */
  public static NotificationListPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<StateManager> stateManagerProvider,
      Provider<INotificationPreferenceService> notificationPreferenceServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<UseCase> getNotificationListProvider,
      Provider<UseCase> getTransactionBatchListProvider,
      Provider<UseCase<RemoteNotification>> markNotificationAsReadProvider,
      Provider<INotificationsRepository> repositoryProvider) {  
    return new NotificationListPresenter_Factory(
        loggerProvider,
        stateManagerProvider,
        notificationPreferenceServiceProvider,
        userServiceProvider,
        getNotificationListProvider,
        getTransactionBatchListProvider,
        markNotificationAsReadProvider,
        repositoryProvider);
  }
}
