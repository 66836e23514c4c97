/*
 * Supplies a UseCase<String> for Dagger by handing a CheckClosedBatch, pulled from its provider,
 * to PaymentsModule.provideCheckClosedDate and rejecting a null result. The factory is built
 * through create and answers each request through get. proxyProvideCheckClosedDate makes the same
 * module call with an instance the caller already holds.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.CheckClosedBatch;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvideCheckClosedDateFactory implements Factory<UseCase<String>> {
  private final PaymentsModule module;

  private final Provider<CheckClosedBatch> checkClosedBatchProvider;

  public PaymentsModule_ProvideCheckClosedDateFactory(
      PaymentsModule module, Provider<CheckClosedBatch> checkClosedBatchProvider) {
    this.module = module;
    this.checkClosedBatchProvider = checkClosedBatchProvider;
  }

  @Override
  public UseCase<String> get() {
    // Each get calls the module method again with whatever the provider returns. A null result
    // throws NullPointerException carrying the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideCheckClosedDate(checkClosedBatchProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentsModule_ProvideCheckClosedDateFactory create(
      PaymentsModule module, Provider<CheckClosedBatch> checkClosedBatchProvider) {
    return new PaymentsModule_ProvideCheckClosedDateFactory(module, checkClosedBatchProvider);
  }

  public static UseCase<String> proxyProvideCheckClosedDate(
      PaymentsModule instance, CheckClosedBatch checkClosedBatch) {
    return Preconditions.checkNotNull(
        instance.provideCheckClosedDate(checkClosedBatch),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
