/*
 * Polls the payment connection state every four seconds for as long as the subscription lasts. On
 * each tick it first checks that a user is authenticated. If so, it flattens in the payment
 * service's state stream; otherwise it emits a UserNotAuthenticatedException error. That error
 * ends the whole polling stream, not just the current tick.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.dejapay.transports.IDejavooTransport;
import com.welrador.denovo.domain.IBluetoothStateListener;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.UserNotAuthenticatedException;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public class CheckTerminalConnection extends UseCase<Object> {

    private IBluetoothStateListener bluetoothStateListener;

    private final IPaymentService paymentService;
    private final ILoggerService logger;
    private final IPaymentRepository repository;
    private final IUserService userService;

    @Inject
    public CheckTerminalConnection(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   IPaymentService paymentService,
                                   ILoggerService logger,
                                   IPaymentRepository repository,
                                   IUserService userService) {
        super(threadExecutor, postExecutionThread);
        this.paymentService = paymentService;
        this.logger = logger;
        this.repository = repository;
        this.userService = userService;
    }

    @Override
    protected Observable buildUseCaseObservable(Object params) {
        return createObservable();
    }

    private Observable<IDejavooTransport.State> createObservable() {
        // Observable.interval without an explicit scheduler ticks on RxJava's computation
        // scheduler. The first tick arrives only after the initial four-second delay, not
        // immediately.
        return Observable.interval(4, TimeUnit.SECONDS)
                .flatMap(l -> {
                    if (userService.isAuthenticated()) {
                        return paymentService.state();
                    } else {
                        // An error from any tick also terminates the interval. Polling therefore
                        // stops after the first unauthenticated check and resumes only with a new
                        // subscription.
                        return Observable.error(new UserNotAuthenticatedException());
                    }
                });
    }

    @Override
    public synchronized void unsubscribe() {
        super.unsubscribe();
    }
}
