/*
 * Loads one merchant contact and keeps only the subscriptions of four enabled types before
 * emitting it. The merchant id, contact id and contact type are fixed when the object is built, so
 * the intent passed to buildUseCaseObservable is not read. The map step works on the contact in
 * place. It attaches the merchant from the user service and falls back to default subscriptions
 * when the contact has none. It then swaps the subscription list for the filtered one, and the
 * same contact object is emitted. Errors resume with the observable the error handler returns.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.models.ContactSubscription;
import com.welrador.denovo.domain.models.ContactSubscriptionType;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetMerchantContactDetails extends UseCase {
  private final int merchantId;
  private final int contactId;
  private final ContactType contactType;
  private final IMerchantsRepository repository;
  private final IErrorHandlerService errorHandler;
  private final ILoggerService logger;
  private final IUserService userService;
  /**
   * Set once in the constructor; this array decides both which subscription types survive and the
   * order they appear in the result.
   */
  private final ContactSubscriptionType[] enableSubscriptions;

  @Inject
  public GetMerchantContactDetails(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   int merchantId,
                                   int contactId,
                                   ContactType contactType,
                                   IMerchantsRepository repository,
                                   IErrorHandlerService errorHandler,
                                   ILoggerService logger,
                                   IUserService userService) {
    super(threadExecutor, postExecutionThread);
    this.merchantId = merchantId;
    this.contactId = contactId;
    this.contactType = contactType;
    this.repository = repository;
    this.errorHandler = errorHandler;
    this.logger = logger;
    this.userService = userService;

    // Adding, removing or reordering an entry here changes the output directly, because the
    // filtering loop walks this array in order.
    enableSubscriptions = new ContactSubscriptionType[]{
      ContactSubscriptionType.TpnCreated,
      ContactSubscriptionType.TpnUpdated,
      ContactSubscriptionType.TerminalDailyBatchReport,
      ContactSubscriptionType.RiskManagement
    };
  }

  @Override
  protected Observable buildUseCaseObservable(Object intent) {
    // Every call repeats the same lookup with the constructor's ids; the intent argument has no
    // effect.
    Observable<Contact> observable = createObservable();
    return observable.onErrorResumeNext(errorHandler.handle(observable));
  }

  private Observable<Contact> createObservable() {
    return repository.getContact(merchantId, contactId, contactType).map(new Func1<Contact, Contact>() {
      @Override
      public Contact call(Contact contact) {
        // The merchant attached here comes from userService, not from the repository lookup keyed
        // by merchantId.
        contact.setMerchant(userService.getMerchant());
        List<ContactSubscription> contactSubscriptions = contact.subscriptions();
        // Only null triggers the defaults. An empty list is kept and produces an empty result.
        if (contactSubscriptions == null) {
          contactSubscriptions = ContactSubscription.defaultSubscriptions();
        }
        List<ContactSubscription> result = new ArrayList<>();

        // The outer loop runs over the enabled types, so the output follows the array's order. The
        // break keeps only the first match per type. For example, [RiskManagement, TpnCreated,
        // TpnCreated] becomes [TpnCreated, RiskManagement]. A null contact.subscriptions() is
        // replaced by the default subscriptions, as GetMerchantContactList does.
        for (ContactSubscriptionType subscription : enableSubscriptions)
          for (ContactSubscription contactSubscription : contactSubscriptions) {
            if (subscription == contactSubscription.type()) {
              result.add(contactSubscription);
              break;
            }
          }

        // The new list holds at most one subscription per enabled type, so no more than four
        // entries.
        contact.setSubscriptions(result);

        return contact;
      }
    });
  }
}
