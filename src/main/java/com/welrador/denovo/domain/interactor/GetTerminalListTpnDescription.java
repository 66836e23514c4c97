/*
 * Loads the tpn and description list of terminals for the merchant of the current user. The
 * merchant id comes from the user service each time the observable is built. With no user, or no
 * positive merchant id, the result is an error, which goes to the error handler service like
 * repository errors do.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetTerminalListTpnDescription extends UseCase<Object> {
	
	private final ITerminalRepository repository;
	private final IErrorHandlerService errorHandler;
	private final IUserService userService;
	private final ILoggerService logger;
	
	@Inject
	public GetTerminalListTpnDescription(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
		ITerminalRepository repository, IErrorHandlerService errorHandler, IUserService userService,
		ILoggerService logger) {
		super(threadExecutor, postExecutionThread);
		this.repository = repository;
		this.errorHandler = errorHandler;
		this.userService = userService;
		this.logger = logger;
	}
	
	@Override
	protected Observable buildUseCaseObservable(Object parameter) {
		Observable<List<Terminal>> observable = createObservable();
		// Errors, including the missing-merchant error below, continue with the observable from
		// the error handler.
		return observable.onErrorResumeNext(errorHandler.handle(observable));
	
	}
	
	private Observable<List<Terminal>> createObservable() {
		// With no user there is no merchant id to ask for, so the code falls through to the error.
		if (userService.user() != null) {
			Integer merchantId = userService.user().merchantId();
			// Zero, negative and null ids are all refused: a merchant id of 0 or -3 ends in the
			// error below, and 15 goes to the repository.
			if (merchantId != null && merchantId > 0) {
				return repository.getTerminalsTpnDescription(merchantId);
			}
		}

		// Sent as an Observable error, not thrown, so subscribers see it through the same error
		// path.
		return Observable.error(new Exception("MerchantId not defined"));
	}
}
