/*
 * Dagger factory for ExportTransactionReceipt that keeps five providers: executor, post-execution
 * thread, PDF renderer, file manager and logger. It resolves them only when get() runs, building a
 * new use case on each call. Its static create() simply forwards to the constructor with the same
 * argument order.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPdfRender;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportTransactionReceipt_Factory implements Factory<ExportTransactionReceipt> {

    /**
     * Each field feeds the ExportTransactionReceipt constructor parameter in the same position.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<IPdfRender> pdfRenderProvider;
    private final Provider<IFileManager> fileManagerProvider;
    private final Provider<ILoggerService> loggerProvider;

    public ExportTransactionReceipt_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                            Provider<PostExecutionThread> postExecutionThreadProvider,
                                            Provider<IPdfRender> pdfRenderProvider,
                                            Provider<IFileManager> fileManagerProvider,
                                            Provider<ILoggerService> loggerProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.pdfRenderProvider = pdfRenderProvider;
        this.fileManagerProvider = fileManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ExportTransactionReceipt get() {
        // No caching here: each call asks all five providers again and returns a new instance.
        return new ExportTransactionReceipt(threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                pdfRenderProvider.get(),
                fileManagerProvider.get(),
                loggerProvider.get());
    }

    /**
     * Takes the same parameters as the constructor, in the same order. It adds no checks, so a
     * null provider fails only when get() dereferences it.
     */
    public static ExportTransactionReceipt_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                                          Provider<PostExecutionThread> postExecutionThreadProvider,
                                                          Provider<IPdfRender> pdfRenderProvider,
                                                          Provider<IFileManager> fileManagerProvider,
                                                          Provider<ILoggerService> loggerProvider) {
        return new ExportTransactionReceipt_Factory(threadExecutorProvider,
                postExecutionThreadProvider,
                pdfRenderProvider,
                fileManagerProvider,
                loggerProvider);
    }
}
