/*
 * Dagger factory that builds CheckAuthorizationUser objects from five providers, one for each
 * constructor dependency. The providers are only stored at construction and are queried inside
 * get(). Each get() therefore pulls values from them at that moment and returns a new use case
 * instance; nothing is cached here. create() is a static shortcut taking the same arguments in the
 * same order as the constructor.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAuthorizationUser_Factory implements Factory<CheckAuthorizationUser> {
    /**
     * Each provider field matches one constructor parameter of CheckAuthorizationUser, in the same
     * order.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<IAuthRepository> authRepositoryProvider;
    private final Provider<IUserService> userServiceProvider;
    private final Provider<IPushService> pushServiceProvider;

    public CheckAuthorizationUser_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<IAuthRepository> authRepositoryProvider,
            Provider<IUserService> userServiceProvider,
            Provider<IPushService> pushServiceProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.userServiceProvider = userServiceProvider;
        this.pushServiceProvider = pushServiceProvider;
    }

    @Override
    public CheckAuthorizationUser get() {
        // Providers are called in constructor-argument order. Whether the returned dependencies
        // are shared across calls depends on each provider, but the use case itself is always a
        // new object.
        return new CheckAuthorizationUser(
                threadExecutorProvider.get(), postExecutionThreadProvider.get(),
                authRepositoryProvider.get(), userServiceProvider.get(), pushServiceProvider.get());
    }

    /**
     * Static entry point that only forwards to the constructor; the arguments must follow the same
     * order, and it adds no checks, so a null provider fails only when get() dereferences it.
     */
    public static CheckAuthorizationUser_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                                        Provider<PostExecutionThread> postExecutionThreadProvider,
                                                        Provider<IAuthRepository> authRepositoryProvider,
                                                        Provider<IUserService> userServiceProvider,
                                                        Provider<IPushService> pushServiceProvider) {
        return new CheckAuthorizationUser_Factory(threadExecutorProvider, postExecutionThreadProvider, authRepositoryProvider, userServiceProvider, pushServiceProvider);
    }
}
