/*
 * Supplies UpdateTerminalDescription instances to Dagger from six Providers, one per constructor
 * parameter, kept in final fields. Each get call pulls a value from every provider and constructs
 * a new use case, so two calls never share a UseCase object, its subscription or its executing
 * flag. The static create method mirrors the constructor, argument for argument.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTerminalDescription_Factory implements Factory<UpdateTerminalDescription>
{
    /**
     * The thread executor and post-execution thread feed the UseCase base constructor, which
     * decides where the work runs and where results arrive.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<IErrorHandlerService> errorHandlerServiceProvider;
    private final Provider<IUserService> userServiceProvider;
    private final Provider<ILoggerService> loggerProvider;
    private final Provider<ITerminalRepository> repositoryProvider;

    public UpdateTerminalDescription_Factory ( Provider<ThreadExecutor> threadExecutorProvider,
                                               Provider<PostExecutionThread> postExecutionThreadProvider,
                                               Provider<IErrorHandlerService> errorHandlerServiceProvider,
                                               Provider<IUserService> userServiceProvider,
                                               Provider<ILoggerService> loggerProvider,
                                               Provider<ITerminalRepository> repositoryProvider )
    {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.errorHandlerServiceProvider = errorHandlerServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Provider order matches the UpdateTerminalDescription constructor: executor, post thread,
     * error handler, user service, logger, repository. Each provider is queried once per call, so
     * a binding that creates new objects yields a fresh error handler and repository for every use
     * case.
     */
    @Override
    public UpdateTerminalDescription get()
    {
        return new UpdateTerminalDescription ( threadExecutorProvider.get (),
                postExecutionThreadProvider.get (),
                errorHandlerServiceProvider.get (),
                userServiceProvider.get (),
                loggerProvider.get (),
                repositoryProvider.get () );
    }

    /**
     * Adds no validation; null providers are accepted and surface as a NullPointerException only
     * when get runs.
     */
    public static UpdateTerminalDescription_Factory create ( Provider<ThreadExecutor> threadExecutorProvider,
                                                             Provider<PostExecutionThread> postExecutionThreadProvider,
                                                             Provider<IErrorHandlerService> errorHandlerServiceProvider,
                                                             Provider<IUserService> userServiceProvider,
                                                             Provider<ILoggerService> loggerProvider,
                                                             Provider<ITerminalRepository> repositoryProvider )
    {
        return new UpdateTerminalDescription_Factory ( threadExecutorProvider,
                postExecutionThreadProvider,
                errorHandlerServiceProvider,
                userServiceProvider,
                loggerProvider,
                repositoryProvider );
    }
}
