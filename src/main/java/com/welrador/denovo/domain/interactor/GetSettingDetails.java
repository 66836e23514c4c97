/*
 * Builds the settings view data for the current user. When the user service reports a merchant
 * user, the merchant is loaded by the user's merchantId. The full name of the first User-type
 * contact is then combined with the user's role and the merchant name into SettingDetails. Any
 * other user gets a NotSupportedMethodException error stream. Errors from either branch pass
 * through the error handler's fallback stream.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.NotSupportedMethodException;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.domain.models.SettingDetails;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetSettingDetails extends UseCase<Object> {
	@Inject
	public GetSettingDetails(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
							 IUserService userService, IAccessService accessService,
							 IErrorHandlerService errorHandlerService,
							 ILoggerService loggerService, IMerchantsRepository merchantsRepository) {
		super(threadExecutor, postExecutionThread);

		this.userService = userService;
		this.accessService = accessService;
		this.errorHandlerService = errorHandlerService;
		this.loggerService = loggerService;

		this.merchantsRepository = merchantsRepository;
	}

	private final IUserService userService;

	private final IAccessService accessService;

	private final IErrorHandlerService errorHandlerService;

	private final ILoggerService loggerService;

	private final IMerchantsRepository merchantsRepository;

	@Override
	protected Observable buildUseCaseObservable(Object message) {
		Observable<SettingDetails> observable = createObservable();
		return observable
				.onErrorResumeNext(errorHandlerService.handle(observable));
	}

	private Observable<SettingDetails> createObservable() {
		// The merchant check runs when the observable is built, not on subscription, so the branch
		// chosen at build time is kept even if the user changes before subscribing.
		if (userService.isUserMerchant()) {
			return merchantsRepository
					.getMerchant(userService.user().merchantId(), true)
					.map(merchant -> {
						// Stays empty when no contact has type User, so such a merchant still
						// yields SettingDetails with an empty name rather than an error.
						String name = "";
						for (Contact contact : merchant.contacts()) {
							if (contact.contactType() == ContactType.User) {
								name = contact.getFullname();
								// break keeps the first match, so with two User contacts the one
								// earlier in contacts() order wins.
								break;
							}
						}

						// userService.user() is read again inside map, when the merchant arrives.
						// The role therefore comes from the user current at emission, while
						// merchantId was read at build time.
						return new SettingDetails(name, userService.user().role(), merchant.name());
					});
		}

		// Non-merchant users reach this line. The error still goes through onErrorResumeNext in
		// buildUseCaseObservable, so the error handler sees it.
		return Observable.error(new NotSupportedMethodException());
	}
}
