/*
 * Reads a single stored payment by its guid. The use case hands the guid to the repository and
 * returns its observable unchanged; threading and error handling come from the ExtendUseCase base
 * class.
 */
package com.welrador.denovo.domain.payment.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.domain.repository.IPaymentRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetPaymentUseCase extends ExtendUseCase<String, PaymentDejavoo> {

    /**
     * Package-private and not final, unlike the fields of GetHistoryPaymentsUseCase, so it can be
     * reassigned from the same package after construction.
     */
    IPaymentRepository repository;

    @Inject
    public GetPaymentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IErrorHandlerService errorHandlerService, IPaymentRepository repository) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.repository = repository;
    }

    @Override
    protected Observable<PaymentDejavoo> buildUseCaseObservable(String guid) {
        return repository.getPayment(guid);
    }
}
