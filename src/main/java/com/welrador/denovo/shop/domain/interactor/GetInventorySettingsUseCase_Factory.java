/*
 * Dagger factory for GetInventorySettingsUseCase. It holds eight providers, one for each
 * constructor parameter. Creating the factory resolves nothing. Each get() call reads all eight
 * providers and builds a new use case, so repeated calls never return the same instance. Whether
 * the repositories and services behind it are shared depends on how each provider is scoped where
 * the component binds it.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInventorySettingsUseCase_Factory implements Factory<GetInventorySettingsUseCase> {

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

    private final Provider<IShopRepository> webRepositoryProvider;

    private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

    private final Provider<IUserService> userServiceProvider;

    private final Provider<IPreferenceService> preferenceServiceProvider;
    /**
     * Last provider in both the field list and the constructor order; it supplies the payment
     * repository argument.
     */
    private final Provider<IPaymentRepository> paymentRepositoryProvider;

    public GetInventorySettingsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                               Provider<PostExecutionThread> postExecutionThreadProvider,
                                               Provider<IErrorHandlerService> errorHandlerServiceProvider,
                                               Provider<IShopRepository> webRepositoryProvider,
                                               Provider<IInventoryRepository> inventoryDbRepositoryProvider, Provider<IUserService> userServiceProvider, Provider<IPreferenceService> preferenceServiceProvider, Provider<IPaymentRepository> paymentRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.errorHandlerServiceProvider = errorHandlerServiceProvider;
        this.webRepositoryProvider = webRepositoryProvider;
        this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
        this.userServiceProvider = userServiceProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
    }

    @Override
    public GetInventorySettingsUseCase get() {
        // Arguments must follow the use case constructor exactly: thread executor, post-execution
        // thread, error handler, web repository, inventory DB repository, user service, preference
        // service, payment repository. Several positions have distinct interface types, so many
        // misorderings fail to compile, but the order must still be kept whenever that constructor
        // changes.
        return new GetInventorySettingsUseCase(this.threadExecutorProvider.get(),
                this.postExecutionThreadProvider.get(), this.errorHandlerServiceProvider.get(),
                this.webRepositoryProvider.get(), this.inventoryDbRepositoryProvider.get(),
                this.userServiceProvider.get(), this.preferenceServiceProvider.get(), this.paymentRepositoryProvider.get());
    }

    /**
     * Static form of the constructor with the same eight-provider order. No provider is called
     * here, so a binding that cannot be satisfied only fails on the first get().
     */
    public static GetInventorySettingsUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IErrorHandlerService> errorHandlerServiceProvider, Provider<IShopRepository> webRepositoryProvider, Provider<IInventoryRepository> inventoryDbRepositoryProvider, Provider<IUserService> userServiceProvider, Provider<IPreferenceService> preferenceServiceProvider, Provider<IPaymentRepository> paymentRepositoryProvider) {
        return new GetInventorySettingsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider, webRepositoryProvider, inventoryDbRepositoryProvider, userServiceProvider, preferenceServiceProvider, paymentRepositoryProvider);
    }
}
