/*
 * Dagger factory producing CheckTerminalConnection use cases from six providers, one for each
 * constructor parameter of the use case. The constructor and the static create() only store the
 * providers, and nothing is resolved until get(). At that point get() asks every provider for a
 * value in constructor order and builds a new use case. Because no instance is kept, two get()
 * calls give two separate use case objects.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTerminalConnection_Factory  implements Factory<CheckTerminalConnection> {

    /**
     * Fields are final and set once; they mirror the use case constructor parameters in the same
     * order.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<IPaymentService> paymentServiceProvider;
    private final Provider<ILoggerService> loggerProvider;
    private final Provider<IPaymentRepository> repositoryProvider;
    private final Provider<IUserService> userServiceProvider;

    public CheckTerminalConnection_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                           Provider<PostExecutionThread> postExecutionThreadProvider,
                                           Provider<IPaymentService> paymentServiceProvider,
                                           Provider<ILoggerService> loggerProvider,
                                           Provider<IPaymentRepository> repositoryProvider,
                                           Provider<IUserService> userServiceProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public CheckTerminalConnection get() {
        // Each argument comes from the provider in the same position. That order is fixed by the
        // use case constructor signature, so any reordering there must be mirrored here.
        return new CheckTerminalConnection(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                paymentServiceProvider.get(),
                loggerProvider.get(),
                repositoryProvider.get(),
                userServiceProvider.get());
    }

    /**
     * Static wrapper around the constructor with identical parameters. It performs no null checks,
     * so a null provider fails only when get() is called.
     */
    public static CheckTerminalConnection_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                                         Provider<PostExecutionThread> postExecutionThreadProvider,
                                                         Provider<IPaymentService> paymentServiceProvider,
                                                         Provider<ILoggerService> loggerProvider,
                                                         Provider<IPaymentRepository> repositoryProvider,
                                                         Provider<IUserService> userServiceProvider) {
        return new CheckTerminalConnection_Factory(threadExecutorProvider,
                postExecutionThreadProvider,
                paymentServiceProvider,
                loggerProvider,
                repositoryProvider,
                userServiceProvider);
    }
}
