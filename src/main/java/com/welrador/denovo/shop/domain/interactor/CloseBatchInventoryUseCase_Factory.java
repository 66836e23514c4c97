/*
 * Dagger Factory that builds a CloseBatchInventoryUseCase from eight Providers, one per
 * constructor parameter. get() resolves each provider on every call, so it returns a new use case
 * each time. That includes a fresh pull from the providers of the manual-transaction and Z-report
 * use cases it chains together. Whether those values are shared is up to the providers' scoping.
 * The static create method does nothing beyond calling the constructor.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.ProcessManualTransactionUseCase;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the providers; no values are cached between get() calls.
 */
public final class CloseBatchInventoryUseCase_Factory implements Factory<CloseBatchInventoryUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    /**
     * Must supply the "InventoryDB" repository that the use case constructor is annotated to
     * receive; this class itself does not enforce that name.
     */
    private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;
    private final Provider<IUserService> userServiceProvider;
    private final Provider<IShopService> shopServiceProvider;
    private final Provider<ProcessManualTransactionUseCase> processManualTransactionUseCaseProvider;
    private final Provider<IPaymentService> paymentServiceProvider;
    private final Provider<PrintZReportUseCase> printZReportUseCaseProvider;

    /**
     * Stores the providers and resolves none of them, so building the factory does not yet create
     * any payment or printing objects.
     */
    public CloseBatchInventoryUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<IInventoryRepository> inventoryDbRepositoryProvider,
            Provider<IUserService> userServiceProvider,
            Provider<IShopService> shopServiceProvider,
            Provider<ProcessManualTransactionUseCase> processManualTransactionUseCaseProvider,
            Provider<IPaymentService> paymentServiceProvider,
            Provider<PrintZReportUseCase> printZReportUseCaseProvider
    ) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
        this.userServiceProvider = userServiceProvider;
        this.shopServiceProvider = shopServiceProvider;
        this.processManualTransactionUseCaseProvider = processManualTransactionUseCaseProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.printZReportUseCaseProvider = printZReportUseCaseProvider;
    }

    @Override
    public CloseBatchInventoryUseCase get() {
        return new CloseBatchInventoryUseCase(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                inventoryDbRepositoryProvider.get(),
                userServiceProvider.get(),
                shopServiceProvider.get(),
                processManualTransactionUseCaseProvider.get(),
                paymentServiceProvider.get(),
                printZReportUseCaseProvider.get()
        );
    }

    /**
     * Static shortcut with the same parameters and order as the constructor.
     */
    public static CloseBatchInventoryUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<IInventoryRepository> inventoryDbRepositoryProvider,
            Provider<IUserService> userServiceProvider,
            Provider<IShopService> shopServiceProvider,
            Provider<ProcessManualTransactionUseCase> processManualTransactionUseCaseProvider,
            Provider<IPaymentService> paymentServiceProvider,
            Provider<PrintZReportUseCase> printZReportUseCaseProvider
    ) {
        return new CloseBatchInventoryUseCase_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                inventoryDbRepositoryProvider,
                userServiceProvider,
                shopServiceProvider,
                processManualTransactionUseCaseProvider,
                paymentServiceProvider,
                printZReportUseCaseProvider
        );
    }
}
