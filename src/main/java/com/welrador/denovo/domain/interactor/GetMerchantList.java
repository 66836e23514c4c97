/*
 * Loads the merchants that match a MerchantsFilter from the repository and emits the list
 * unchanged. The filter is logged before the request, and every merchant in each emitted list is
 * logged after it. Errors resume with the observable the error handler returns.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.filter.MerchantsFilter;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class GetMerchantList extends UseCase<MerchantsFilter> {
  private final IMerchantsRepository repository;
  private final IErrorHandlerService errorHandler;
  private final ILoggerService logger;

  @Inject
  public GetMerchantList(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         IMerchantsRepository repository,
                         IErrorHandlerService errorHandler,
                         ILoggerService logger) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
    this.errorHandler = errorHandler;
    this.logger = logger;
  }

  @Override
  protected Observable buildUseCaseObservable(final MerchantsFilter merchantsFilter) {
    Observable<List<Merchant>> observable = createObservable(merchantsFilter);
    return observable.onErrorResumeNext(errorHandler.handle(observable));
  }

  private Observable<List<Merchant>> createObservable(final MerchantsFilter merchantsFilter) {
    // String concatenation calls the filter's toString; a null filter is logged as "null".
    logger.d("Get merchant list with filter " + merchantsFilter);

    return repository.getMerchants(merchantsFilter).doOnNext(new Action1<List<Merchant>>() {
      @Override
      public void call(List<Merchant> merchants) {
        logger.d("Merchant list loaded");
        // One log line per merchant after the header, so a list of three merchants gives four
        // lines per emission, and an empty list gives only the header.
        for (Merchant merchant : merchants)
          logger.d("Merchant loaded=" + merchant);
      }
    });
  }
}
