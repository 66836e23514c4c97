/*
 * Dagger Factory that builds a ClearShopCartUseCase from six Providers, one per constructor
 * parameter. get() pulls a value from each provider on every call and passes them to the
 * constructor in order, so each call yields a new use case. Whether the dependencies inside it are
 * shared depends on the providers' own scoping. The static create method is a shortcut for the
 * constructor and does no extra work.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the six providers, which are fixed at construction.
 */
public final class ClearShopCartUseCase_Factory implements Factory<ClearShopCartUseCase> {

    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<IErrorHandlerService> errorHandlerServiceProvider;
    private final Provider<IShopRepository> shopRepositoryProvider;
    private final Provider<IShopCartRepository> cartRepositoryProvider;
    private final Provider<IUserService> userServiceProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved before get().
     */
    public ClearShopCartUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<IErrorHandlerService> errorHandlerServiceProvider,
            Provider<IShopRepository> shopRepositoryProvider,
            Provider<IShopCartRepository> cartRepositoryProvider,
            Provider<IUserService> userServiceProvider
    ) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.errorHandlerServiceProvider = errorHandlerServiceProvider;
        this.shopRepositoryProvider = shopRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public ClearShopCartUseCase get() {
        return new ClearShopCartUseCase(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                errorHandlerServiceProvider.get(),
                shopRepositoryProvider.get(),
                cartRepositoryProvider.get(),
                userServiceProvider.get()
        );
    }

    /**
     * Equivalent to calling the constructor; kept as a static entry point so callers need not use
     * new.
     */
    public static ClearShopCartUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<IErrorHandlerService> errorHandlerServiceProvider,
            Provider<IShopRepository> shopRepositoryProvider,
            Provider<IShopCartRepository> cartRepositoryProvider,
            Provider<IUserService> userServiceProvider
    ) {
        return new ClearShopCartUseCase_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                errorHandlerServiceProvider,
                shopRepositoryProvider,
                cartRepositoryProvider,
                userServiceProvider
        );
    }
}
