/*
 * Creates SaveInventoryCategoryUseCase instances for Dagger from five providers matching its
 * constructor parameters. The factory stores the providers and calls none of them until get, which
 * reads each one and builds a fresh use case.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveInventoryCategoryUseCase_Factory implements Factory<SaveInventoryCategoryUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<IErrorHandlerService> errorHandlerServiceProvider;
    private final Provider<IShopRepository> repositoryProvider;
    private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

    /**
     * Stores the providers in the order executor, post-execution thread, error handler, shop
     * repository, inventory repository, which is the same order get passes them on.
     */
    public SaveInventoryCategoryUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IErrorHandlerService> errorHandlerServiceProvider, Provider<IShopRepository> repositoryProvider, Provider<IInventoryRepository> inventoryDbRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.errorHandlerServiceProvider = errorHandlerServiceProvider;
        this.repositoryProvider = repositoryProvider;
        this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    }

    @Override
    public SaveInventoryCategoryUseCase get() {
        // Every call constructs a new use case. Any sharing of the repositories comes from the
        // providers, not from this factory.
        return new SaveInventoryCategoryUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), errorHandlerServiceProvider.get(), repositoryProvider.get(), inventoryDbRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor; it takes the five providers in the same order and
     * returns a new factory.
     */
    public static SaveInventoryCategoryUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IErrorHandlerService> errorHandlerServiceProvider, Provider<IShopRepository> repositoryProvider, Provider<IInventoryRepository> inventoryDbRepositoryProvider) {
        return new SaveInventoryCategoryUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider, repositoryProvider, inventoryDbRepositoryProvider);
    }
}
