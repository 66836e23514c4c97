/*
 * Adapts AccountModule's feedback binding, provided by the module method provideSendFeeback, to
 * Dagger's Provider interface as UseCase<String>; each get() takes a SendFeedback from its
 * provider and returns it after a null check.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.SendFeedback;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideSendFeebackFactory implements Factory<UseCase<String>> {
  private final AccountModule module;

  private final Provider<SendFeedback> sendFeedbackProvider;

  public AccountModule_ProvideSendFeebackFactory(
      AccountModule module, Provider<SendFeedback> sendFeedbackProvider) {
    this.module = module;
    this.sendFeedbackProvider = sendFeedbackProvider;
  }

  /**
   * Each call asks sendFeedbackProvider again, since this class keeps no instance; a null from the
   * module throws NullPointerException.
   */
  @Override
  public UseCase<String> get() {
    return Preconditions.checkNotNull(
        module.provideSendFeeback(sendFeedbackProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideSendFeebackFactory create(
      AccountModule module, Provider<SendFeedback> sendFeedbackProvider) {
    return new AccountModule_ProvideSendFeebackFactory(module, sendFeedbackProvider);
  }

  /** Proxies {@link AccountModule#provideSendFeeback(SendFeedback)}. */
  public static UseCase<String> proxyProvideSendFeeback(
      AccountModule instance, SendFeedback sendFeedback) {
    // Lets callers outside the package run the package-private module method on a SendFeedback
    // they already hold.
    return Preconditions.checkNotNull(
        instance.provideSendFeeback(sendFeedback),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
