/*
 * Use case typed on ReceiptSpin whose built stream always fails. buildUseCaseObservable ignores
 * its argument and returns an observable that delivers NotSupportedMethodException to the
 * subscriber.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.exception.NotSupportedMethodException;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.ReceiptSpin;
import com.welrador.denovo.domain.repository.ITransactionsRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetReceiptFromSpin extends UseCase<ReceiptSpin> {
	@Inject
	public GetReceiptFromSpin(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
							  ITransactionsRepository repository, IErrorHandlerService errorHandler,
							  ILoggerService loggerService) {
		super(threadExecutor, postExecutionThread);

		this.repository = repository;
		this.errorHandler = errorHandler;
		this.logger = loggerService;
	}

	private final ITransactionsRepository repository;

	private final IErrorHandlerService errorHandler;

	private final ILoggerService logger;

	@Override
	protected Observable buildUseCaseObservable(ReceiptSpin receiptSpin) {
		// The error is delivered through the stream instead of being thrown, so subscribers get it
		// in onError. It is not routed through errorHandler.handle, unlike the wrapped results in
		// the neighbouring use cases.
		return Observable.error(new NotSupportedMethodException());
	}
}
