/*
 * Dagger factory for GetInventoryUnitDetailsUseCase, keeping one provider for each of its four
 * constructor arguments. None are resolved when the factory is created. Each get() call reads
 * every provider again and returns a new use case. Whether the executor, error handler or shop
 * repository is shared across instances depends on the scoping of the providers handed in.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInventoryUnitDetailsUseCase_Factory implements Factory<GetInventoryUnitDetailsUseCase> {

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

    /**
     * Supplies the shop repository that the use case stores in its repository field.
     */
    private final Provider<IShopRepository> repositoryProvider;

    public GetInventoryUnitDetailsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                               Provider<PostExecutionThread> postExecutionThreadProvider,
                                               Provider<IErrorHandlerService> errorHandlerServiceProvider, Provider<IShopRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.errorHandlerServiceProvider = errorHandlerServiceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetInventoryUnitDetailsUseCase get() {
        // Provider values follow the constructor's order: thread executor, post-execution thread,
        // error handler service, shop repository. A change to that constructor's parameters must
        // be mirrored here.
        return new GetInventoryUnitDetailsUseCase(this.threadExecutorProvider.get(),
                this.postExecutionThreadProvider.get(), this.errorHandlerServiceProvider.get(), this.repositoryProvider.get());
    }

    public static GetInventoryUnitDetailsUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                                               Provider<PostExecutionThread> postExecutionThreadProvider,
                                                               Provider<IErrorHandlerService> errorHandlerServiceProvider,
                                                               Provider<IShopRepository> repositoryProvider) {
        // Same wiring as the public constructor. The providers are only stored, so a failing
        // dependency appears on the first get() rather than here.
        return new GetInventoryUnitDetailsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
                errorHandlerServiceProvider, repositoryProvider);
    }

}
