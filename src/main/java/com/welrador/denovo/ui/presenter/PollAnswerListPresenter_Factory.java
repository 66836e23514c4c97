/*
 * Builds PollAnswerListPresenter for Dagger from four providers: the poll answer list use case,
 * the user service, the access service and the logger. The constructor and create only store them,
 * and each get reads all four in that order and passes them to the presenter constructor, whose
 * parameters follow the same order.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.PollAnswersFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollAnswerListPresenter_Factory implements Factory<PollAnswerListPresenter> {
  /**
   * Typed UseCase<PollAnswersFilter>, matching the presenter parameter named getPollAnswerList;
   * get passes it first.
   */
  private final Provider<UseCase<PollAnswersFilter>> getPollAnswerListUseCaseProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IAccessService> accessServiceProvider;

  /**
   * Passed last, into the presenter constructor's logService parameter, which the presenter hands
   * to its BasePresenter superclass.
   */
  private final Provider<ILoggerService> loggerProvider;

  public PollAnswerListPresenter_Factory(
      Provider<UseCase<PollAnswersFilter>> getPollAnswerListUseCaseProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IAccessService> accessServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    this.getPollAnswerListUseCaseProvider = getPollAnswerListUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.accessServiceProvider = accessServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Reads every provider once per call, in constructor order, so each presenter is built from the
   * values returned at that moment.
   */
  @Override
  public PollAnswerListPresenter get() {
    return new PollAnswerListPresenter(
        getPollAnswerListUseCaseProvider.get(),
        userServiceProvider.get(),
        accessServiceProvider.get(),
        loggerProvider.get());
  }

  /**
   * Takes the same four providers in the same order as the constructor and forwards them
   * unchanged, without reading any of them.
   */
  public static PollAnswerListPresenter_Factory create(
      Provider<UseCase<PollAnswersFilter>> getPollAnswerListUseCaseProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IAccessService> accessServiceProvider,
      Provider<ILoggerService> loggerProvider) {
    return new PollAnswerListPresenter_Factory(
        getPollAnswerListUseCaseProvider,
        userServiceProvider,
        accessServiceProvider,
        loggerProvider);
  }
}
