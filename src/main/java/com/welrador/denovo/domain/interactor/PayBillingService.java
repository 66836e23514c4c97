/*
 * Pays a billing service identified by an Integer input through the invoice repository. It passes
 * the PayInvoiceResult on only when isSuccess() is true; otherwise the stream ends with a
 * PaymentInvoiceException. The UseCase type argument is the input type, here the Integer handed to
 * the repository.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.PaymentInvoiceException;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.PayInvoiceResult;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Pays for the billing service.
 */

public class PayBillingService
  extends UseCase<Integer> {

  final IInvoiceRepository repository;
  final IUserService userService;
  final IMerchantsRepository merchantsRepository;

  @Inject
  public PayBillingService(
    ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
    IInvoiceRepository repository, IUserService userService,
    IMerchantsRepository merchantsRepository) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
    this.userService = userService;
    this.merchantsRepository = merchantsRepository;
  }

  @Override
  protected Observable<PayInvoiceResult> buildUseCaseObservable(Integer input) {
    return this.repository.payBillingService(input)
      .flatMap(payResult -> {
        if (payResult.isSuccess()) {
          return Observable.just(payResult);
        }
        else {
          return Observable.error(new PaymentInvoiceException("Failed"));
        }
      })
      ;
  }

}
