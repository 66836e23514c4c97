/*
 * Builds the reactive stream that loads loyalty entries for a LoyaltyFilter. When the filter names
 * a merchant, that merchant is fetched from the merchants repository, and the loyalties of all its
 * terminals are gathered into one list. That list is sorted by date, oldest first, and cut to the
 * page given by skip and take. Without a merchant id, the filter goes straight to the loyalty
 * repository. In both cases, buildUseCaseObservable wraps the stream so that an error resumes with
 * the observable the error handler returns.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Loyalty;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.models.filter.LoyaltyFilter;
import com.welrador.denovo.domain.repository.ILoyaltyRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetLoyaltyList extends UseCase<LoyaltyFilter> {
  private final ILoyaltyRepository repository;
  private final IErrorHandlerService errorHandler;
  private final IUserService userService;
  private final ILoggerService logger;
  private final IMerchantsRepository merchantsRepository;

  @Inject
  public GetLoyaltyList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                        ILoyaltyRepository repository, IErrorHandlerService errorHandler, IUserService userService,
                        ILoggerService logger, IMerchantsRepository merchantsRepository) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
    this.errorHandler = errorHandler;
    this.userService = userService;
    this.logger = logger;
    this.merchantsRepository = merchantsRepository;
  }

  @Override
  protected Observable buildUseCaseObservable(final LoyaltyFilter filter) {
    // The handler receives the very observable it guards; on error, emission continues with
    // whatever observable handle returned for it.
    final Observable<List<Loyalty>> observable = createObservable(filter);
    return observable.onErrorResumeNext(errorHandler.handle(observable));
  }

  private Observable<List<Loyalty>> createObservable(final LoyaltyFilter filter) {
    // A non-null merchantId selects the merchant path. The second argument to getMerchant is the
    // flag that GetMerchantDetails names cached, here always true.
    if (filter.merchantId() != null) {
      return merchantsRepository.getMerchant(filter.merchantId(), true)
        .map(new Func1<Merchant, List<Loyalty>>() {
          public List<Loyalty> call(Merchant merchant) {
            List<Loyalty> loyalties = new ArrayList<>();

            // Before sorting, the order is terminal by terminal, then each terminal's own order. A
            // merchant with no terminals yields an empty list, which passes through the later
            // steps unchanged.
            for (Terminal terminal : merchant.terminals())
              loyalties.addAll(terminal.loyalties());

            return loyalties;
          }
        }).map(new Func1<List<Loyalty>, List<Loyalty>>() {
          @Override
          public List<Loyalty> call(List<Loyalty> loyalties) {
            // Collections.sort is stable, so loyalties with equal dates keep the
            // terminal-by-terminal order from the previous step.
            Collections.sort(loyalties, new Comparator<Loyalty>() {
              @Override
              public int compare(Loyalty l1, Loyalty l2) {
                return l1.date().compareTo(l2.date());
              }
            });
            return loyalties;
          }
        }).map(new Func1<List<Loyalty>, List<Loyalty>>() {
          @Override
          public List<Loyalty> call(List<Loyalty> loyalties) {
            // Paging runs after sorting, so skip and take count positions in date order rather
            // than in repository order.
            return ListUtils.subList(loyalties, filter.skip(), filter.take());
          }
        });
    }

    // On this path the filter, skip and take included, reaches the repository as is; no sorting or
    // paging is done here.
    return repository.getLoyalties(filter);
  }
}
