/*
 * Builds an IPaymentService by passing five dependencies into ServiceModule.providePaymentService:
 * a Context, a logger, the preference service, the user service and the payment repository. The
 * providers are stored at construction and queried only inside get(), so nothing is resolved until
 * a payment service is requested. get() and the static proxy method apply the same non-null rule
 * to the module's result, so a null from the module is never handed to a caller.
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

public final class ServiceModule_ProvidePaymentServiceFactory implements Factory<IPaymentService> {
    /**
     * The module whose providePaymentService does the construction; this factory only gathers that
     * method's arguments and checks its result.
     */
    private final ServiceModule module;

    private final Provider<Context> contextProvider;

    private final Provider<ILoggerService> loggerProvider;

    private final Provider<IPreferenceService> preferenceServiceProvider;

    private final Provider<IUserService> userServiceProvider;

    private final Provider<IPaymentRepository> paymentRepositoryProvider;

    /**
     * The providers are kept unresolved, and the constructor takes them in the same order as the
     * module method's parameters.
     */
    public ServiceModule_ProvidePaymentServiceFactory(ServiceModule module,
                                                      Provider<Context> contextProvider,
                                                      Provider<ILoggerService> loggerProvider,
                                                      Provider<IPreferenceService> preferenceServiceProvider,
                                                      Provider<IUserService> userServiceProvider,
                                                      Provider<IPaymentRepository> paymentRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
    }

    @Override
    public IPaymentService get() {
        // Java evaluates arguments left to right, so the dependencies are requested in the order
        // context, logger, preferences, user service, repository. If any provider throws, the
        // later ones are not called and the module method never runs. A null return becomes a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.providePaymentService(
                        contextProvider.get(),
                        loggerProvider.get(),
                        preferenceServiceProvider.get(),
                        userServiceProvider.get(),
                        paymentRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor, taking the same six arguments in the same order.
     */
    public static ServiceModule_ProvidePaymentServiceFactory create(ServiceModule module,
                                                                    Provider<Context> contextProvider,
                                                                    Provider<ILoggerService> loggerProvider,
                                                                    Provider<IPreferenceService> preferenceServiceProvider,
                                                                    Provider<IUserService> userServiceProvider,
                                                                    Provider<IPaymentRepository> paymentRepositoryProvider) {
        return new ServiceModule_ProvidePaymentServiceFactory(
                module, contextProvider, loggerProvider, preferenceServiceProvider, userServiceProvider, paymentRepositoryProvider);
    }


    /**
     * Variant of get() for resolved values: the caller supplies each dependency directly, and the
     * module's result passes the same null check.
     */
    public static IPaymentService proxyProvidePaymentService(ServiceModule instance,
                                                             Context context,
                                                             ILoggerService logger,
                                                             IPreferenceService preferenceService,
                                                             IUserService userService,
                                                             IPaymentRepository paymentRepository
    ) {
        return Preconditions.checkNotNull(
                instance.providePaymentService(context, logger, preferenceService, userService, paymentRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
