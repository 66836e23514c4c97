/*
 * Supplies SavePaymentSettings instances to Dagger. Eleven providers are stored at construction,
 * and each get() reads every one of them and passes the results to the SavePaymentSettings
 * constructor. The create method only forwards to the constructor. The inventory provider carries
 * no @Named qualifier here, so the caller of create must pass the provider for the
 * InventoryDB-named binding that the constructor asks for.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePaymentSettings_Factory implements Factory<SavePaymentSettings> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITerminalRepository> terminalRepositoryProvider;

  /**
   * Feeds the SavePaymentSettings parameter named repository; the names differ, but the
   * IPaymentRepository type links them.
   */
  private final Provider<IPaymentRepository> paymentRepositoryProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<IPaymentService> paymentServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Must supply the binding named InventoryDB, since the constructor parameter is qualified with
   * that name while this provider's type alone does not say so.
   */
  private final Provider<IInventoryRepository> inventoryDbRepositoryProvider;

  private final Provider<IShopRepository> webRepositoryProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public SavePaymentSettings_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITerminalRepository> terminalRepositoryProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IPaymentService> paymentServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IShopRepository> webRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.terminalRepositoryProvider = terminalRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.loggerProvider = loggerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.inventoryDbRepositoryProvider = inventoryDbRepositoryProvider;
    this.webRepositoryProvider = webRepositoryProvider;
  }

  /**
   * Reads all eleven providers on every call and passes them in constructor order: executor,
   * post-execution thread, terminal repository, payment repository, error handler, preferences,
   * logger, payment service, user service, inventory repository, shop repository. Any change to
   * that constructor's order must be repeated here and in create.
   */
  @Override
  public SavePaymentSettings get() {
    return new SavePaymentSettings(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        terminalRepositoryProvider.get(),
        paymentRepositoryProvider.get(),
        errorHandlerServiceProvider.get(),
        preferenceServiceProvider.get(),
        loggerProvider.get(),
        paymentServiceProvider.get(),
        userServiceProvider.get(),
        inventoryDbRepositoryProvider.get(),
        webRepositoryProvider.get());
  }

  /**
   * Static shorthand that forwards the eleven providers to the constructor unchanged and in the
   * same order.
   */
  public static SavePaymentSettings_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITerminalRepository> terminalRepositoryProvider,
      Provider<IPaymentRepository> paymentRepositoryProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<IPaymentService> paymentServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IInventoryRepository> inventoryDbRepositoryProvider,
      Provider<IShopRepository> webRepositoryProvider) {
    return new SavePaymentSettings_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        terminalRepositoryProvider,
        paymentRepositoryProvider,
        errorHandlerServiceProvider,
        preferenceServiceProvider,
        loggerProvider,
        paymentServiceProvider,
        userServiceProvider,
        inventoryDbRepositoryProvider,
        webRepositoryProvider);
  }
}
