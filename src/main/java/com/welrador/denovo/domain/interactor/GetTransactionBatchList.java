/*
 * Loads transaction batches that match a filter from the transactions repository and logs them as
 * they arrive. The count is logged at debug level and each batch at verbose level. Errors in the
 * chain go to the error handler service.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.TransactionBatch;
import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.domain.repository.ITransactionsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetTransactionBatchList extends UseCase<TransactionBatchesFilter> {
	
	private List<TransactionBatch> batches = new ArrayList<>();
	private final ITransactionsRepository repository;
	private final IErrorHandlerService errorHandlerService;
	private final IUserService userService;
	private final ILoggerService logger;

	@Inject public GetTransactionBatchList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, 
		ITransactionsRepository repository, 
		IErrorHandlerService errorHandlerService,
		IUserService userService,
		ILoggerService logger) {
		super(threadExecutor, postExecutionThread);
		this.repository = repository;
		this.errorHandlerService = errorHandlerService;
		this.userService = userService;
		this.logger = logger;
	}
	
	@Override
	protected Observable buildUseCaseObservable(final TransactionBatchesFilter filter) {
	
		Observable<List<TransactionBatch>> observable = createObservable(filter);
		// Errors continue with the observable that the error handler service builds from this
		// source.
		return observable.onErrorResumeNext(errorHandlerService.handle(observable));
	}
	
	private Observable<List<TransactionBatch>> createObservable(final TransactionBatchesFilter filter) {
		logger.d("Get batch list with filter=" + String.valueOf(filter));
										
		// The whole filter goes to the repository, so any paging or ordering happens there.
		return repository.getTransactionBatchesWithFilter(filter)
						.doOnNext(batches -> {
					// Inside the lambda, batches is the emitted list and not the field of the same
					// name, so the count is that of the list just loaded.
					logger.d("Batches loaded (count='%d')", batches.size());
								
										// Logging only: doOnNext passes the same list on
										// unchanged.
										for (TransactionBatch batch : batches) {
											logger.v("Batch loaded=" + String.valueOf(batch));
										}
					});
	}
}
