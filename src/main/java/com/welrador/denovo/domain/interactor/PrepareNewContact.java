/*
 * Builds a blank Contact for the user's current merchant and emits it once, then completes. The
 * contact is scoped to the merchant's id, has empty text fields and default subscriptions, and
 * carries the merchant itself. The input is ignored, and nothing is saved; the contact exists only
 * in the emitted value.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.models.ContactSubscription;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Prepares a new, empty contact for the current merchant.
 */

public class PrepareNewContact
  extends UseCase<Object> {

  private final IMerchantsRepository merchantsRepository;
  private final IUserService userService;
  private final ILoggerService logger;
  private final IErrorHandlerService errorHandlerService;

  @Inject
  public PrepareNewContact(
    ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
    IMerchantsRepository merchantsRepository,
    IUserService userService,
    ILoggerService logger,
    IErrorHandlerService errorHandlerService
  ) {
    super(threadExecutor, postExecutionThread);
    this.merchantsRepository = merchantsRepository;
    this.userService = userService;
    this.logger = logger;
    this.errorHandlerService = errorHandlerService;
  }

  @Override
  protected Observable buildUseCaseObservable(Object input) {
    return createObservable();
  }

  /**
   * The work sits inside Observable.create, so the merchant is read at subscription time, not when
   * the observable is built. Each subscription builds a new contact from the merchant current at
   * that moment.
   */
  private Observable<Contact> createObservable() {
    logger.d("Prepare new contact");
    PrepareNewContact useCase = this;
    return Observable.create(new Observable.OnSubscribe<Contact>() {
      @Override
      public void call(Subscriber<? super Contact> subscriber) {
        // getMerchant() is read once. The same merchant must supply both the scope id and the
        // attached merchant.
        Merchant merchant = userService.getMerchant();
        Contact contact = createNewContact(merchant.id());
        contact.setMerchant(merchant);
        subscriber.onNext(contact);
        subscriber.onCompleted();
      }
    })
      .doOnNext(contact -> useCase.logger.d("New contact prepared=" + String.valueOf(contact)))
      ;
  }

  /**
   * Example: merchant id 7 gives a contact with scope id 7, scope type Merchant, contact type
   * Contact, and "" for email, both phone numbers, both names and role.
   */
  private Contact createNewContact(int merchantId) {
    Contact result = new Contact(-1);
    result.setContactType(ContactType.Contact);
    result.setScopeId(merchantId);
    result.setScopeType(ContactType.Merchant);
    result.setEmail("");
    result.setPhoneNumber("");
    result.setCellPhoneNumber("");
    result.setFirstName("");
    result.setLastName("");
    result.setRole("");
    // Subscriptions start from ContactSubscription.defaultSubscriptions(), not from an empty list.
    result.setSubscriptions(ContactSubscription.defaultSubscriptions());
    return result;
  }

}
