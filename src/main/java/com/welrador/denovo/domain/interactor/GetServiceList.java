/*
 * Loads the services of a single terminal and emits them sorted by service name. The terminal
 * string is fixed at construction by injection. createObservable fetches the terminal from the
 * terminal repository with the flag true and maps it to its service list. It then sorts that list
 * in place and logs the count and each entry before the list reaches the subscriber. Errors are
 * rerouted to the error handler's stream built from the same source.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.models.TerminalService;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetServiceList extends UseCase<Object> {
	@Inject
	public GetServiceList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
						  String tpn, ITerminalRepository repository, IErrorHandlerService errorHandler,
						  IUserService userService, ILoggerService logger) {
		super(threadExecutor, postExecutionThread);

		// The terminal string comes from injection, not from buildUseCaseObservable, so one
		// instance always queries the same terminal whatever argument is passed.
		this.tpn = tpn;
		this.repository = repository;
		this.errorHandler = errorHandler;
		this.userService = userService;
		this.logger = logger;
	}

	private final String tpn;

	private final ITerminalRepository repository;

	private final IErrorHandlerService errorHandler;

	private final IUserService userService;

	private final ILoggerService logger;

	@Override
	protected Observable buildUseCaseObservable(Object message) {
		Observable<List<TerminalService>> observable = createObservable();
		return observable
				.onErrorResumeNext(errorHandler.handle(observable));
	}

	private Observable<List<TerminalService>> createObservable() {
		// Logged when the observable is built, before any repository call is made.
		logger.d("Get terminal services for terminal with '%s'", tpn);

		return repository.getTerminal(tpn, true)
				.map(new Func1<Terminal, List<TerminalService>>() {
					@Override
					public List<TerminalService> call(Terminal terminal) {
						return terminal.services();
					}
				})
				.map(new Func1<List<TerminalService>, List<TerminalService>>() {
					@Override
					public List<TerminalService> call(List<TerminalService> services) {
						// Collections.sort reorders the list in place. If services() returns the
						// terminal's own list, that list is reordered too. If it returns an
						// unmodifiable list, sort throws UnsupportedOperationException, and the
						// error-handler path then takes over.
						Collections.sort(services, new Comparator<TerminalService>() {
							@Override
							public int compare(TerminalService s1, TerminalService s2) {
								// String.compareTo is case-sensitive and compares character codes.
								// For example, 'Zeta' sorts before 'alpha' because 'Z' is 90 and
								// 'a' is 97. A null serviceName on the left-hand service throws
								// NullPointerException.
								return s1.serviceName().compareTo(s2.serviceName());
							}
						});

						return services;
					}
				})
				.doOnNext(services -> {
					// With three services this logs count='3'.
					logger.d("Loaded services (count='%d')", services.size());
					for (TerminalService service : services) {
						// Each entry is logged through its toString by string concatenation, not
						// by a format argument.
						logger.d("Loaded service=" + service);
					}
				});
	}
}
