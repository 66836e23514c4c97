/*
 * Applies the given payment settings to the payment service and, if they are accepted, asks the
 * service to print a test receipt, passing on its result. Configuration happens inside
 * Observable.create, so the service is not touched until something subscribes. A rejected
 * configuration emits PaymentNotConfiguredException, and no print is attempted.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.dejapay.models.DejavooPrintoutResponse;
import com.welrador.denovo.domain.IDataCoder;
import com.welrador.denovo.domain.exception.PaymentNotConfiguredException;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.payment.IPaymentService;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class TestTerminal extends UseCase<PaymentSettings> {

    private final IPaymentService paymentService;
    private final IDataCoder base64Coder;

    @Inject
    public TestTerminal(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                        IPaymentService paymentService, @Named("coderBase64") IDataCoder base64Coder) {
        super(threadExecutor, postExecutionThread);
        this.paymentService = paymentService;
        this.base64Coder = base64Coder;
    }

    @Override
    protected Observable buildUseCaseObservable(PaymentSettings settings) {

        return createObservable(settings);
    }

    private Observable<DejavooPrintoutResponse> createObservable(PaymentSettings settings) {

        return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {

            // configure runs again on every subscription, so subscribing twice applies the
            // settings twice.
            if (paymentService.configure(settings)) {

                subscriber.onNext(true);
                subscriber.onCompleted();

            } else {

                subscriber.onError(new PaymentNotConfiguredException());
            }

        }).flatMap(o -> paymentService.printReceiptTest());
    }
}
