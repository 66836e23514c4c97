/*
 * Dagger Factory that builds a CreatePOSUseCase from six Providers, one per constructor parameter.
 * get() pulls from every provider on each call and returns a new use case. The static create
 * method is only a constructor shortcut. The inventory repository provider should be the
 * "InventoryDB" binding the use case constructor names, since this class accepts any Provider of
 * that interface.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the six providers set at construction.
 */
public final class CreatePOSUseCase_Factory implements Factory<CreatePOSUseCase> {

    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<IErrorHandlerService> errorHandlerServiceProvider;
    private final Provider<IShopRepository> webRepositoryProvider;
    private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;
    private final Provider<IUserService> userServiceProvider;

    /**
     * Just stores the providers; nothing is resolved until get() is called.
     */
    public CreatePOSUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<IErrorHandlerService> errorHandlerServiceProvider,
            Provider<IShopRepository> webRepositoryProvider,
            Provider<IInventoryRepository> inventoryDbRepositoryProvider,
            Provider<IUserService> userServiceProvider
    ) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.errorHandlerServiceProvider = errorHandlerServiceProvider;
        this.webRepositoryProvider = webRepositoryProvider;
        this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public CreatePOSUseCase get() {
        return new CreatePOSUseCase(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                errorHandlerServiceProvider.get(),
                webRepositoryProvider.get(),
                inventoryDbRepositoryProvider.get(),
                userServiceProvider.get()
        );
    }

    /**
     * Same as calling the constructor with these providers in this order.
     */
    public static CreatePOSUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<IErrorHandlerService> errorHandlerServiceProvider,
            Provider<IShopRepository> webRepositoryProvider,
            Provider<IInventoryRepository> inventoryDbRepositoryProvider,
            Provider<IUserService> userServiceProvider
    ) {
        return new CreatePOSUseCase_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                errorHandlerServiceProvider,
                webRepositoryProvider,
                inventoryDbRepositoryProvider,
                userServiceProvider
        );
    }
}
