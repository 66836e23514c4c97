/*
 * Loads the billing services from the invoice repository and keeps only those whose status is
 * Active, in their original order. buildUseCaseObservable builds the stream through
 * createObservable and attaches the error handler, which receives the same source observable and
 * takes over as the stream on any error. The incoming params are ignored.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.data.entity.BillingServiceEntity;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.BillingService;
import com.welrador.denovo.domain.repository.IInvoiceRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetBillingServiceList extends UseCase<Object> {

    private final IInvoiceRepository repository;
    private final IErrorHandlerService errorHandlerService;
    private final ILoggerService logger;

    @Inject
    public GetBillingServiceList(ThreadExecutor threadExecutor,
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
        Observable<List<BillingService>> observable = createObservable();
        return observable.onErrorResumeNext(errorHandlerService.handle(observable));
    }

    private Observable<List<BillingService>> createObservable() {
        // Logged when the observable is built, not when it is subscribed or emits.
        logger.d("Get invoices");
        return repository.getBillingServices()
                .map(response -> {
                    List<BillingService> result = new ArrayList<>();
                    // Identity check against the enum constant; statuses Active, another value,
                    // Active give a two-item list in that order. The loop needs a non-null
                    // response.
                    for (BillingService service : response) {
                        if (service.getStatus() == BillingServiceEntity.Status.Active)
                            result.add(service);
                    }
                    return result;
                });
    }
}
