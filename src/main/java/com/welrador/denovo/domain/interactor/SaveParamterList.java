/*
 * Sends an edited list of terminal parameters to ITerminalRepository under the injected tpn string
 * and, on success, re-emits the same list it was given. Errors from the repository call pass to
 * IErrorHandlerService through onErrorResumeNext in buildUseCaseObservable.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Class to submit updated parameters to backend
 */
public class SaveParamterList extends UseCase<List<TerminalParameter>> {

  /**
   * Fixed at injection time, so every execution of one instance writes under the same tpn; a
   * different tpn needs a new instance.
   */
  private final String tpn;
  private final ITerminalRepository repository;
  private final IErrorHandlerService errorHandler;
  private final IUserService userService;
  private final ILoggerService logger;

  @Inject
  public SaveParamterList(
          ThreadExecutor threadExecutor,
          PostExecutionThread postExecutionThread,
          String tpn,
          ITerminalRepository repository,
          IErrorHandlerService errorHandler,
          IUserService userService,
          ILoggerService logger
  ) {
    super(threadExecutor, postExecutionThread);
    this.tpn = tpn;
    this.repository = repository;
    this.errorHandler = errorHandler;
    this.userService = userService;
    this.logger = logger;
  }

  @Override
  protected Observable buildUseCaseObservable(List<TerminalParameter> model) {
    Observable<List<TerminalParameter>> ret = this.createObservable(model);
    // The error handler is given ret itself, and the observable it returns takes over when the
    // update fails.
    return ret.onErrorResumeNext(this.errorHandler.handle(ret));
  }

  /**
   * Method to submit parameters to server
   *
   * @param model parameters list.
   * @return the submitted parameters list
   */
  private Observable<List<TerminalParameter>> createObservable(final List<TerminalParameter> model) {
    this.logger.d("Save parameters");
    // The repository's Boolean is not inspected: both true and false map to the original list, so
    // only an error signals that the update did not go through.
    return this.repository.updateTerminalParameters(tpn, model).map(new Func1<Boolean, List<TerminalParameter>>() {
      @Override
      public List<TerminalParameter> call(Boolean aBoolean) {
        return model;
      }
    });
  }

}
