/*
 * Decides whether the batch for a given TPN is due to be closed, by comparing the last
 * closed-batch date held by the payment service with the current time. It emits true when the hour
 * difference is 24 or more and false otherwise, then completes. An empty or null TPN fails the
 * stream instead. If no date was ever stored, the current time is saved as the baseline and false
 * is emitted, so the first check for a TPN never asks for a close.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.utils.DateUtils;
import com.welrador.denovo.utils.StringUtils;

import java.security.InvalidParameterException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public class CheckClosedBatch extends UseCase<String> {

    private final ILoggerService logger;
    private final IUserService userService;
    private final IPreferenceService preferenceService;
    private final IPaymentService paymentService;

    @Inject
    public CheckClosedBatch(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            ILoggerService logger, IUserService userService,
                            IPreferenceService preferenceService, IPaymentService paymentService) {

        super(threadExecutor, postExecutionThread);
        this.logger = logger;
        this.userService = userService;
        this.preferenceService = preferenceService;
        this.paymentService = paymentService;
    }

    @Override
    protected Observable buildUseCaseObservable(String tpn) {
        return createObservable(tpn);
    }

    private Observable<Boolean> createObservable(String tpn) {
        // This log line runs when the observable is built, not when it is subscribed, so it fires
        // even if nobody subscribes.
        logger.d("Check closed batch for TPN: '%s'", tpn);
        return Observable.create(subscriber -> {
            // Validation happens at subscription time, so an invalid TPN reaches the subscriber as
            // onError with InvalidParameterException rather than as a throw while the observable
            // is built.
            if (!StringUtils.isEmptyOrNull(tpn)) {
                Date lastClosedBatchDate = paymentService.getLastClosedBatchDate(tpn);
                if (lastClosedBatchDate != null) {
                    if (isNeedCloseBatch(lastClosedBatchDate)) {
                        logger.w("Need close batch");
                        subscriber.onNext(true);
                    } else {
                        subscriber.onNext(false);
                    }
                } else {
                    // First check for this TPN: storing the current time as the baseline means a
                    // true result comes only once 24 hours have passed from this moment.
                    paymentService.saveLastClosedBatchDate(tpn, new Date());
                    subscriber.onNext(false);
                }
                // Reached after both branches that emitted a value, so every valid TPN yields
                // exactly one boolean before completion.
                subscriber.onCompleted();
            } else {
                subscriber.onError(new InvalidParameterException());
            }
        });
    }

    private boolean isNeedCloseBatch(Date lastClosedBatchDate) {
        Date now = new Date();
        // Math.abs makes the order and sign of the difference irrelevant, so a stored date in the
        // future also counts; for example, a difference of -30 becomes 30 and triggers a close.
        long between = Math.abs(DateUtils.diff(lastClosedBatchDate, now, TimeUnit.HOURS));
        logger.v("Diff hours between today and last closed batch='%d'", between);
        // The boundary is inclusive: a difference of 24 returns true, while 23 returns false.
        return between >= 24;
    }
}
