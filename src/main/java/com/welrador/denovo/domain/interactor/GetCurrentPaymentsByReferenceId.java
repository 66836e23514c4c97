/*
 * Emits the stored payments whose transaction reference id matches the given string, ignoring
 * case, newest first. Filtering copies matches into a new list, so the repository's list keeps its
 * order.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.domain.repository.IPaymentRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetCurrentPaymentsByReferenceId extends UseCase<String> {

    private final IPaymentRepository paymentRepository;

    @Inject
    public GetCurrentPaymentsByReferenceId(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           IPaymentRepository paymentRepository) {
        super(threadExecutor, postExecutionThread);
        this.paymentRepository = paymentRepository;

    }

    @Override
    protected Observable buildUseCaseObservable(String params) {
        return paymentRepository.getPayments()
                .map(response -> {
                    List<PaymentDejavoo> result = new ArrayList<>();
                    for (PaymentDejavoo payment : response) {
                        // equalsIgnoreCase returns false for a null argument, so a null params
                        // gives an empty list; each payment needs a transaction response with a
                        // non-null reference id. For params abc, both ABC and Abc match.
                        if (payment.getTransactionReponse().getReferenceId().equalsIgnoreCase(params)) {
                            result.add(payment);
                        }
                    }
                    // Same newest-first order as GetCurrentPayments: the comparator swaps left and
                    // right.
                    Collections.sort(result, (PaymentDejavoo left, PaymentDejavoo right) ->
                            right.getCreatedAt().compareTo(left.getCreatedAt()));
                    return result;
                });
    }
}
