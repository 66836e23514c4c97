/*
 * Builds a TestTerminal for Dagger by holding one Provider per constructor dependency and asking
 * each for a value on every get call. The static create method only wraps the constructor, so both
 * paths yield a factory with the same four providers. Whether get hands out shared or new
 * dependency objects depends on how each Provider was bound, not on this class.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IDataCoder;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.payment.IPaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestTerminal_Factory implements Factory<TestTerminal>
{
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<IPaymentService> paymentServiceProvider;
    private final Provider<IDataCoder> base64CoderProvider;

    public TestTerminal_Factory ( Provider<ThreadExecutor> threadExecutorProvider,
                                  Provider<PostExecutionThread> postExecutionThreadProvider,
                                  Provider<IPaymentService> paymentServiceProvider,
                                  Provider<IDataCoder> base64CoderProvider )
    {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.base64CoderProvider = base64CoderProvider;
    }

    @Override
    public TestTerminal get()
    {
        // Every provider is asked again on each call and nothing is cached here, so each get
        // builds a new TestTerminal.
        return new TestTerminal ( threadExecutorProvider.get (),
                postExecutionThreadProvider.get (),
                paymentServiceProvider.get (),
                base64CoderProvider.get () );
    }

    /**
     * Same argument order as the constructor and no checks, so a null provider is stored and only
     * fails when get dereferences it.
     */
    public static TestTerminal_Factory create ( Provider<ThreadExecutor> threadExecutorProvider,
                                                Provider<PostExecutionThread> postExecutionThreadProvider,
                                                Provider<IPaymentService> paymentServiceProvider,
                                                Provider<IDataCoder> base64CoderProvider )
    {
        return new TestTerminal_Factory ( threadExecutorProvider,
                postExecutionThreadProvider,
                paymentServiceProvider,
                base64CoderProvider );
    }
}
