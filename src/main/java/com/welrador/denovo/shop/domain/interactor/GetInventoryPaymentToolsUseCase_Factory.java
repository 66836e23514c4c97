/*
 * Dagger factory that builds GetInventoryPaymentToolsUseCase from three providers. Each get() call
 * asks every provider for a value and constructs a new use case. Whether the executor,
 * post-execution thread or shop service are shared between use cases depends on how those
 * providers are scoped.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInventoryPaymentToolsUseCase_Factory  implements Factory<GetInventoryPaymentToolsUseCase> {

        private final Provider<ThreadExecutor> threadExecutorProvider;

        private final Provider<PostExecutionThread> postExecutionThreadProvider;

        private final Provider<IShopService> shopServiceProvider;

        public GetInventoryPaymentToolsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IShopService> shopServiceProvider) {
            this.threadExecutorProvider = threadExecutorProvider;
            this.postExecutionThreadProvider = postExecutionThreadProvider;
            this.shopServiceProvider = shopServiceProvider;
        }

        @Override
        public GetInventoryPaymentToolsUseCase get() {
            // The provider values are passed in the constructor's parameter order, so any change
            // to that constructor's parameters must be mirrored here.
            return new GetInventoryPaymentToolsUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.shopServiceProvider.get());
        }

        /**
         * Static shorthand for the constructor. It only stores the providers and calls none of
         * them, so no dependency is resolved until get() runs.
         */
        public static GetInventoryPaymentToolsUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IShopService> shopServiceProvider) {
            return new GetInventoryPaymentToolsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, shopServiceProvider);
        }
    }
