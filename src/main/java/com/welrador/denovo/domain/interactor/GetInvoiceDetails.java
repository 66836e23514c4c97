/*
 * Loads a single invoice by id from the invoice repository and wraps the result with the error
 * handler fallback. The id given to buildUseCaseObservable is passed straight through, and logging
 * happens once, when the stream is built.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Invoice;
import com.welrador.denovo.domain.repository.IInvoiceRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetInvoiceDetails extends UseCase<Integer> {

    private final IInvoiceRepository repository;
    private final IErrorHandlerService errorHandlerService;
    private final ILoggerService logger;

    @Inject
    public GetInvoiceDetails(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             IInvoiceRepository repository,
                             IErrorHandlerService errorHandlerService,
                             ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.errorHandlerService = errorHandlerService;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(Integer params) {
        Observable<Invoice> observable = createObservable(params);
        // handle is given the same source observable; on any error the subscriber continues with
        // the observable it returns instead of receiving the error directly.
        return observable.onErrorResumeNext(errorHandlerService.handle(observable));
    }

    private Observable<Invoice> createObservable(Integer invoiceId) {
        logger.d("Get invoice details with id='%d'", invoiceId);
        // No mapping is applied: the subscriber receives exactly what getInvoice emits.
        return repository.getInvoice(invoiceId);
    }
}
