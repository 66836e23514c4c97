/*
 * Stores payment settings for the signed-in user, then configures and connects the payment
 * service, emitting true when both steps succeed. Nothing runs until subscription, because
 * Observable.just plus flatMap defers the Observable.create body. That body checks authentication,
 * saves, configures and connects, in that order. Each failure is signalled with its own exception
 * type. Errors are not passed through IErrorHandlerService here, so subscribers receive them
 * directly.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.dejapay.exception.DejavooTransportNotConnectedException;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.PaymentNotConfiguredException;
import com.welrador.denovo.domain.exception.UserNotAuthenticatedException;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class SavePaymentSettings extends UseCase<PaymentSettings> {

    private final ITerminalRepository terminalRepository;
    private final IPaymentRepository paymentRepository;
    private final IErrorHandlerService errorHandlerService;
    private final IPreferenceService preferenceService;
    private final ILoggerService logger;
    private final IPaymentService paymentService;
    private final IUserService userService;
    private final IInventoryRepository inventoryDbRepository;
    private final IShopRepository webRepository;

    @Inject
    public SavePaymentSettings(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ITerminalRepository terminalRepository,
            IPaymentRepository repository,
            IErrorHandlerService errorHandlerService,
            IPreferenceService preferenceService,
            ILoggerService logger,
            IPaymentService paymentService,
            IUserService userService,
            @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
            IShopRepository webRepository
    ){
        super(threadExecutor, postExecutionThread);
        this.terminalRepository = terminalRepository;
        this.paymentRepository = repository;
        this.errorHandlerService = errorHandlerService;
        this.preferenceService = preferenceService;
        this.logger = logger;
        this.paymentService = paymentService;
        this.userService = userService;
        this.inventoryDbRepository = inventoryDbRepository;
        this.webRepository = webRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(PaymentSettings settings) {
        return this.createObservable(settings);
    }

    private Observable<Boolean> createObservable(PaymentSettings settings) {
        // Logged when the observable is built, not when it runs, and the string concatenation
        // calls settings.toString immediately.
        logger.d("Save payment settings="+settings);
        final SavePaymentSettings self = this;
        return Observable.just(settings)
                .flatMap(ps -> Observable.create(s -> {
                    if(self.userService.isAuthenticated()) {
                        // Settings are persisted before configure and connect, so they stay saved
                        // even if either later step fails.
                        self.paymentRepository.saveSettings(self.userService.user().userId(), ps);
                        // configure receives the outer settings, which is the same object as ps
                        // because just emits settings unchanged.
                        if(self.paymentService.configure(settings)){
                            if (self.paymentService.connect()) {
                                // Emits and completes only after a successful connect; the final
                                // map replaces any emitted value with true, giving the Boolean the
                                // method declares.
                                s.onNext(true);
                                s.onCompleted();
                            } else {
                                // Reached when configure succeeded but connect returned false.
                                s.onError(new DejavooTransportNotConnectedException());
                            }
                        } else {
                            s.onError(new PaymentNotConfiguredException());
                        }
                    } else {
                        // With no authenticated user, nothing is saved and no payment call is
                        // made.
                        s.onError(new UserNotAuthenticatedException());
                    }
                }))
                .map(o -> true);
    }

}
