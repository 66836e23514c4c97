/*
 * Dagger factory for CheckClosedBatch that holds one provider per constructor dependency:
 * executor, post-execution thread, logger, user service, preference service and payment service.
 * The providers stay unresolved until get(), which asks each one for a value and constructs a new
 * use case on every call. The static create() forwards its six arguments unchanged to the
 * constructor, so both entry points yield an equivalent factory.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.payment.IPaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckClosedBatch_Factory implements Factory<CheckClosedBatch> {

    /**
     * The six provider fields mirror the CheckClosedBatch constructor one for one. Adding a
     * dependency there means adding a field here, a constructor parameter, and an argument in both
     * get() and create().
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ILoggerService> loggerProvider;
    private final Provider<IUserService> userServiceProvider;
    private final Provider<IPreferenceService> preferenceServiceProvider;
    private final Provider<IPaymentService> paymentServiceProvider;

    public CheckClosedBatch_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ILoggerService> loggerProvider,
            Provider<IUserService> userServiceProvider,
            Provider<IPreferenceService> preferenceServiceProvider,
            Provider<IPaymentService> paymentServiceProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.loggerProvider = loggerProvider;
        this.userServiceProvider = userServiceProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public CheckClosedBatch get() {
        // Argument order must follow the CheckClosedBatch constructor. No instance is cached, so
        // two get() calls return two distinct use cases.
        return new CheckClosedBatch(
                threadExecutorProvider.get(), postExecutionThreadProvider.get(),
                loggerProvider.get(), userServiceProvider.get(), preferenceServiceProvider.get(), paymentServiceProvider.get());
    }

    /**
     * Static helper that only wraps the constructor; it adds no checks, so a null provider fails
     * only when get() calls it.
     */
    public static CheckClosedBatch_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                          Provider<PostExecutionThread> postExecutionThreadProvider,
                                          Provider<ILoggerService> loggerProvider,
                                          Provider<IUserService> userServiceProvider,
                                          Provider<IPreferenceService> preferenceServiceProvider,
                                          Provider<IPaymentService> paymentServiceProvider) {
        return new CheckClosedBatch_Factory(threadExecutorProvider,
                postExecutionThreadProvider,
                loggerProvider,
                userServiceProvider,
                preferenceServiceProvider,
                paymentServiceProvider);
    }
}
