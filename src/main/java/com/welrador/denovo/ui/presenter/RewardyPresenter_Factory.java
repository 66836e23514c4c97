/*
 * Builds RewardyPresenter instances for Dagger. One Provider is held per constructor argument, and
 * get() pulls a value from each and calls the constructor with them.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Rewardy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardyPresenter_Factory implements Factory<RewardyPresenter> {
    private final Provider<IUserService> userServiceProvider;
    private final Provider<ILoggerService> loggerProvider;
    private final Provider<UseCase<Rewardy>> sendRewardyProvider;
    /**
     * Raw Provider<UseCase>, matching the presenter's raw prepareRewardy parameter.
     */
    private final Provider<UseCase> prepareRewardyProvider;

    public RewardyPresenter_Factory(Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider, Provider<UseCase<Rewardy>> sendRewardyProvider, Provider<UseCase> prepareRewardyProvider) {  

      this.userServiceProvider = userServiceProvider;
      this.loggerProvider = loggerProvider;
      this.sendRewardyProvider = sendRewardyProvider;
      this.prepareRewardyProvider = prepareRewardyProvider;
    }

    @Override
    public RewardyPresenter get() {
      // Provider order must follow the constructor's parameters: user service, logger,
      // sendRewardy, prepareRewardy.
      return new RewardyPresenter(userServiceProvider.get(), loggerProvider.get(), sendRewardyProvider.get(), prepareRewardyProvider.get());
    }

  /**
   * Static shortcut equivalent to the constructor with the same four providers.
   */
  public static RewardyPresenter_Factory create(Provider<IUserService> userServiceProvider, Provider<ILoggerService> loggerProvider, Provider<UseCase<Rewardy>> sendRewardyProvider, Provider<UseCase> prepareRewardyProvider) {
    return new RewardyPresenter_Factory(userServiceProvider, loggerProvider, sendRewardyProvider, prepareRewardyProvider);
  }
}
