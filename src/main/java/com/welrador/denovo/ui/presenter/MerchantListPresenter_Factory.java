/*
 * Creates MerchantListPresenter instances for the injector. Seven Providers are stored once, and
 * each get() resolves all of them and passes the values to a new presenter in its constructor's
 * order. The static create method does the same as the constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.filter.MerchantsFilter;
import com.welrador.denovo.ui.model.mapper.MerchantDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MerchantListPresenter_Factory implements Factory<MerchantListPresenter> {
  /**
   * The presenter's constructor tells the two use cases apart by the names getMerchantList and
   * removeMerchant. Here they also differ by type argument, so passing them in the wrong order
   * would not compile.
   */
  private final Provider<UseCase<MerchantsFilter>> getMerchantListProvider;

  /**
   * Supplies the use case that removes the given Merchant. It is the second constructor argument.
   */
  private final Provider<UseCase<Merchant>> removeMerchantProvider;

  private final Provider<MerchantDomainMapper> merchantDomainMapperProvider;

  /**
   * The presenter uses this service to switch into merchant mode when a row is opened.
   */
  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILoggerService> loggerProvider;

  /**
   * Provides the bus the presenter registers with on resume and from which it clears sticky
   * created and updated events.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<IAccessService> accessServiceProvider;

  /**
   * Stores the providers only; none is queried until get().
   */
  public MerchantListPresenter_Factory(
      Provider<UseCase<MerchantsFilter>> getMerchantListProvider,
      Provider<UseCase<Merchant>> removeMerchantProvider,
      Provider<MerchantDomainMapper> merchantDomainMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {
    this.getMerchantListProvider = getMerchantListProvider;
    this.removeMerchantProvider = removeMerchantProvider;
    this.merchantDomainMapperProvider = merchantDomainMapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
    this.accessServiceProvider = accessServiceProvider;
  }

  /**
   * Every call returns a new presenter with its own filter and hasEndedList. Paging state is
   * therefore not shared between presenters built by this factory, though the injected services
   * may be, depending on their bindings.
   */
  @Override
  public MerchantListPresenter get() {
    return new MerchantListPresenter(
        getMerchantListProvider.get(),
        removeMerchantProvider.get(),
        merchantDomainMapperProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        eventBusProvider.get(),
        accessServiceProvider.get());
  }

  /**
   * Same as the constructor, with the arguments in the same order and no extra work.
   */
  public static MerchantListPresenter_Factory create(
      Provider<UseCase<MerchantsFilter>> getMerchantListProvider,
      Provider<UseCase<Merchant>> removeMerchantProvider,
      Provider<MerchantDomainMapper> merchantDomainMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IAccessService> accessServiceProvider) {
    return new MerchantListPresenter_Factory(
        getMerchantListProvider,
        removeMerchantProvider,
        merchantDomainMapperProvider,
        userServiceProvider,
        loggerProvider,
        eventBusProvider,
        accessServiceProvider);
  }
}
