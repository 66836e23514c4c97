/*
 * Supplies the UseCase<RemoteNotification> binding by asking a MarkNotificationAsRead provider for
 * an interactor and passing it through
 * ApplicationModule.provideMarkNotificationAsReadByNotificationId. The factory is built with
 * create or the constructor from both collaborators, and get is then called for each instance. The
 * static proxy method does the same step for a caller that already holds the interactor.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.MarkNotificationAsRead;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.RemoteNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMarkNotificationAsReadByNotificationIdFactory implements Factory<UseCase<RemoteNotification>> {
  /**
   * Module whose provide method turns the interactor into the returned use case; it is held for
   * the factory's whole life.
   */
  private final ApplicationModule module;

  private final Provider<MarkNotificationAsRead> markNotificationAsReadProvider;

  public ApplicationModule_ProvideMarkNotificationAsReadByNotificationIdFactory(ApplicationModule module, Provider<MarkNotificationAsRead> markNotificationAsReadProvider) {
    this.module = module;
    this.markNotificationAsReadProvider = markNotificationAsReadProvider;
  }

  /**
   * Pulls a fresh interactor from the provider on every call and keeps nothing, so repeated calls
   * repeat the module call. A null result throws NullPointerException with the message shown
   * instead of being returned.
   */
  @Override
  public UseCase<RemoteNotification> get() {
    return Preconditions.checkNotNull(module.provideMarkNotificationAsReadByNotificationId(markNotificationAsReadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideMarkNotificationAsReadByNotificationIdFactory create(ApplicationModule module, Provider<MarkNotificationAsRead> markNotificationAsReadProvider) {
    return new ApplicationModule_ProvideMarkNotificationAsReadByNotificationIdFactory(module, markNotificationAsReadProvider);
  }

  /**
   * Skips the provider step for callers that already hold the interactor, and keeps the same null
   * check.
   */
  public static UseCase<RemoteNotification> proxyProvideMarkNotificationAsReadByNotificationId(ApplicationModule instance, MarkNotificationAsRead markNotificationAsRead) {
    return Preconditions.checkNotNull(instance.provideMarkNotificationAsReadByNotificationId(markNotificationAsRead), "Cannot return null from a non-@Nullable @Provides method");
  }
}
