/*
 * Loads one transaction by the id fixed at construction and logs it on arrival. Errors go to the
 * error handler.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.ITransactionsRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetTransactionDetails extends UseCase<Object> {
	
	private final ITransactionsRepository repository;

	/**
	 * Set once in the constructor; buildUseCaseObservable ignores its parameter and always loads
	 * this id.
	 */
	private final int transactionId;
	private final IErrorHandlerService errorHandler;
	private final ILoggerService logger;
	
	@Inject public GetTransactionDetails(int transactionId, 
		ITransactionsRepository repository, 
		ThreadExecutor threadExecutor, 
		PostExecutionThread postExecutionThread,
		IErrorHandlerService errorHandler,
		ILoggerService logger) {
		super(threadExecutor, postExecutionThread);
		this.repository = repository;
		this.transactionId = transactionId;
		this.errorHandler = errorHandler;
		this.logger = logger;
	}
	
	@Override
	protected Observable buildUseCaseObservable(Object parameter) {
		Observable observable = createObservable();
		// Errors continue with the observable the error handler builds from this source.
		return observable.onErrorResumeNext(errorHandler.handle(observable));
	}
	
	private Observable createObservable() {
		logger.d("Get transaction details");

		return repository.getTransaction(transactionId)
			.doOnNext(tx -> {
				// Logging only: doOnNext passes the transaction on unchanged.
				logger.d("Loaded transaction=" + tx.toString());
			});
	}
	
}
