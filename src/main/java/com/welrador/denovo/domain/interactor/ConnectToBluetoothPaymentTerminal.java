/*
 * Applies payment settings to the payment service and then opens its connection. Success is
 * reported as a single true value followed by completion; failure is reported as an error. Both
 * steps run inside Observable.create, so nothing happens until subscription, and each subscription
 * configures and connects again.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.payment.IPaymentService;

import javax.inject.Inject;

import rx.Observable;

public class ConnectToBluetoothPaymentTerminal extends UseCase<PaymentSettings>{

    private final IPaymentService paymentService;
    private final ILoggerService logger;

    @Inject
    public ConnectToBluetoothPaymentTerminal(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             IPaymentService paymentService,
                                             ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.paymentService = paymentService;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(PaymentSettings params) {
        return createObservable(params);
    }

    private Observable<Boolean> createObservable(PaymentSettings params) {

        return Observable.create(
            subscriber -> {
                // && short-circuits: connect() is called only if configure() returned true, so a
                // failed configure never attempts a connection.
                boolean success =  paymentService.configure(params) &&
                        paymentService.connect();

                if(success) {
                    subscriber.onNext(true);
                    subscriber.onCompleted();

                } else {
                    // Configure failures and connect failures reach the subscriber as the same
                    // exception, so callers cannot tell from it which step failed.
                    subscriber.onError(new Exception("No connected"));
                }
            }
        );
    }
}
