package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * <p>
 * By default, each use case is executed in a thread by using a {@link ThreadExecutor} and
 * the results are sent to the UI by using a {@link PostExecutionThread}.
 * Errors are passed to an {@link IErrorHandlerService}.
 */
public abstract class ExtendUseCase<T, R> {


    /**
     * Starts as an empty subscription so that unsubscribe() and isUnsubscribed() work before the
     * first execute().
     */
    private Subscription subscription = Subscriptions.empty();

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final IErrorHandlerService errorHandlerService;

    /**
     * Set by execute(). Cleared when the latest execution's stream errors, completes or is
     * unsubscribed.
     */
    private volatile boolean isExecuting;
    private int executionId;


    protected ExtendUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            IErrorHandlerService errorHandlerService) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.errorHandlerService = errorHandlerService;
        isExecuting = false;
    }


    public boolean isExecuting() {
        return isExecuting;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link ExtendUseCase}.
     */
    protected abstract Observable<R> buildUseCaseObservable(T params);

    /**
     * Builds the use case observable, subscribed on the executor and observed on the post-execution thread.
     */
    protected Observable<R> buildUseCaseObservableWithBoundThreads(T params) {
        return buildUseCaseObservable(params)
                .subscribeOn(getExecutorScheduler())
                .observeOn(postExecutionThread.getScheduler());
    }

    public Observable<R> getObservable(T params) {
        return buildUseCaseObservableWithBoundThreads(params);
    }

    /**
     * Executes the current use case.
     *
     * @param useCaseSubscriber The guy who will be listen to the observable build
     * with {@link #buildUseCaseObservable(Object)}.
     */
    public void execute(Subscriber<R> useCaseSubscriber) {
        // Passes null params, so subclasses used this way must accept null.
        execute(useCaseSubscriber, null);
    }

    /**
     * Wraps the executor in a new Scheduler on each call. Override it to run the work elsewhere.
     */
    protected Scheduler getExecutorScheduler() {
        return Schedulers.from(threadExecutor);
    }

    /**
     * Synchronized so that concurrent calls cannot interleave while replacing the current
     * subscription.
     */
    public synchronized void execute(Subscriber<R> useCaseSubscriber, T params) {
        this.isExecuting = true;
        final int id = ++executionId;

        Observable<R> observable = buildUseCaseObservableWithBoundThreads(params);
        Observable<R> observableToExecute =
                observable
                        .onErrorResumeNext(errorHandlerService.handle(observable))
                        .doOnError(ename -> finishExecution(id))
                        .doOnCompleted(() -> finishExecution(id))
                        .doOnUnsubscribe(() -> finishExecution(id));

        // The previous run is cancelled before the new one subscribes, so at most one execution
        // per instance stays live.
        if(this.subscription != null) {
            this.subscription.unsubscribe();
        }

        this.subscription = observableToExecute.subscribe(useCaseSubscriber);
    }

    private synchronized void finishExecution(int id) {
        if (id == executionId) {
            this.isExecuting = false;
        }
    }

    public synchronized void unsubscribe() {
        if (!isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        // Replaced with an empty placeholder so a later execute() or unsubscribe() always has
        // something to cancel.
        this.subscription = Subscriptions.empty();
    }

    public synchronized boolean isUnsubscribed() {
        return this.subscription == null || this.subscription.isUnsubscribed();
    }
}
