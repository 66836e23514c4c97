/*
 * Builds SaveInventoryItemUseCase instances for Dagger from six providers, one per constructor
 * parameter. Construction only stores the providers. Each call to get reads every provider and
 * returns a new use case, so whether the repositories or the shop service are shared depends on
 * the providers.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no state besides the six providers.
 */
public final class SaveInventoryItemUseCase_Factory implements Factory<SaveInventoryItemUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<IErrorHandlerService> errorHandlerServiceProvider;
    private final Provider<IShopRepository> webRepositoryProvider;
    private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;
    private final Provider<IShopService> shopServiceProvider;

    /**
     * Nothing is resolved here, so a provider that fails is only noticed when get calls it.
     */
    public SaveInventoryItemUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IErrorHandlerService> errorHandlerServiceProvider, Provider<IShopRepository> webRepositoryProvider, Provider<IInventoryRepository> inventoryDbRepositoryProvider, Provider<IShopService> shopServiceProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.errorHandlerServiceProvider = errorHandlerServiceProvider;
        this.webRepositoryProvider = webRepositoryProvider;
        this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
        this.shopServiceProvider = shopServiceProvider;
    }

    @Override
    public SaveInventoryItemUseCase get() {
        // Argument order follows the use case constructor: executor, post-execution thread, error
        // handler, shop repository, inventory repository, shop service.
        return new SaveInventoryItemUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), errorHandlerServiceProvider.get(), webRepositoryProvider.get(), inventoryDbRepositoryProvider.get(), shopServiceProvider.get());
    }

    /**
     * Static form of the constructor, taking the same six providers in the same order and
     * returning a new factory.
     */
    public static SaveInventoryItemUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IErrorHandlerService> errorHandlerServiceProvider, Provider<IShopRepository> webRepositoryProvider, Provider<IInventoryRepository> inventoryDbRepositoryProvider, Provider<IShopService> shopServiceProvider) {
        return new SaveInventoryItemUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider, webRepositoryProvider, inventoryDbRepositoryProvider, shopServiceProvider);
    }
}
