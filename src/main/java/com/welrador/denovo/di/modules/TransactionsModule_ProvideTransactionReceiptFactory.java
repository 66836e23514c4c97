/*
 * Supplies the @Named getTransactionReceipt binding by collecting a repository, a thread executor,
 * a post-execution thread, an error handler and a logger from five providers and handing them to
 * TransactionsModule.provideTransactionReceipt. The module method picks batchId when its
 * receiptType is Batch and transactionId otherwise, and builds a new GetTransactionReceipt on each
 * call. The static proxy follows the same path with values passed in directly. Both paths reject a
 * null result with Preconditions.checkNotNull.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ITransactionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionsModule_ProvideTransactionReceiptFactory implements Factory<UseCase> {
    /**
     * Its receiptType and ids decide which receipt the built use case targets. Example: a module
     * from forBatch(5) yields a receipt for batch 5, one from forTransaction(9) a merchant receipt
     * for transaction 9.
     */
    private final TransactionsModule module;

    /**
     * Providers are held unresolved; each is called only inside get().
     */
    private final Provider<ITransactionsRepository> repositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

    private final Provider<ILoggerService> loggerProvider;

    /**
     * Stores every provider as given, without calling or null-checking it.
     */
    public TransactionsModule_ProvideTransactionReceiptFactory(TransactionsModule module, Provider<ITransactionsRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IErrorHandlerService> errorHandlerServiceProvider, Provider<ILoggerService> loggerProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.errorHandlerServiceProvider = errorHandlerServiceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public UseCase get() {
        // Arguments are evaluated left to right, so the repository provider runs first and the
        // logger provider last. An exception from one provider prevents the later providers from
        // being called.
        return Preconditions.checkNotNull(
                module.provideTransactionReceipt(
                        repositoryProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get(),
                        errorHandlerServiceProvider.get(),
                        loggerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static wrapper over the constructor, with identical parameter order.
     */
    public static TransactionsModule_ProvideTransactionReceiptFactory create(
            TransactionsModule module,
            Provider<ITransactionsRepository> repositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<IErrorHandlerService> errorHandlerServiceProvider,
            Provider<ILoggerService> loggerProvider) {
        return new TransactionsModule_ProvideTransactionReceiptFactory(
                module,
                repositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider,
                errorHandlerServiceProvider,
                loggerProvider);
    }

    /** Proxies {@link TransactionsModule#provideTransactionReceipt(ITransactionsRepository,
     * ThreadExecutor, PostExecutionThread, IErrorHandlerService, ILoggerService)}.
      */
    public static UseCase proxyProvideTransactionReceipt(
            TransactionsModule instance,
            ITransactionsRepository transactionsRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            IErrorHandlerService errorHandlerService,
            ILoggerService loggerService) {
        // Takes the five dependencies from the caller; the id and receipt type still come from the
        // module instance, and the same null check applies.
        return Preconditions.checkNotNull(
                instance.provideTransactionReceipt(
                        transactionsRepository,
                        threadExecutor,
                        postExecutionThread,
                        errorHandlerService,
                        loggerService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
