/*
 * Use case that returns the reason map from the messages repository, keyed by Integer with String
 * values. The argument given to buildUseCaseObservable is ignored. A failure of the repository
 * stream is rerouted to the stream the error handler builds from it.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IMessagesRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetReasonList extends UseCase<Object> {
	@Inject
	public GetReasonList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
						 IMessagesRepository repository, IErrorHandlerService errorHandler,
						 IUserService userService, ILoggerService logger) {
		super(threadExecutor, postExecutionThread);

		this.repository = repository;
		this.errorHandler = errorHandler;
		this.userService = userService;
		this.logger = logger;
	}

	private final IMessagesRepository repository;

	private final IErrorHandlerService errorHandler;

	private final IUserService userService;

	private final ILoggerService logger;

	@Override
	protected Observable buildUseCaseObservable(Object message) {
		// The message parameter is not read, so every call issues the same repository request
		// whatever the caller passes.
		Observable<Map<Integer, String>> observable = createObservable();
		return observable
				.onErrorResumeNext(errorHandler.handle(observable));
	}

	private Observable<Map<Integer, String>> createObservable() {
		// The map is passed on as the repository emits it, with no logging, filtering or
		// reordering in between.
		return repository.getReasons();
	}
}
