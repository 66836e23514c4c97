/*
 * Loads the signed-in user's stored payment settings and hands them to the payment service to
 * configure it, emitting the settings only when that succeeds. buildUseCaseObservable returns an
 * Observable whose authentication check, repository read and configure call all run each time it
 * is subscribed. The thread executor, post-execution thread and error handler go only to
 * ExtendUseCase through super. Each of the three rejection paths ends in onError with a specific
 * exception rather than an empty completion.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.PaymentNotConfiguredException;
import com.welrador.denovo.domain.exception.UserNotAuthenticatedException;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetPaymentConfigUseCase extends ExtendUseCase<Void, PaymentSettings> {

  private final ITerminalRepository terminalRepository;
  private final IPaymentRepository paymentRepository;
  private final ILoggerService logger;
  private final IPaymentService paymentService;
  private final IUserService userService;

  @Inject
  public GetPaymentConfigUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 IErrorHandlerService errorHandlerService,
                                 ITerminalRepository terminalRepository,
                                 IPaymentRepository paymentRepository,
                                 ILoggerService logger,
                                 IPaymentService paymentService,
                                 IUserService userService) {
    super(threadExecutor, postExecutionThread, errorHandlerService);

    this.terminalRepository = terminalRepository;
    this.paymentRepository = paymentRepository;
    this.logger = logger;
    this.paymentService = paymentService;
    this.userService = userService;
  }

  @Override
  protected Observable<PaymentSettings> buildUseCaseObservable(Void o) {
    logger.d("Get payment settings");
    return Observable.create(new Observable.OnSubscribe<PaymentSettings>() {
      @Override
      public void call(Subscriber<? super PaymentSettings> subscriber) {
        // Authentication is checked at subscription time, so a user who signs out between building
        // and subscribing gets UserNotAuthenticatedException.
        if (userService.isAuthenticated()) {
          // get saved payment settings of the user
          PaymentSettings paymentSettings = paymentRepository.getSettings(userService.user().userId());
          logger.d("Payment settings=" + paymentSettings);
          // A missing record and a configure() call returning false both end in
          // PaymentNotConfiguredException, so subscribers cannot tell the two apart from the error
          // type.
          if (paymentSettings != null) {
            boolean isConfigured = paymentService.configure(paymentSettings);
            if (isConfigured) {
              // onNext is followed by onCompleted, so a successful subscription yields exactly one
              // PaymentSettings.
              subscriber.onNext(paymentSettings);
              subscriber.onCompleted();
            } else {
              subscriber.onError(new PaymentNotConfiguredException());
            }
          } else {
            subscriber.onError(new PaymentNotConfiguredException());
          }
        } else {
          subscriber.onError(new UserNotAuthenticatedException());
        }
      }
    });
  }

}
