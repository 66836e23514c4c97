/*
 * Dagger Factory that builds an AddInventoryItemToCartUseCase from eight Providers, one per
 * constructor parameter. The static create method only wraps the constructor, and get() builds a
 * new use case on every call. get() asks each provider for a value at that moment, so whether
 * dependencies are shared between use cases depends on how those providers are scoped, not on this
 * class. The providers are passed straight through in constructor order.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one factory can serve many get() calls.
 */
public final class AddInventoryItemToCartUseCase_Factory implements Factory<AddInventoryItemToCartUseCase> {

    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<IErrorHandlerService> errorHandlerServiceProvider;
    private final Provider<IShopRepository> repositoryProvider;
    private final Provider<IShopCartRepository> cartRepositoryProvider;
    private final Provider<IUserService> userServiceProvider;
    /**
     * This provider must yield the "InventoryDB" repository that the use case's constructor asks
     * for; the factory accepts any Provider of that interface, so the caller wiring it up must
     * pass the right binding.
     */
    private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;
    private final Provider<IShopService> shopServiceProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public AddInventoryItemToCartUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<IErrorHandlerService> errorHandlerServiceProvider,
            Provider<IShopRepository> repositoryProvider,
            Provider<IShopCartRepository> cartRepositoryProvider,
            Provider<IUserService> userServiceProvider,
            Provider<IInventoryRepository> inventoryDbRepositoryProvider,
            Provider<IShopService> shopServiceProvider
    ) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.errorHandlerServiceProvider = errorHandlerServiceProvider;
        this.repositoryProvider = repositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.userServiceProvider = userServiceProvider;
        this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
        this.shopServiceProvider = shopServiceProvider;
    }

    @Override
    public AddInventoryItemToCartUseCase get() {
        return new AddInventoryItemToCartUseCase(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                errorHandlerServiceProvider.get(),
                repositoryProvider.get(),
                cartRepositoryProvider.get(),
                userServiceProvider.get(),
                inventoryDbRepositoryProvider.get(),
                shopServiceProvider.get()
        );
    }

    /**
     * Static entry point equivalent to calling the constructor with the same providers.
     */
    public static AddInventoryItemToCartUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<IErrorHandlerService> errorHandlerServiceProvider,
            Provider<IShopRepository> repositoryProvider,
            Provider<IShopCartRepository> cartRepositoryProvider,
            Provider<IUserService> userServiceProvider,
            Provider<IInventoryRepository> inventoryDbRepositoryProvider,
            Provider<IShopService> shopServiceProvider
    ) {
        return new AddInventoryItemToCartUseCase_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                errorHandlerServiceProvider,
                repositoryProvider,
                cartRepositoryProvider,
                userServiceProvider,
                inventoryDbRepositoryProvider,
                shopServiceProvider
        );
    }
}
