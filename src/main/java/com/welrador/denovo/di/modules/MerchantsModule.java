/*
 * A Dagger module that binds fragment-scoped, @Named merchant and contact use cases. Four bindings
 * are built here because they need values stored by the constructor: merchant details, summary and
 * contact list take merchantId, and merchant contact details also takes contactId and contactType.
 * Every other binding re-exposes an injected interactor under a name and type. The constructor a
 * caller picks therefore decides which of the built use cases receive real ids.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetContactDetails;
import com.welrador.denovo.domain.interactor.GetMerchantContactDetails;
import com.welrador.denovo.domain.interactor.GetMerchantContactList;
import com.welrador.denovo.domain.interactor.GetMerchantDetails;
import com.welrador.denovo.domain.interactor.GetMerchantList;
import com.welrador.denovo.domain.interactor.GetMerchantSummary;
import com.welrador.denovo.domain.interactor.PrepareNewContact;
import com.welrador.denovo.domain.interactor.PrepareNewMerchant;
import com.welrador.denovo.domain.interactor.PrepareRewardy;
import com.welrador.denovo.domain.interactor.RemoveContact;
import com.welrador.denovo.domain.interactor.RemoveMerchant;
import com.welrador.denovo.domain.interactor.SaveContact;
import com.welrador.denovo.domain.interactor.SaveMerchant;
import com.welrador.denovo.domain.interactor.SendRewardy;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.Rewardy;
import com.welrador.denovo.domain.models.filter.MerchantsFilter;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class MerchantsModule {
  /**
   * This is 0 when the no-argument constructor is used. It is passed unchanged to each of the four
   * use cases built in this module.
   */
  private int merchantId;

  /**
   * Only the three-argument constructor sets this; otherwise it stays 0. Only
   * GetMerchantContactDetails reads it.
   */
  private int contactId;

  /**
   * This is null unless the three-argument constructor is used, and it reaches only
   * GetMerchantContactDetails.
   */
  private ContactType contactType;

  public MerchantsModule() {
  }

  /**
   * This constructor covers the details, summary and contact-list bindings. contactId stays 0 and
   * contactType stays null, and those values go to GetMerchantContactDetails if that binding is
   * requested from this module.
   */
  public MerchantsModule(int merchantId) {
    this.merchantId = merchantId;
  }

  public MerchantsModule(int merchantId, int contactId, ContactType contactType) {
    this.merchantId = merchantId;
    this.contactId = contactId;
    this.contactType = contactType;
  }

  /**
   * The return type is UseCase<Boolean>, so an injection point must ask for that exact
   * parameterized type along with this name. GetMerchantDetails receives merchantId in its third
   * slot.
   */
  @PerFragment
  @Provides
  @Named("getMerchantDetails")
  UseCase<Boolean> provideGetMerchantDetails(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread, IMerchantsRepository merchantsRepository,
                                        IErrorHandlerService errorHandlerService, ILoggerService loggerService) {
    return new GetMerchantDetails(threadExecutor, postExecutionThread, merchantId, merchantsRepository,
        errorHandlerService, loggerService);
  }

  /**
   * The summary receives the same merchantId as details, plus an IUserService passed last.
   */
  @PerFragment
  @Provides
  @Named("getMerchantSummary")
  UseCase provideGetMerchantSummary(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread, IMerchantsRepository merchantsRepository,
                                    IErrorHandlerService errorHandlerService, ILoggerService loggerService,
                                    IUserService userService) {
    return new GetMerchantSummary(threadExecutor, postExecutionThread, merchantId, merchantsRepository,
        errorHandlerService, loggerService, userService);
  }

  /**
   * The method is called provideGetContactList, but the binding name is getMerchantContactList.
   * Injection points use the name, while the factory class takes its name from the method.
   */
  @PerFragment
  @Provides
  @Named("getMerchantContactList")
  UseCase provideGetContactList(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread, IMerchantsRepository merchantsRepository,
                                IErrorHandlerService errorHandlerService, ILoggerService loggerService) {
    return new GetMerchantContactList(threadExecutor, postExecutionThread, merchantId, merchantsRepository,
        errorHandlerService, loggerService);
  }

  /**
   * This binding uses all three stored values, in the order merchantId, contactId, contactType.
   * They sit between the executors and the repository in the constructor call.
   */
  @PerFragment
  @Provides
  @Named("getMerchantContactDetails")
  UseCase provideGetMerchantContactDetails(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread, IMerchantsRepository merchantsRepository,
                                           IErrorHandlerService errorHandlerService, ILoggerService loggerService,
                                           IUserService userService) {
    return new GetMerchantContactDetails(threadExecutor, postExecutionThread, merchantId, contactId,
        contactType, merchantsRepository, errorHandlerService, loggerService, userService);
  }

  /**
   * This binding is typed UseCase<Integer> and takes none of this module's ids. Whatever contact
   * it acts on comes from somewhere other than this module's fields.
   */
  @PerFragment
  @Provides
  @Named("getContactDetails")
  UseCase<Integer> provideGetContactDetails(GetContactDetails getContactDetails) {
    return getContactDetails;
  }

  /**
   * From here to the end, each binding returns its injected interactor unchanged. These bindings
   * behave the same whichever constructor built the module.
   */
  @PerFragment
  @Provides
  @Named("getMerchantList")
  UseCase<MerchantsFilter> provideGetMerchantList(GetMerchantList getMerchantList) {
    return getMerchantList;
  }

  /**
   * The three prepare bindings use the raw UseCase type. Unlike the remove, save and send bindings
   * below, they are requested without a type argument.
   */
  @PerFragment
  @Provides
  @Named("prepareNewContact")
  UseCase providePrepareNewContact(PrepareNewContact prepareNewContact) {
    return prepareNewContact;
  }

  @PerFragment
  @Provides
  @Named("prepareNewMerchant")
  UseCase providePrepareNewMerchant(PrepareNewMerchant prepareNewMerchant) {
    return prepareNewMerchant;
  }

  @PerFragment
  @Provides
  @Named("prepareRewardy")
  UseCase providePrepareRewardy(PrepareRewardy prepareRewardy) {
    return prepareRewardy;
  }

  @PerFragment
  @Provides
  @Named("removeContact")
  UseCase<Contact> provideRemoveContact(RemoveContact removeContact) {
    return removeContact;
  }

  @PerFragment
  @Provides
  @Named("removeMerchant")
  UseCase<Merchant> provideRemoveMerchant(RemoveMerchant removeMerchant) {
    return removeMerchant;
  }

  @PerFragment
  @Provides
  @Named("saveContact")
  UseCase<Contact> provideSaveContact(SaveContact saveContact) {
    return saveContact;
  }

  @PerFragment
  @Provides
  @Named("saveMerchant")
  UseCase<Merchant> provideSaveMerchant(SaveMerchant saveMerchant) {
    return saveMerchant;
  }

  @PerFragment
  @Provides
  @Named("sendRewardy")
  UseCase<Rewardy> provideSendRewardy(SendRewardy sendRewardy) {
    return sendRewardy;
  }
}
