/*
 * Fetches one merchant using the id fixed at construction. The Boolean passed to
 * buildUseCaseObservable is forwarded to the repository as its cached flag. The request is logged
 * before the fetch and each merchant after it arrives, and the merchant passes through unchanged.
 * Errors resume with the observable the error handler returns.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.utils.StringUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class GetMerchantDetails extends UseCase<Boolean> {
  private final int merchantId;
  private final IMerchantsRepository repository;
  private final IErrorHandlerService errorHandler;
  private final ILoggerService logger;

  @Inject
  public GetMerchantDetails(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            int merchantId,
                            IMerchantsRepository repository,
                            IErrorHandlerService errorHandler,
                            ILoggerService logger) {
    super(threadExecutor, postExecutionThread);
    this.merchantId = merchantId;
    this.repository = repository;
    this.errorHandler = errorHandler;
    this.logger = logger;
  }

  @Override
  protected Observable buildUseCaseObservable(Boolean cached) {
    Observable<Merchant> observable = createObservable(cached);
    return observable.onErrorResumeNext(errorHandler.handle(observable));
  }

  /**
   * cached is final so the anonymous Action1 below can read it when logging.
   */
  private Observable<Merchant> createObservable(final Boolean cached) {
    logger.d("Get merchant details with id=%d", merchantId);

    // doOnNext only logs. String.valueOf renders a null merchant as "null" instead of throwing.
    return repository.getMerchant(merchantId, cached).doOnNext(new Action1<Merchant>() {
      @Override
      public void call(Merchant merchant) {
        // The cached flag fills the first %s; the merchant's text fills the second.
        logger.d("Merchant loaded (cached=%s)=%s", StringUtils.fromBoolean(cached), String.valueOf(merchant));
      }
    });
  }
}
