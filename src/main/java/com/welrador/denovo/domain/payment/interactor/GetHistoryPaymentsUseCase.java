/*
 * Builds a payment's history from a payment id. It loads that payment, then loads every payment
 * and keeps the others that share its transaction reference id. It sorts them newest first and
 * bundles them with the current user's payment settings into one HistoryPayment.
 */
package com.welrador.denovo.domain.payment.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.payment.model.HistoryPayment;
import com.welrador.denovo.domain.repository.IPaymentRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetHistoryPaymentsUseCase extends ExtendUseCase<String, HistoryPayment> {

    private final IPaymentRepository repository;
    private final IUserService userService;

    @Inject
    public GetHistoryPaymentsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IErrorHandlerService errorHandlerService, IPaymentRepository repository, IUserService userService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.repository = repository;
        this.userService = userService;
    }

    @Override
    protected Observable<HistoryPayment> buildUseCaseObservable(String arg) {

        // flatMap makes the full payment list load only after the parent payment arrives, so the
        // parent's reference id is known when filtering starts.
        return repository.getPayment(arg).flatMap(payment -> repository.getPayments().map(payments -> {

            // Settings are looked up synchronously inside map, keyed by the logged-in user's id,
            // once for each payment list emitted.
            PaymentSettings settings = repository.getSettings(userService.user().userId());
            List<PaymentDejavoo> childPayments = new ArrayList<>();
            for (PaymentDejavoo child : payments) {
                // The reference id match ignores case, and the guid check drops the parent itself,
                // since it also matches its own reference id.
                if (child.getTransactionReponse().getReferenceId().equalsIgnoreCase(payment.getTransactionReponse().getReferenceId()) && !child.getGuid().equalsIgnoreCase(payment.getGuid())) {
                    childPayments.add(child);
                }
            }
            // Descending by creation date: a child created at 11:00 comes before one created at
            // 10:00.
            Collections.sort(childPayments, (lhs, rhs) -> {
                return rhs.getCreatedAt().compareTo(lhs.getCreatedAt());
            });
            return new HistoryPayment(payment, childPayments, settings);

        }));

    }
}
