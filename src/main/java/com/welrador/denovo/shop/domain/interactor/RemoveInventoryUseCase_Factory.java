/*
 * Builds RemoveInventoryUseCase instances for Dagger from seven providers, one per constructor
 * parameter. The factory keeps only the providers. Each call to get pulls a value from every
 * provider and passes them on in constructor order, so the providers decide whether a dependency
 * is shared between use cases or made fresh.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the seven providers.
 */
public final class RemoveInventoryUseCase_Factory implements Factory<RemoveInventoryUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<IErrorHandlerService> errorHandlerServiceProvider;
    private final Provider<IShopRepository> repositoryProvider;
    private final Provider<IShopCartRepository> cartRepositoryProvider;
    private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;
    private final Provider<IUserService> userServiceProvider;

    /**
     * Providers are stored as given and none is called here, so building the factory creates no
     * dependency.
     */
    public RemoveInventoryUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IErrorHandlerService> errorHandlerServiceProvider, Provider<IShopRepository> repositoryProvider, Provider<IShopCartRepository> cartRepositoryProvider, Provider<IInventoryRepository> inventoryDbRepositoryProvider, Provider<IUserService> userServiceProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.errorHandlerServiceProvider = errorHandlerServiceProvider;
        this.repositoryProvider = repositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public RemoveInventoryUseCase get() {
        // Argument order must match the use case constructor: executor, post-execution thread,
        // error handler, shop repository, cart repository, inventory repository, user service.
        // Each call constructs a new use case, so get never returns a cached instance.
        return new RemoveInventoryUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), errorHandlerServiceProvider.get(), repositoryProvider.get(), cartRepositoryProvider.get(), inventoryDbRepositoryProvider.get(), userServiceProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; it stores the same providers and does
     * nothing more.
     */
    public static RemoveInventoryUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IErrorHandlerService> errorHandlerServiceProvider, Provider<IShopRepository> repositoryProvider, Provider<IShopCartRepository> cartRepositoryProvider, Provider<IInventoryRepository> inventoryDbRepositoryProvider, Provider<IUserService> userServiceProvider) {
        return new RemoveInventoryUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider, repositoryProvider, cartRepositoryProvider, inventoryDbRepositoryProvider, userServiceProvider);
    }
}
