/*
 * Loads a merchant and emits its contacts, each prepared in place. Every contact gets the merchant
 * object set on it. Its subscription list is narrowed to four types, or replaced by the default
 * subscriptions when it is null. The merchant id is fixed at construction, so the intent passed to
 * buildUseCaseObservable is ignored. Errors resume with the observable the error handler returns.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.models.ContactSubscription;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetMerchantContactList extends UseCase {
  private final int merchantId;
  private final IMerchantsRepository repository;
  private final IErrorHandlerService errorHandler;
  private final ILoggerService logger;

  @Inject
  public GetMerchantContactList(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                int merchantId,
                                IMerchantsRepository repository,
                                IErrorHandlerService errorHandler,
                                ILoggerService logger) {
    super(threadExecutor, postExecutionThread);
    this.merchantId = merchantId;
    this.repository = repository;
    this.errorHandler = errorHandler;
    this.logger = logger;
  }

  @Override
  protected Observable buildUseCaseObservable(Object intent) {
    Observable<List<Contact>> observable = createObservable();
    return observable.onErrorResumeNext(errorHandler.handle(observable));
  }

  private Observable<List<Contact>> createObservable() {
    logger.d("Get contact list for merchant='%d'", merchantId);

    // false is the same flag that GetMerchantDetails names cached.
    return repository.getMerchant(merchantId, false).map(new Func1<Merchant, List<Contact>>() {
      public List<Contact> call(Merchant merchant) {
        List<Contact> result = merchant.contacts();
        for (Contact contact : merchant.contacts()) {
          contact.setMerchant(merchant);
          // Only null gets the defaults. A non-null list, even an empty one, goes through the
          // filter, so an empty list stays empty.
          if (contact.subscriptions() != null) {
            List<ContactSubscription> subscriptions = new ArrayList<>();

            // Unlike GetMerchantContactDetails, this keeps every matching subscription in its
            // original order, duplicates included. Types outside the four cases match no branch
            // and are dropped. For example, [RiskManagement, TpnCreated, TpnCreated] stays
            // [RiskManagement, TpnCreated, TpnCreated].
            for (ContactSubscription subscription : contact.subscriptions())
              switch (subscription.type()) {
                case TpnCreated:
                case TpnUpdated:
                case RiskManagement:
                case TerminalDailyBatchReport: {
                  subscriptions.add(subscription);
                  break;
                }
              }

            contact.setSubscriptions(subscriptions);
          } else {
            contact.setSubscriptions(ContactSubscription.defaultSubscriptions());
          }
        }
        return result;
      }
    });
  }
}
