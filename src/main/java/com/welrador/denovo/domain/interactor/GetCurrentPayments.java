/*
 * Emits the stored payments ordered newest first by creation time. The list from the repository is
 * sorted in place and re-emitted as the same object, and repository errors reach the subscriber
 * unchanged.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.domain.repository.IPaymentRepository;

import java.util.Collections;

import javax.inject.Inject;

import rx.Observable;

public class GetCurrentPayments extends UseCase<Void> {

    private final IPaymentRepository paymentRepository;

    @Inject
    public GetCurrentPayments(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       IPaymentRepository paymentRepository) {
        super(threadExecutor, postExecutionThread);
        this.paymentRepository = paymentRepository;

    }

    @Override
    protected Observable buildUseCaseObservable(Void params) {
        return paymentRepository.getPayments()
                .map(response -> {
                    // Comparing right to left reverses the natural order: creation times 1, 3, 2
                    // come out as 3, 2, 1. Every payment needs a non-null creation time for the
                    // comparison.
                    Collections.sort(response, (PaymentDejavoo left, PaymentDejavoo right) ->
                            right.getCreatedAt().compareTo(left.getCreatedAt()));
                    return response;
                });
    }
}
