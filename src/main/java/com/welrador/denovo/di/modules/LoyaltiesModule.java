/*
 * A Dagger module that binds two @Named, @PerFragment loyalty use cases. getLoyaltyDetails is
 * built here from injected services plus the tpn and phone strings given to the constructor.
 * getLoyaltyList simply re-exposes an injected GetLoyaltyList under its name with the
 * LoyaltyFilter type.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetLoyaltyDetails;
import com.welrador.denovo.domain.interactor.GetLoyaltyList;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.LoyaltyFilter;
import com.welrador.denovo.domain.repository.ILoyaltyRepository;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class LoyaltiesModule {
  /**
   * Both fields stay null when the no-argument constructor is used, and GetLoyaltyDetails then
   * receives null for both.
   */
  private String tpn;
  private String phone;

  public LoyaltiesModule() {

  }

  public LoyaltiesModule(String tpn, String phone) {
    this.tpn = tpn;
    this.phone = phone;
  }

  /**
   * tpn and phone are read when this method runs. They fill the third and fourth constructor slots
   * of GetLoyaltyDetails, between the executors and the repository. The return type is raw
   * UseCase, so an injection point needs that raw type together with this name.
   */
  @PerFragment
  @Provides
  @Named("getLoyaltyDetails")
  UseCase provideGetLoyaltyDetails(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread, ILoyaltyRepository loyaltyRepository,
                                   IErrorHandlerService errorHandlerService, IUserService userService,
                                   ILoggerService loggerService) {
    return new GetLoyaltyDetails(threadExecutor, postExecutionThread, tpn, phone, loyaltyRepository,
        errorHandlerService, userService, loggerService);
  }

  /**
   * This method constructs nothing. The injected GetLoyaltyList is returned unchanged, so its own
   * injectable constructor decides its dependencies.
   */
  @PerFragment
  @Provides
  @Named("getLoyaltyList")
  UseCase<LoyaltyFilter> provideGetLoyaltyList(GetLoyaltyList getLoyaltyList) {
    return getLoyaltyList;
  }
}
