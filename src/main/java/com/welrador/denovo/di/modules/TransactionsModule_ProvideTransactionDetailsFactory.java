/*
 * Supplies the @Named transactionDetails binding by collecting a repository, a thread executor, a
 * post-execution thread, an error handler and a logger from five providers. It passes them to
 * TransactionsModule.provideTransactionDetails, which also reads the module's transactionId.
 * Because that module method builds a new GetTransactionDetails, each get() call yields a separate
 * instance. The static proxy takes the same five values directly, and both paths reject a null
 * result with Preconditions.checkNotNull.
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

public final class TransactionsModule_ProvideTransactionDetailsFactory implements Factory<UseCase> {
    /**
     * Carries the transactionId chosen by the module's static factory, so factories over different
     * modules yield use cases for different transactions.
     */
    private final TransactionsModule module;

    /**
     * These providers are stored, not resolved, so the dependencies are fetched only when get()
     * runs.
     */
    private final Provider<ITransactionsRepository> repositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

    private final Provider<ILoggerService> loggerServiceProvider;

    /**
     * Stores each provider without calling it or checking it for null.
     */
    public TransactionsModule_ProvideTransactionDetailsFactory(TransactionsModule module, Provider<ITransactionsRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IErrorHandlerService> errorHandlerServiceProvider, Provider<ILoggerService> loggerServiceProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.errorHandlerServiceProvider = errorHandlerServiceProvider;
        this.loggerServiceProvider = loggerServiceProvider;
    }

    @Override
    public UseCase get() {
        // Java evaluates arguments left to right, so the providers are queried in field order:
        // repository, executor, post-execution thread, error handler, logger. A provider that
        // throws stops the later ones from being called.
        return Preconditions.checkNotNull(
                module.provideTransactionDetails(
                        repositoryProvider.get(),
                        threadExecutorProvider.get(),
                        postExecutionThreadProvider.get(),
                        errorHandlerServiceProvider.get(),
                        loggerServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static wrapper over the constructor, with the same parameter order.
     */
    public static TransactionsModule_ProvideTransactionDetailsFactory create(
            TransactionsModule module,
            Provider<ITransactionsRepository> repositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<IErrorHandlerService> errorHandlerServiceProvider,
            Provider<ILoggerService> loggerServiceProvider) {
        return new TransactionsModule_ProvideTransactionDetailsFactory(
                module,
                repositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider,
                errorHandlerServiceProvider,
                loggerServiceProvider);
    }

    /**
     * Proxies {@link TransactionsModule#provideTransactionDetails(ITransactionsRepository,
     * ThreadExecutor, PostExecutionThread, IErrorHandlerService, ILoggerService)}.
     */
    public static UseCase proxyProvideTransactionDetails(
            TransactionsModule instance,
            ITransactionsRepository transactionsRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            IErrorHandlerService errorHandlerService,
            ILoggerService logger) {
        // Skips the providers: the five values go straight to the module method, which still uses
        // this instance's transactionId. The result gets the same null check as in get().
        return Preconditions.checkNotNull(
                instance.provideTransactionDetails(
                        transactionsRepository,
                        threadExecutor,
                        postExecutionThread,
                        errorHandlerService,
                        logger),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
