/*
 * Builds ProcessInventorySaleUseCase instances for Dagger's graph. It holds one javax.inject
 * Provider per constructor dependency and resolves all eleven of them each time get() is called.
 * The graph wires the providers once, through either the public constructor or the static create
 * method, which only forwards to that constructor. After that, get() can be called any number of
 * times. This class keeps no instance of its own, so whether two use cases share a thread
 * executor, repository or child use case depends only on how those bindings are scoped in the
 * graph.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.ProcessManualTransactionUseCase;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.pos.interactor.SendCashTransactionUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory is itself a Provider, so this object can be handed to any injection point that needs a
 * Provider of the use case. Each call then builds a new ProcessInventorySaleUseCase.
 */
public final class ProcessInventorySaleUseCase_Factory implements Factory<ProcessInventorySaleUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IShopService> shopServiceProvider;

  /**
   * The field names mirror the dependencies the use case asks for. This one supplies the
   * IShopRepository binding, whatever implementation the graph chose for it.
   */
  private final Provider<IShopRepository> webRepositoryProvider;

  /**
   * Any qualifier the use case puts on its inventory repository is settled before this provider
   * arrives. The factory does no qualifier check of its own and passes on whatever binding it was
   * given.
   */
  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  private final Provider<ProcessManualTransactionUseCase> processManualTransactionUseCaseProvider;

  private final Provider<IPaymentService> paymentServiceProvider;

  /**
   * Child use cases are supplied through providers like every other dependency, so each get() asks
   * for them again alongside the parent.
   */
  private final Provider<SendShopSaleUseCase> sendShopSaleUseCaseProvider;

  private final Provider<SaveInventoryTransactionUseCase> saveInventoryTransactionUseCaseProvider;

  private final Provider<SendCashTransactionUseCase> sendCashTransactionUseCaseProvider;

  /**
   * Only stores the providers and calls none of them. Building the factory therefore resolves no
   * dependency, and failures in a binding surface only when get() runs.
   */
  public ProcessInventorySaleUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<ProcessManualTransactionUseCase> processManualTransactionUseCaseProvider,
      Provider<IPaymentService> paymentServiceProvider,
      Provider<SendShopSaleUseCase> sendShopSaleUseCaseProvider,
      Provider<SaveInventoryTransactionUseCase> saveInventoryTransactionUseCaseProvider,
      Provider<SendCashTransactionUseCase> sendCashTransactionUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.shopServiceProvider = shopServiceProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.processManualTransactionUseCaseProvider = processManualTransactionUseCaseProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.sendShopSaleUseCaseProvider = sendShopSaleUseCaseProvider;
    this.saveInventoryTransactionUseCaseProvider = saveInventoryTransactionUseCaseProvider;
    this.sendCashTransactionUseCaseProvider = sendCashTransactionUseCaseProvider;
  }

  @Override
  public ProcessInventorySaleUseCase get() {
    // Java evaluates the arguments left to right, in the order the use case's constructor takes
    // its parameters. If one provider throws, the providers after it are never called and no use
    // case is returned.
    return new ProcessInventorySaleUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        shopServiceProvider.get(),
        webRepositoryProvider.get(),
        inventoryDbRepositoryProvider.get(),
        processManualTransactionUseCaseProvider.get(),
        paymentServiceProvider.get(),
        sendShopSaleUseCaseProvider.get(),
        saveInventoryTransactionUseCaseProvider.get(),
        sendCashTransactionUseCaseProvider.get());
  }

  /**
   * Static entry point that does nothing but call the constructor with the same eleven providers
   * in the same order.
   */
  public static ProcessInventorySaleUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IShopService> shopServiceProvider,
      Provider<IShopRepository> webRepositoryProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<ProcessManualTransactionUseCase> processManualTransactionUseCaseProvider,
      Provider<IPaymentService> paymentServiceProvider,
      Provider<SendShopSaleUseCase> sendShopSaleUseCaseProvider,
      Provider<SaveInventoryTransactionUseCase> saveInventoryTransactionUseCaseProvider,
      Provider<SendCashTransactionUseCase> sendCashTransactionUseCaseProvider) {
    return new ProcessInventorySaleUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        shopServiceProvider,
        webRepositoryProvider,
        inventoryDbRepositoryProvider,
        processManualTransactionUseCaseProvider,
        paymentServiceProvider,
        sendShopSaleUseCaseProvider,
        saveInventoryTransactionUseCaseProvider,
        sendCashTransactionUseCaseProvider);
  }
}
