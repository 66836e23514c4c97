/*
 * Looks up one terminal by its terminal number in two steps. First it asks the terminal repository
 * for a filtered list and finds the entry whose tpn matches, ignoring case. Then it fetches that
 * terminal on its own and adds the matched entry's merchants and applications built from its
 * parameters. The terminal number is fixed when the object is built, and every error in the chain
 * goes to the error handler service.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetTerminalDetails extends UseCase<Object> {
	
	/**
	 * Terminal number this instance always looks up; buildUseCaseObservable ignores its parameter.
	 */
	private final String tpn;
	private final ITerminalRepository repository;
	private final IErrorHandlerService errorHandler;
	private final IUserService userService;
	private final ILoggerService logger;
	private final IMerchantsRepository merchantsRepository;
	
	@Inject
	public GetTerminalDetails(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
		String tpn,
		ITerminalRepository repository, IErrorHandlerService errorHandler, IUserService userService,
		ILoggerService logger, IMerchantsRepository merchantsRepository) {
		super(threadExecutor, postExecutionThread);
		this.tpn = tpn;
		this.repository = repository;
		this.errorHandler = errorHandler;
		this.userService = userService;
		this.logger = logger;
		this.merchantsRepository = merchantsRepository;
	}
	
	@Override
	protected Observable buildUseCaseObservable(Object parameter) {
		
		Observable<Terminal> observable = createObservable();
		// On any error, onErrorResumeNext continues with the observable that the error handler
		// builds from this same source.
		return observable.onErrorResumeNext(errorHandler.handle(observable));
	}
	
	private Observable<Terminal> createObservable() {

		TerminalsFilter filter = new TerminalsFilter();
		filter.setTpn(tpn);
		// Asks for at most 10 terminals from offset 0, sorted by tpn ascending; only what the
		// repository returns for this page is scanned below.
		filter.setTake(10);
		filter.setSkip(0);
		filter.setOrderBy("tpn");
		filter.setDesc(false);
		
		logger.d("Get terminal details");
		
		return repository.getTerminals(filter)
			.flatMap(terminals -> {
				for (Terminal t : terminals) {
					// Matching ignores case, so a filter tpn of "ab12" accepts a terminal whose
					// tpn is "AB12"; the first match returns and ends the loop.
					if (t.tpn().equalsIgnoreCase(tpn)) {
						final List merchants = t.merchants();

						 return repository.getTerminal(tpn, false)
								.map(new Func1<Terminal, Terminal>() {
									@Override
									public Terminal call(Terminal lt) {
										lt.setApplications(lt.applicationsFromParameters());
										// The single-terminal result gets the merchants of the
										// list entry, captured above, so the emitted terminal
										// carries both.
										lt.setMerchants(merchants);
										return lt;
									}
								});
					}
				}
				// If not returned before - terminal not found
				return Observable.error(new Exception("Terminal not found"));
			})
			.doOnNext((terminal) -> {
				logger.d("Terminal loaded=" + String.valueOf(terminal));
			});
	}	
}
