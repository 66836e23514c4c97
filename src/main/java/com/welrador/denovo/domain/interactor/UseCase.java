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
 * This class represents a execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 * <p/>
 * By convention each UseCase implementation will return the result using a
 * {@link Subscriber} that will execute its job in the a background thread
 * and will post the result on the post execution thread.
 */
public abstract class UseCase<T>
{
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    /**
     * Starts non-null so that unsubscribe() and isUnsubscribed() have an object to work on before
     * the first execute().
     */
    private Subscription subscription = Subscriptions.empty ();
    /**
     * Set true in execute(). It is cleared by the error, completion and unsubscribe callbacks
     * of the latest execution, which run on Rx threads and clear it under this object's lock.
     */
    private volatile boolean isExecuting;
    private int executionId;

    protected UseCase ( ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread )
    {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.isExecuting = false;
    }

    /**
     * Checks is use case is executing observable or not.
     *
     * @return is use case is executing observable
     */
    public boolean isExecuting ()
    {
        return isExecuting;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link UseCase}.
     */
    protected abstract Observable buildUseCaseObservable ( T params );

    /**
     * Executes the current use case.
     *
     * @param subscriber The guy who will be listen to the observable build with {@link #buildUseCaseObservable(Object)}.
     */
    public void execute ( Subscriber subscriber )
    {
        // Passes null as params, so a subclass reached through this overload must accept null.
        execute ( subscriber, null );
    }

    /**
     * Executes the current use case.
     *
     * @param subscriber The guy who will be listen to the observable build with {@link #buildUseCaseObservable(Object)}.
     */
    public synchronized void execute ( Subscriber subscriber, final T params )
    {
        // Set before subscribing, so a callback that clears it cannot be overwritten afterwards by
        // a late true.
        this.isExecuting = true;
        final int id = ++executionId;

        // Work runs on the thread executor and results arrive on the post-execution scheduler.
        // Only the latest subscription is kept, so unsubscribe() cancels only the most recent
        // execution.
        this.subscription = buildUseCaseObservable ( params )
                .subscribeOn ( Schedulers.from ( threadExecutor ) )
                .observeOn ( postExecutionThread.getScheduler () )
                .doOnError ( error -> finishExecution ( id ) )
                .doOnCompleted ( () -> finishExecution ( id ) )
                .doOnUnsubscribe ( () -> finishExecution ( id ) )
                .subscribe ( subscriber );
    }

    private synchronized void finishExecution ( int id )
    {
        if ( id == executionId )
        {
            this.isExecuting = false;
        }
    }

    /**
     * Unsubscribes from current a {@link Subscription}.
     */
    public synchronized void unsubscribe ()
    {
        if ( !isUnsubscribed () )
        {
            this.subscription.unsubscribe ();
        }
    }

    /**
     * Returns current status of subscription
     */
    public synchronized boolean isUnsubscribed ()
    {
        // A null subscription counts as unsubscribed.
        return ( this.subscription == null || this.subscription.isUnsubscribed () );
    }
}
