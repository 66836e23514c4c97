/*
 * Runs an observable built by a subclass, subscribing on a scheduler backed by the ThreadExecutor
 * and delivering on the PostExecutionThread scheduler, and tracks whether the latest run is still
 * active. execute() stamps each run with a rising id, and its callbacks clear isExecuting only for
 * that id. unsubscribe() cancels the subscription stored by the most recent execute().
 * getObservable() applies the same threading without touching this state.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This class represents an execution unit that builds its observable without an input parameter.
 *
 * @param <R> the return type
 */
public abstract class ObservableUseCase<R>
{
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private Subscription subscription = Subscriptions.empty();

    private volatile boolean isExecuting;
    /**
     * Counts execute() calls so the latest run can be told apart from older ones; it is read and
     * written only inside synchronized methods.
     */
    private int executionId;

    protected ObservableUseCase(
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread)
    {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.isExecuting = false;
    }

    public boolean isExecuting()
    {
        return isExecuting;
    }

    public Observable<R> getObservable()
    {
        return this.buildUseCaseObservableWithBoundThreads();
    }

    protected Observable<R> buildUseCaseObservableWithBoundThreads()
    {
        return buildUseCaseObservable()
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
    }

    protected abstract Observable<R> buildUseCaseObservable();

    public synchronized void execute(Subscriber<R> UseCaseSubscriber)
    {
        this.isExecuting = true;
        // Example: the first execute() gets id 1, and a second call before that run ends gets id
        // 2. When run 1 later completes, finishExecution(1) sees executionId 2 and leaves
        // isExecuting true for run 2.
        final int id = ++executionId;
        ObservableUseCase<R> useCase = this;
        // Replaces the stored subscription without cancelling the previous one, so unsubscribe()
        // reaches only the most recent run.
        this.subscription = this.buildUseCaseObservable()
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .doOnError(throwable -> {
                    useCase.finishExecution(id);
                })
                .doOnCompleted(() -> {
                    useCase.finishExecution(id);
                })
                .doOnUnsubscribe(() -> {
                    useCase.finishExecution(id);
                })
                .subscribe(UseCaseSubscriber);
    }

    private synchronized void finishExecution(int id)
    {
        if (id == executionId)
        {
            this.isExecuting = false;
        }
    }

    public synchronized void unsubscribe()
    {
        if (!this.isUnsubscribed())
        {
            this.subscription.unsubscribe();
        }
    }

    public synchronized boolean isUnsubscribed()
    {
        return this.subscription == null || this.subscription.isUnsubscribed();
    }
}
