/*
 * Adapts AccountModule's fragment-scoped mark-as-read binding to Dagger's Provider interface as
 * UseCase<RemoteNotification>. ApplicationModule binds the same qualifier and type without a
 * scope, so Dagger rejects any graph that receives both bindings. Each get() pulls a
 * MarkNotificationAsRead from its provider and returns the module's result after a null check.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.MarkNotificationAsRead;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.RemoteNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideMarkNotificationAsReadByNotificationIdFactory
    implements Factory<UseCase<RemoteNotification>> {
  private final AccountModule module;

  private final Provider<MarkNotificationAsRead> markNotificationAsReadProvider;

  public AccountModule_ProvideMarkNotificationAsReadByNotificationIdFactory(
      AccountModule module,
      Provider<MarkNotificationAsRead> markNotificationAsReadProvider) {
    this.module = module;
    this.markNotificationAsReadProvider = markNotificationAsReadProvider;
  }

  /**
   * No caching here: each call asks markNotificationAsReadProvider again, and a null from the
   * module ends in NullPointerException.
   */
  @Override
  public UseCase<RemoteNotification> get() {
    return Preconditions.checkNotNull(
        module.provideMarkNotificationAsReadByNotificationId(
            markNotificationAsReadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideMarkNotificationAsReadByNotificationIdFactory create(
      AccountModule module,
      Provider<MarkNotificationAsRead> markNotificationAsReadProvider) {
    return new AccountModule_ProvideMarkNotificationAsReadByNotificationIdFactory(
        module, markNotificationAsReadProvider);
  }

  /**
   * Proxies {@link AccountModule#provideMarkNotificationAsReadByNotificationId(MarkNotificationAsRead)}.
   */
  public static UseCase<RemoteNotification> proxyProvideMarkNotificationAsReadByNotificationId(
      AccountModule instance, MarkNotificationAsRead markNotificationAsRead) {
    // Reaches the package-private module method from outside the package with an instance the
    // caller already built, keeping the null check.
    return Preconditions.checkNotNull(
        instance.provideMarkNotificationAsReadByNotificationId(markNotificationAsRead),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
