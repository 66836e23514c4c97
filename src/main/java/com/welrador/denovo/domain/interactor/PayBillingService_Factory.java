/*
 * Dagger factory for PayBillingService. It stores providers for the executor, post-execution
 * thread, invoice repository, user service and merchants repository, and resolves all five into a
 * new PayBillingService on every get(). The constructor and create only keep the providers, so
 * nothing is resolved until an instance is requested.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayBillingService_Factory implements Factory<PayBillingService> {
  /**
   * The providers are final and are read only in get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IInvoiceRepository> repositoryProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IMerchantsRepository> merchantsRepositoryProvider;

  public PayBillingService_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IInvoiceRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.merchantsRepositoryProvider = merchantsRepositoryProvider;
  }

  @Override
  public PayBillingService get() {
    // Arguments follow the PayBillingService constructor order. Each provider is called once per
    // get(), so every new instance receives whatever the providers return at that moment.
    return new PayBillingService(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get(), userServiceProvider.get(), merchantsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same five providers in the same order.
   */
  public static PayBillingService_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IInvoiceRepository> repositoryProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider) {
    return new PayBillingService_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider, userServiceProvider, merchantsRepositoryProvider);
  }
}
