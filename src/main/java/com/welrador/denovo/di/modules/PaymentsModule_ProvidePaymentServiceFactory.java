/*
 * Assembles the IPaymentService by resolving five dependencies (an Android Context, logger,
 * preference service, user service and payment repository) and passing them to
 * PaymentsModule.providePaymentService. Each dependency arrives as a Provider stored at
 * construction, so nothing is resolved until get runs. The static proxy method makes the same
 * module call with ready instances. Both paths throw NullPointerException if the module returns
 * null.
 */
package com.welrador.denovo.di.modules;

import android.content.Context;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvidePaymentServiceFactory implements Factory<IPaymentService> {
  private final PaymentsModule module;

  /**
   * The provider fields follow the module method's parameter order, and get reads them in that
   * order: context, logger, preferences, user, repository.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ILoggerService> loggerServiceProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  public PaymentsModule_ProvidePaymentServiceFactory(
      PaymentsModule module,
      Provider<Context> contextProvider,
      Provider<ILoggerService> loggerServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerServiceProvider = loggerServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public IPaymentService get() {
    // Arguments are evaluated left to right, so contextProvider.get runs first and
    // paymentRepositoryProvider.get runs last. If one provider throws, the later ones are never
    // asked and the module method is not called.
    return Preconditions.checkNotNull(
        module.providePaymentService(
            contextProvider.get(),
            loggerServiceProvider.get(),
            preferenceServiceProvider.get(),
            userServiceProvider.get(),
            paymentRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameters are stored as given. With five distinct provider types, passing any two in swapped
   * order would not compile.
   */
  public static PaymentsModule_ProvidePaymentServiceFactory create(PaymentsModule module,
      Provider<Context> contextProvider,
      Provider<ILoggerService> loggerServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider) {
    return new PaymentsModule_ProvidePaymentServiceFactory(module, contextProvider, loggerServiceProvider, preferenceServiceProvider, userServiceProvider, paymentRepositoryProvider);
  }

  /**
   * Takes the five dependencies already resolved, in the same order as providePaymentService, and
   * applies the same null check to the result.
   */
  public static IPaymentService proxyProvidePaymentService(PaymentsModule instance,
      Context context, ILoggerService logger, IPreferenceService preferenceService,
      IUserService userService, IPaymentRepository paymentRepository) {
    return Preconditions.checkNotNull(
        instance.providePaymentService(context, logger, preferenceService, userService, paymentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
