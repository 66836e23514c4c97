/*
 * Dagger factory for GetInventoryPaymentUseCase that holds four providers, one per constructor
 * argument. Nothing is resolved when the factory is created. Each get() call pulls a value from
 * every provider and builds a new use case, so the use case itself is never reused by this
 * factory. Whether the executor, error handler or repository behind the providers is shared
 * depends on how those providers are scoped where they are bound.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInventoryPaymentUseCase_Factory implements Factory<GetInventoryPaymentUseCase> {

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

    /**
     * Supplies the repository that the use case queries with the Query's guid.
     */
    private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

    public GetInventoryPaymentUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                                 Provider<PostExecutionThread> postExecutionThreadProvider,
                                                 Provider<IErrorHandlerService> errorHandlerServiceProvider,
                                                 Provider<IInventoryRepository> inventoryDbRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.errorHandlerServiceProvider = errorHandlerServiceProvider;
        this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    }

    @Override
    public GetInventoryPaymentUseCase get() {
        // Arguments follow the use case constructor's order: thread executor, post-execution
        // thread, error handler service, repository. Swapping the two executor-type values would
        // compile only if their types matched, so this order must be kept by hand whenever that
        // constructor changes.
        return new GetInventoryPaymentUseCase(this.threadExecutorProvider.get(),
                this.postExecutionThreadProvider.get(), this.errorHandlerServiceProvider.get(),
                this.inventoryDbRepositoryProvider.get());
    }

    public static GetInventoryPaymentUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                                               Provider<PostExecutionThread> postExecutionThreadProvider,
                                                               Provider<IErrorHandlerService> errorHandlerServiceProvider,
                                                               Provider<IInventoryRepository> inventoryDbRepositoryProvider) {
        // Performs the same wiring as the public constructor. It calls no provider, so a provider
        // that would fail only does so on the first get().
        return new GetInventoryPaymentUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
                errorHandlerServiceProvider, inventoryDbRepositoryProvider);
    }


}
