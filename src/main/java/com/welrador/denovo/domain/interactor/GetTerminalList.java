/*
 * Loads a list of terminals for a filter, and the source depends on whether the filter names a
 * location. With a location id, it loads that location's terminals and pages them in memory using
 * the filter's skip and take. Without one, the whole filter goes to the terminal repository.
 * Errors in either branch go to the error handler service.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.utils.ListUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetTerminalList extends UseCase<TerminalsFilter> {
	
	private final ITerminalRepository repository;
	private final IErrorHandlerService errorHandler;
	private final IUserService userService;
	private final ILoggerService logger;
	private final ILocationsRepository locationsRepository;

	@Inject
	public GetTerminalList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
		ITerminalRepository repository, IErrorHandlerService errorHandler, IUserService userService,
		ILoggerService logger, ILocationsRepository locationsRepository) {
		super(threadExecutor, postExecutionThread);
		this.repository = repository;
		this.errorHandler = errorHandler;
		this.userService = userService;
		this.logger = logger;
		this.locationsRepository = locationsRepository;
	}
	
	@Override
	protected Observable buildUseCaseObservable(final TerminalsFilter filter) {
		Observable<List<Terminal>> observable = createObservable(filter);
		// Any error from either branch is passed on to the observable that the error handler
		// builds from the source.
		return observable.onErrorResumeNext(errorHandler.handle(observable));
	}
	
	private Observable<List<Terminal>> createObservable(final TerminalsFilter filter) {
		// A non-null location id chooses the locations repository, and it gets only the id, so the
		// rest of the filter is not applied there.
		if (filter.getLocationId() != null) {
			
			logger.d("Get terminals for location (id='%d') with filter=%s", filter.getLocationId(), filter);

			return locationsRepository.getLocationTerminals(filter.getLocationId())
				.map(new Func1<List<Terminal>, List<Terminal>>() {
					@Override
					public List<Terminal> call(List<Terminal> terminals) {
						// Paging happens after the full list for the location arrives: skip 20 and
						// take 10 are meant to keep the entries from index 20 on, at most 10 of
						// them.
						return ListUtils.subList(terminals, filter.skip(), filter.take());
					}
				});
		} else {
			logger.d("Get  terminals with filter=" + String.valueOf(filter));

			// In this branch the repository receives the whole filter, so it does the paging and
			// ordering itself.
			return repository.getTerminals(filter);
		}
	}
}
