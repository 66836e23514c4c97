/*
 * Requests the transactions matching a batch filter from the repository and logs both the request
 * and the number of transactions loaded. On any error, the stream switches to the observable the
 * error handler builds from the same source. The two executors go to UseCase's constructor, and
 * this class supplies buildUseCaseObservable for the filter.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Transaction;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;
import com.welrador.denovo.domain.repository.ITransactionsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads one page of the transactions of a batch that match the filter.
 */
public class GetTransactionListByBatch extends UseCase<TransactionsByBatchFilter> {

	/**
	 * Source of the filtered transaction lists.
	 */
	private final ITransactionsRepository repository;
	private final IErrorHandlerService errorHandlerService;
	private final IUserService userService;
	private final ILoggerService logger;

	@Inject public GetTransactionListByBatch(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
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
	protected Observable buildUseCaseObservable(final TransactionsByBatchFilter filter) {
		// The source must exist before the next line, because handle(...) receives it as its
		// argument. handle is called while the chain is being built, not when an error occurs.
		Observable<List<Transaction>> observable = createObservable(filter);
		// Errors are passed to the error handler's replacement observable.
		return observable.onErrorResumeNext(errorHandlerService.handle(observable));
	}

	private Observable<List<Transaction>> createObservable(final TransactionsByBatchFilter filter) {
		// String.valueOf writes a null filter as the text "null" instead of failing. The filter
		// itself still goes to the repository unchanged.
		logger.d("Get transaction list with filter=" + String.valueOf(filter));
		// doOnNext logs once per emitted list and passes the list through untouched. For example,
		// a page of 25 items logs count='25'.
		return repository.getTransactionsByBatchWithFilter(filter)
				.doOnNext(transactions -> logger.d("Transactions loaded (count='%d')", transactions.size()));
	}
}
