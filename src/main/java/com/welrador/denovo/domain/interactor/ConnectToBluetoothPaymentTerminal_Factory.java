/*
 * Dagger factory that constructs ConnectToBluetoothPaymentTerminal use cases from four providers:
 * thread executor, post-execution thread, payment service and logger. The providers are stored by
 * the constructor or by the static create(). They are queried only inside get(), which builds a
 * new use case each time it runs.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.payment.IPaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectToBluetoothPaymentTerminal_Factory implements Factory<ConnectToBluetoothPaymentTerminal> {

    /**
     * One provider per use case constructor argument, kept in the same order as that constructor.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<IPaymentService> paymentServiceProvider;
    private final Provider<ILoggerService> loggerProvider;

    public ConnectToBluetoothPaymentTerminal_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                                     Provider<PostExecutionThread> postExecutionThreadProvider,
                                                     Provider<IPaymentService> paymentServiceProvider,
                                                     Provider<ILoggerService> loggerProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ConnectToBluetoothPaymentTerminal get() {
        // Resolves the four providers in constructor order. Nothing is cached, so each call
        // returns a distinct instance.
        return new ConnectToBluetoothPaymentTerminal(
                threadExecutorProvider.get(), postExecutionThreadProvider.get(),
                paymentServiceProvider.get(), loggerProvider.get());
    }

    /**
     * Forwards its arguments unchanged to the constructor and adds no checks, so a null provider
     * fails only when get() calls it.
     */
    public static ConnectToBluetoothPaymentTerminal_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                                                   Provider<PostExecutionThread> postExecutionThreadProvider,
                                                                   Provider<IPaymentService> paymentServiceProvider,
                                                                   Provider<ILoggerService> loggerProvider) {
        return new ConnectToBluetoothPaymentTerminal_Factory(threadExecutorProvider, postExecutionThreadProvider, paymentServiceProvider, loggerProvider);
    }
}
