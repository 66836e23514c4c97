package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.ReceiptSection;
import com.welrador.denovo.domain.models.ReceiptType;
import com.welrador.denovo.domain.repository.ITransactionsRepository;

import rx.Observable;

/**
 * Loads the HTML of a receipt: the batch receipt for {@link ReceiptType#Batch} (the section
 * parameter is then ignored), otherwise the requested section of the transaction receipt. The id
 * is the batch id or the transaction id, fixed when the use case is built.
 */
public class GetTransactionReceipt extends UseCase<ReceiptSection> {

	private final int id;
	private final ReceiptType receiptType;
	private final ITransactionsRepository repository;
	private final IErrorHandlerService errorHandler;
	private final ILoggerService logger;

	public GetTransactionReceipt(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
								 int id, ReceiptType receiptType,
								 ITransactionsRepository repository, IErrorHandlerService errorHandler,
								 ILoggerService logger) {
		super(threadExecutor, postExecutionThread);
		this.id = id;
		this.receiptType = receiptType;
		this.repository = repository;
		this.errorHandler = errorHandler;
		this.logger = logger;
	}

	@Override
	protected Observable buildUseCaseObservable(ReceiptSection section) {
		Observable<String> observable = createObservable(section);
		return observable.onErrorResumeNext(errorHandler.handle(observable));
	}

	private Observable<String> createObservable(ReceiptSection section) {
		if (receiptType == ReceiptType.Batch) {
			logger.d("Get batch receipt for batch_id='%d'", id);
			return repository.getBatchReceipt(id);
		}
		logger.d("Get transaction receipt for transaction_id='%d' section=%s", id, String.valueOf(section));
		return repository.getTransactionReceipt(id, section);
	}
}
