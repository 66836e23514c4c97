/*
 * Loads all invoices from the invoice repository and passes the list through ListUtils.reverse
 * before emitting it, with the error handler fallback attached in buildUseCaseObservable. The
 * params argument is ignored.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Invoice;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.utils.ListUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetInvoiceList extends UseCase<Object> {

    private final IInvoiceRepository repository;
    private final IErrorHandlerService errorHandlerService;
    private final ILoggerService logger;

    @Inject
    public GetInvoiceList(ThreadExecutor threadExecutor,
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
    protected Observable buildUseCaseObservable(Object params) {
        Observable<List<Invoice>> observable = createObservable();
        return observable.onErrorResumeNext(errorHandlerService.handle(observable));
    }

    private Observable<List<Invoice>> createObservable() {
        // Logged once when the stream is built, before any subscription.
        logger.d("Get invoices");
        return repository.getInvoices()
                .map(response -> {
                    // The return value is discarded and response itself is re-emitted, so any
                    // reordering has to happen on the list in place; the emitted list is the same
                    // object the repository produced.
                    ListUtils.reverse(response);
                    return response;
                });
    }
}
