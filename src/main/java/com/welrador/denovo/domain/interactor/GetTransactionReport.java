/*
 * Combines three repository streams for one transaction id (its details and the merchant and
 * customer receipt HTML) into a single TransactionReport, then routes any remaining failure
 * through the error handler. buildUseCaseObservable gets the zipped stream from createObservable
 * and wraps it. receipt softens each receipt stream so that only the details stream can fail the
 * zip.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.ReceiptSection;
import com.welrador.denovo.domain.models.TransactionReport;
import com.welrador.denovo.domain.repository.ITransactionsRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Builds the report of one transaction: its merchant and customer receipts and its details. A
 * receipt that cannot be loaded is left out (the report then has no such tab); a failure to load
 * the details fails the report.
 */
public class GetTransactionReport extends UseCase<Integer> {

	/**
	 * Supplies both the transaction details stream and the receipt HTML streams.
	 */
	private final ITransactionsRepository repository;
	private final IErrorHandlerService errorHandler;
	private final ILoggerService logger;

	@Inject
	public GetTransactionReport(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
								ITransactionsRepository repository, IErrorHandlerService errorHandler,
								ILoggerService logger) {
		super(threadExecutor, postExecutionThread);
		this.repository = repository;
		this.errorHandler = errorHandler;
		this.logger = logger;
	}

	@Override
	protected Observable buildUseCaseObservable(Integer transactionId) {
		Observable<TransactionReport> observable = createObservable(transactionId);
		// handle() runs here, while the chain is built, and receives the same stream it guards; on
		// an error, subscribers are switched to whatever Observable it returned.
		return observable.onErrorResumeNext(errorHandler.handle(observable));
	}

	private Observable<TransactionReport> createObservable(Integer transactionId) {
		// This is logged when the chain is built, not when it is subscribed.
		logger.d("Get transaction report for transaction_id='%d'", transactionId);
		// zip pairs emissions by position, so a report is made only after all three sources have
		// emitted, and an error from the details stream ends the whole result.
		return Observable.zip(
				repository.getTransaction(transactionId),
				receipt(transactionId, ReceiptSection.Merchant),
				receipt(transactionId, ReceiptSection.Customer),
				(transaction, merchantReceipt, customerReceipt) -> {
					TransactionReport report = new TransactionReport();
					report.setTransactionDetails(transaction);
					report.setMerchantReceiptHtml(merchantReceipt);
					report.setCustomerReceiptHtml(customerReceipt);
					return report;
				});
	}

	private Observable<String> receipt(int transactionId, ReceiptSection section) {
		return repository.getTransactionReceipt(transactionId, section)
				.onErrorReturn(e -> {
					logger.e(e, "Receipt " + section + " not loaded");
					return null;
				});
	}
}
