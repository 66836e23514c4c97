/*
 * Dagger factory for PayInvoice. It keeps providers for the executor, post-execution thread and
 * invoice repository and builds a new PayInvoice from them on every get().
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IInvoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayInvoice_Factory implements Factory<PayInvoice> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IInvoiceRepository> repositoryProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public PayInvoice_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IInvoiceRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayInvoice get() {
    // Each call resolves all three providers again; nothing is cached in the factory.
    return new PayInvoice(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same three providers.
   */
  public static PayInvoice_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IInvoiceRepository> repositoryProvider) {
    return new PayInvoice_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
