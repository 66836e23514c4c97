/*
 * Pays an invoice by id. It loads the invoice, refuses any whose status is not Unpaid, pays it
 * through the repository and emits the result only if isSuccess() is true.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.exception.PaymentInvoiceException;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Invoice;
import com.welrador.denovo.domain.models.PayInvoiceResult;
import com.welrador.denovo.domain.repository.IInvoiceRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Pays an unpaid invoice.
 */

public class PayInvoice
  extends UseCase<Integer> {

  final IInvoiceRepository repository;

  @Inject
  public PayInvoice(
    ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
    IInvoiceRepository repository) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  @Override
  protected Observable<PayInvoiceResult> buildUseCaseObservable(Integer input) {
    PayInvoice useCase = this;
    return this.repository.getInvoice(input)
      .flatMap(invoice -> {
        // Any status other than Unpaid ends the stream with a plain Throwable whose message is
        // "Paid".
        if (invoice.status() != Invoice.Status.Unpaid) {
          return Observable.error(new Throwable("Paid"));
        }
        else {
          return useCase.repository.payInvoice(invoice);
        }
      })
      .flatMap(payInvoiceResult -> {
        if (payInvoiceResult.isSuccess()) {
          return Observable.just(payInvoiceResult);
        }
        else {
          return Observable.error(new PaymentInvoiceException("Failed"));
        }
      })
      ;
  }

}
