/*
 * Builds EditMerchantPresenter instances for a dagger graph. It holds one Provider per constructor
 * dependency, and on each get() it asks every provider for a value and passes the values to the
 * constructor in its parameter order. The static create method does the same as the constructor.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.ui.model.mapper.MerchantDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditMerchantPresenter_Factory implements Factory<EditMerchantPresenter> {
  /**
   * Fields follow the presenter's constructor order; loggerProvider feeds its ILoggerService
   * parameter.
   */
  private final Provider<UseCase<Boolean>> getMerchantDetailsProvider;
  private final Provider<UseCase<Merchant>> saveMerchantProvider;
  private final Provider<UseCase> prepareNewMerchantProvider;
  private final Provider<MerchantDomainMapper> merchantDomainMapperProvider;
  private final Provider<IUserService> userServiceProvider;
  private final Provider<ILoggerService> loggerProvider;
  private final Provider<EventBus> eventBusProvider;

  public EditMerchantPresenter_Factory(
      Provider<UseCase<Boolean>> getMerchantDetailsProvider,
      Provider<UseCase<Merchant>> saveMerchantProvider,
      Provider<UseCase> prepareNewMerchantProvider,
      Provider<MerchantDomainMapper> merchantDomainMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider) {
    this.getMerchantDetailsProvider = getMerchantDetailsProvider;
    this.saveMerchantProvider = saveMerchantProvider;
    this.prepareNewMerchantProvider = prepareNewMerchantProvider;
    this.merchantDomainMapperProvider = merchantDomainMapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EditMerchantPresenter get() {
    // Argument order must match the constructor exactly, because the raw UseCase parameter would
    // accept either typed use case without a compile error.
    return new EditMerchantPresenter(
        getMerchantDetailsProvider.get(),
        saveMerchantProvider.get(),
        prepareNewMerchantProvider.get(),
        merchantDomainMapperProvider.get(),
        userServiceProvider.get(),
        loggerProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; no presenter is built until get() is
   * called.
   */
  public static EditMerchantPresenter_Factory create(
      Provider<UseCase<Boolean>> getMerchantDetailsProvider,
      Provider<UseCase<Merchant>> saveMerchantProvider,
      Provider<UseCase> prepareNewMerchantProvider,
      Provider<MerchantDomainMapper> merchantDomainMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILoggerService> loggerProvider,
      Provider<EventBus> eventBusProvider) {
    return new EditMerchantPresenter_Factory(
        getMerchantDetailsProvider,
        saveMerchantProvider,
        prepareNewMerchantProvider,
        merchantDomainMapperProvider,
        userServiceProvider,
        loggerProvider,
        eventBusProvider);
  }
}
