/*
 * Dagger factory for GetInventoryUnitsUseCase, holding one provider per constructor argument.
 * Creating the factory calls none of them. Every get() call reads all four providers and
 * constructs a new use case. Whether the executor, error handler or web repository is shared
 * between those instances is decided by how the providers are scoped.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInventoryUnitsUseCase_Factory implements Factory<GetInventoryUnitsUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

    private final Provider<IShopRepository> webRepositoryProvider;

    public GetInventoryUnitsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                                  Provider<PostExecutionThread> postExecutionThreadProvider,
                                                  Provider<IErrorHandlerService> errorHandlerServiceProvider,
                                                  Provider<IShopRepository> webRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.errorHandlerServiceProvider = errorHandlerServiceProvider;
        this.webRepositoryProvider = webRepositoryProvider;
    }

    @Override
    public GetInventoryUnitsUseCase get() {
        // Argument order matches the use case constructor: thread executor, post-execution thread,
        // error handler service, web repository. Any change to that constructor must be reflected
        // here.
        return new GetInventoryUnitsUseCase(this.threadExecutorProvider.get(),
                this.postExecutionThreadProvider.get(), this.errorHandlerServiceProvider.get(),
                this.webRepositoryProvider.get());
    }

    public static GetInventoryUnitsUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                                                Provider<PostExecutionThread> postExecutionThreadProvider,
                                                                Provider<IErrorHandlerService> errorHandlerServiceProvider,
                                                                Provider<IShopRepository> webRepositoryProvider) {
        // Static equivalent of the constructor. It only stores the providers, so an unsatisfiable
        // dependency surfaces on the first get().
        return new GetInventoryUnitsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
                errorHandlerServiceProvider, webRepositoryProvider);
    }
}
