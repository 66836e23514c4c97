/*
 * Wraps a spin repository lookup of the proxy authorized routes for one terminal string as a use
 * case. buildUseCaseObservable passes its String argument to createObservable, which logs it and
 * asks the spin repository for the route list. If that stream fails, it is replaced by the stream
 * the error handler builds from the same source.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.ProxyAuthorizedRoute;
import com.welrador.denovo.domain.repository.ISpinRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetProxyAuthorizedRouteList extends UseCase<String> {
	@Inject
	public GetProxyAuthorizedRouteList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
									   ISpinRepository spinRepository, IErrorHandlerService errorHandlerService,
									   ILoggerService loggerService) {
		super(threadExecutor, postExecutionThread);

		this.spinRepository = spinRepository;
		this.errorHandler = errorHandlerService;
		this.logger = loggerService;
	}

	private final ISpinRepository spinRepository;

	private final IErrorHandlerService errorHandler;

	private final ILoggerService logger;

	@Override
	protected Observable buildUseCaseObservable(String tpn) {
		// The same observable is both the source and the argument to errorHandler.handle, so the
		// fallback is built with access to the original request. handle is called here, when the
		// stream is built, not when an error occurs.
		Observable<List<ProxyAuthorizedRoute>> observable = createObservable(tpn);
		return observable
				.onErrorResumeNext(errorHandler.handle(observable));
	}

	private Observable<List<ProxyAuthorizedRoute>> createObservable(String tpn) {
		// The log line is written when the observable is built, not on subscription, so it appears
		// once per build even if nothing ever subscribes.
		logger.d("Get proxy authorized routes for terminal '%s'", tpn);
		return spinRepository.getRoutes(tpn);
	}
}
