/*
 * Supplies LogoutUser instances for Dagger. It holds one Provider per constructor dependency and
 * resolves all seven each time get() is called. Both create and the public constructor only store
 * the providers, so no dependency is resolved until get(). Each get() builds a new LogoutUser, so
 * whether instances share the executor, services or logger depends only on what the supplied
 * providers return.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUser_Factory implements Factory<LogoutUser> {
  /**
   * Providers are kept instead of resolved values, so each dependency is looked up lazily at the
   * moment a LogoutUser is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IPushService> pushServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<INotificationPreferenceService> notificationPreferenceServiceProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider fails
   * only later, when get() dereferences it.
   */
  public LogoutUser_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPushService> pushServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<INotificationPreferenceService> notificationPreferenceServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.loggerProvider = loggerProvider;
    this.notificationPreferenceServiceProvider = notificationPreferenceServiceProvider;
  }

  @Override
  public LogoutUser get() {
    // Arguments are passed by position and must stay in the order of the LogoutUser constructor's
    // parameters. Each provider is called once per get().
    return new LogoutUser(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        preferenceServiceProvider.get(),
        userServiceProvider.get(),
        pushServiceProvider.get(),
        loggerProvider.get(),
        notificationPreferenceServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only returns a new factory over the same
   * seven providers.
   */
  public static LogoutUser_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPushService> pushServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<INotificationPreferenceService> notificationPreferenceServiceProvider) {
    return new LogoutUser_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        preferenceServiceProvider,
        userServiceProvider,
        pushServiceProvider,
        loggerProvider,
        notificationPreferenceServiceProvider);
  }
}
