/*
 * Fetches an invoice by id, downloads its receipt bytes, writes them to a temporary PDF file and
 * emits that same invoice with its PDF path set. buildUseCaseObservable wraps the pipeline from
 * createObservable with the error handler's fallback. createObservable chains getInvoice, then
 * getInvoiceReceipt, then the two helper functions, which turn the bytes into a file path and the
 * path into the updated invoice. The invoice from the first request is mutated in place.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Invoice;
import com.welrador.denovo.domain.repository.IInvoiceRepository;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetInvoiceReceipt extends UseCase<Integer> {
    /**
     * Supplies the temporary file path and performs the write of the receipt bytes.
     */
    private final IFileManager fileManager;
    private final IErrorHandlerService errorHandler;
    private final ILoggerService logger;
    private final IInvoiceRepository repository;

    @Inject
    public GetInvoiceReceipt(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             IFileManager fileManager, IErrorHandlerService errorHandler,
                             IInvoiceRepository repository, ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.fileManager = fileManager;
        this.errorHandler = errorHandler;
        this.logger = logger;
        this.repository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable(Integer invoiceId) {
        // The handler receives the unwrapped source, and whatever Observable it returns replaces
        // the failed stream for the subscriber, including on write failures.
        Observable<com.welrador.denovo.domain.models.Invoice> observable = createObservable(invoiceId);
        return observable.
                onErrorResumeNext(errorHandler.handle(observable));
    }

    private Observable<com.welrador.denovo.domain.models.Invoice> createObservable(Integer invoiceId) {
        // Runs when the observable is built, not when it is subscribed, so it logs even if nothing
        // ever subscribes.
        logger.d("Get invoice receipt for invoice_id='%d'", invoiceId);
        // The receipt request starts only after getInvoice emits, and the receipt is requested
        // with the parameter id, not a field of the loaded invoice.
        return repository.getInvoice(invoiceId).flatMap(invoice ->
           repository.getInvoiceReceipt(invoiceId).flatMap(convertResponseBodyToString(invoiceId))
                   .map(savePdfReceipt(invoice))
        );
    }

    /**
     * Sets the path on the invoice object it was given and returns that same object, so anyone
     * holding it sees the change.
     */
    private Func1<String, com.welrador.denovo.domain.models.Invoice> savePdfReceipt(com.welrador.denovo.domain.models.Invoice invoice) {
        return filePath -> {
            invoice.setFilePathPdf(filePath);
            return invoice;
        };
    }

    // Writes the receipt bytes to a temporary PDF file and emits its path
    private Func1<byte[], Observable<String>> convertResponseBodyToString(Integer invoiceId) {
        // For invoiceId 42 the base name is "invoice_42" with suffix ".pdf"; fileManager decides
        // the directory and final name.
        return pdfBytes -> {
            String fileName = String.format("invoice_%d", invoiceId);
            String tempFilePath = fileManager.temporaryFilePath(fileName, ".pdf");
            boolean writeResult = fileManager.writeToFile(tempFilePath, pdfBytes);
            if (writeResult)
                return Observable.just(tempFilePath);
            // A failed write becomes an IOException error without a message, which then reaches
            // the error handler's fallback.
            return Observable.error(new IOException());
        };
    }
}
