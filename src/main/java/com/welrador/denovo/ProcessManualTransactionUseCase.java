/*
 * Sends a terminal transaction request through SendTransactionUseCase, then records the result in
 * the payment repository before handing it on. A non-batch response is stored as a new payment,
 * while a batch response calls removePayments instead. The result is wrapped in a Response holding
 * a PaymentDejavoo built from the terminal response. Thread scheduling and error handling come
 * from the ExtendUseCase constructor arguments.
 */
package com.welrador.denovo;

import com.welrador.dejapay.models.DejavooPaymentType;
import com.welrador.dejapay.models.DejavooTransactionRequest;
import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.domain.interactor.SendTransactionUseCase;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.domain.repository.IPaymentRepository;

import java.util.Date;

import javax.inject.Inject;

import rx.Observable;

/**
 * Use case for a transaction or a batch
 */

public class ProcessManualTransactionUseCase
        extends ExtendUseCase<ProcessManualTransactionUseCase.Query, ProcessManualTransactionUseCase.Response> {

    final IPaymentRepository paymentRepository;
    final SendTransactionUseCase sendTransactionUseCase;

    @Inject
    public ProcessManualTransactionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IErrorHandlerService errorHandlerService, IPaymentRepository paymentRepository, SendTransactionUseCase sendTransactionUseCase) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.paymentRepository = paymentRepository;
        this.sendTransactionUseCase = sendTransactionUseCase;
    }

    @Override
    protected Observable<Response> buildUseCaseObservable(Query s) {
        ProcessManualTransactionUseCase useCase = this;

        return sendTransactionUseCase.getObservable(s.getRequest())
            .flatMap(r -> {
                // The timestamp is the local time at which the terminal response arrives, not when
                // the request was sent.
                PaymentDejavoo p = new PaymentDejavoo(r, new Date());

                // Either branch discards the repository's result value and emits the same payment
                // p, so callers get one Response shape whatever the payment type.
                if (r.getPaymentType() != DejavooPaymentType.Batch) {
                    return useCase.paymentRepository.addPayment(p)
                        .map((result) -> p);
                } else {
                    return useCase.paymentRepository.removePayments()
                        .map((result) -> p);
                }
            })
            .map(Response::new);
    }

    public static class Response {
        public Response(PaymentDejavoo payment) {
            this.payment = payment;
        }

        public PaymentDejavoo getPayment() {
            return payment;
        }
        /**
         * Shortcut to the terminal response carried inside the payment.
         */
        public DejavooTransactionResponse getTerminalResponse() { return payment.getTransactionReponse(); }

        final PaymentDejavoo payment;
    }

    /**
     * Wraps the terminal request passed to SendTransactionUseCase.
     */
    public static class Query {
        public Query(DejavooTransactionRequest request) {
            this.request = request;
        }

        public DejavooTransactionRequest getRequest() {
            return request;
        }

        final DejavooTransactionRequest request;
    }
}
