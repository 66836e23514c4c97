/*
 * Use case that cancels the current payment transaction through the payment service and reports
 * completion with a single true value. The input model is ignored. The work is wrapped in
 * Observable.create, so the cancel call runs only when something subscribes.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.payment.IPaymentService;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class CancelTransaction extends UseCase<Object> {

    private final IPaymentService paymentService;
    private final ILoggerService logger;

    @Inject
    public CancelTransaction(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                             IPaymentService paymentService, ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.paymentService = paymentService;
        this.logger = logger;
    }

    /**
     * The model argument is not used; any value, including null, builds the same observable.
     */
    @Override
    protected Observable buildUseCaseObservable(Object model) {
        return this.createObservable();
    }

    /**
     * Logging happens when the observable is built, while cancelTransaction() runs on each
     * subscription, so subscribing twice cancels twice.
     */
    private Observable<Boolean> createObservable() {
        logger.d("Cancel transaction");
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // true is emitted after the call returns, whatever the service did; no result from
                // it is inspected.
                paymentService.cancelTransaction();
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        });
    }
}
