/*
 * Provides ReturnInventorySaleUseCase instances for Dagger from the three providers its
 * constructor needs: thread executor, post-execution thread and error handler. The providers are
 * kept as given. Each call to get reads all three and returns a new use case.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnInventorySaleUseCase_Factory implements Factory<ReturnInventorySaleUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

    public ReturnInventorySaleUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IErrorHandlerService> errorHandlerServiceProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    }

    @Override
    public ReturnInventorySaleUseCase get() {
        // Providers are queried in constructor order, and a new instance is made on every call.
        return new ReturnInventorySaleUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), errorHandlerServiceProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same three providers.
     */
    public static ReturnInventorySaleUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IErrorHandlerService> errorHandlerServiceProvider) {
        return new ReturnInventorySaleUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider);
    }
}
