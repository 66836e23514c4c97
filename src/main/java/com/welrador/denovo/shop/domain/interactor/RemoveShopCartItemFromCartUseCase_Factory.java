/*
 * Supplies RemoveShopCartItemFromCartUseCase instances for Dagger from seven providers, one for
 * each constructor parameter. The providers are only stored at construction and are only called
 * inside get, which builds a new use case on each call.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no state other than one provider per dependency.
 */
public final class RemoveShopCartItemFromCartUseCase_Factory implements Factory<RemoveShopCartItemFromCartUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<IErrorHandlerService> errorHandlerServiceProvider;
    private final Provider<IShopCartRepository> cartRepositoryProvider;
    private final Provider<IUserService> userServiceProvider;
    private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;
    private final Provider<IShopService> shopServiceProvider;

    /**
     * Stores the providers without calling them, so building the factory creates none of the
     * dependencies.
     */
    public RemoveShopCartItemFromCartUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IErrorHandlerService> errorHandlerServiceProvider, Provider<IShopCartRepository> cartRepositoryProvider, Provider<IUserService> userServiceProvider, Provider<IInventoryRepository> inventoryDbRepositoryProvider, Provider<IShopService> shopServiceProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.errorHandlerServiceProvider = errorHandlerServiceProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.userServiceProvider = userServiceProvider;
        this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
        this.shopServiceProvider = shopServiceProvider;
    }

    @Override
    public RemoveShopCartItemFromCartUseCase get() {
        // Each provider is queried once per call, in the constructor's order: executor,
        // post-execution thread, error handler, cart repository, user service, inventory
        // repository, shop service. Whether two calls share a dependency depends on the provider,
        // but the use case itself is new each time.
        return new RemoveShopCartItemFromCartUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), errorHandlerServiceProvider.get(), cartRepositoryProvider.get(), userServiceProvider.get(), inventoryDbRepositoryProvider.get(), shopServiceProvider.get());
    }

    /**
     * Static alternative to the constructor, taking the same seven providers in the same order.
     */
    public static RemoveShopCartItemFromCartUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IErrorHandlerService> errorHandlerServiceProvider, Provider<IShopCartRepository> cartRepositoryProvider, Provider<IUserService> userServiceProvider, Provider<IInventoryRepository> inventoryDbRepositoryProvider, Provider<IShopService> shopServiceProvider) {
        return new RemoveShopCartItemFromCartUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider, cartRepositoryProvider, userServiceProvider, inventoryDbRepositoryProvider, shopServiceProvider);
    }
}
