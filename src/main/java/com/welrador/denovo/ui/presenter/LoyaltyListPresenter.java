/*
 * Shows a paged list of loyalties, latest dates first. Pages of 20 are fetched through the
 * getLoyaltyList use case using a shared LoyaltyFilter whose skip and take drive paging.
 * initialize and doRefreshList reset the filter to the first page and render the results as a new
 * list, while loadNextPage advances skip by take and appends. At construction the filter is
 * restored from StateManager when one is saved there. A failed next page rolls skip back so the
 * same page is requested again. setView must be called before initialize, since loading is shown
 * on the view right away.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.IErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Loyalty;
import com.welrador.denovo.domain.models.filter.LoyaltyFilter;
import com.welrador.denovo.ui.exception.ErrorMessageFactory;
import com.welrador.denovo.ui.model.LoyaltyViewModel;
import com.welrador.denovo.ui.model.mapper.LoyaltyDomainMapper;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.presenter.ILoyaltyListView;
import com.welrador.denovo.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
public class LoyaltyListPresenter implements Presenter {
  private final IUserService userService;
  private final UseCase<LoyaltyFilter> getLoyaltyList;
  private final LoyaltyDomainMapper loyaltyDomainMapper;
  private final StateManager stateManager;
  private final ILoggerService logger;
  /**
   * Page size that setFilterAsFirstRequest uses as the filter's take.
   */
  private final static int NUMBER_LOYALTIES_PER_REQUEST = 20;
  private boolean hasEndedList;
  private LoyaltyFilter filter;
  private ILoyaltyListView view;

  @Inject public LoyaltyListPresenter(@Named("getLoyaltyList") UseCase<LoyaltyFilter> getLoyaltyList,
                                      LoyaltyDomainMapper loyaltyDomainMapper, ILoggerService logger,
                                      IUserService userService, StateManager stateManager) {
    this.getLoyaltyList = getLoyaltyList;
    this.loyaltyDomainMapper = loyaltyDomainMapper;
    this.stateManager = stateManager;
    this.logger = logger;
    this.userService = userService;
    // logger and stateManager are assigned above this line because loadFilter uses both.
    filter = loadFilter();
  }

  public void initialize() {
    logger.d("Initialize presenter");
    // Only the first load shows loading; doRefreshList starts a request without it.
    this.showViewLoading();
    this.setFilterAsFirstRequest();
    this.loadLoyalties(true);
  }

  public void setView(ILoyaltyListView view) {
    this.view = view;
  }

  public void doRefreshList() {
    logger.d("Refresh list");
    this.setFilterAsFirstRequest();
    this.loadLoyalties(true);
  }

  public void loadNextPage() {
    logger.v("Load next page='%s'", StringUtils.fromBoolean(hasEndedList));
    // Paging runs only while hasEndedList is false. setFilterAsFirstRequest sets it to false.
    if (!hasEndedList) {
      logger.d("Loading next page");
      // For example, skip 0 with take 20 becomes skip 20, then 40 on the next call.
      filter.setSkip(filter.skip() + filter.take());
      this.loadLoyalties(false);
    }
  }

  private void loadLoyalties(boolean refresh) {
    logger.d("Load loyalties='%s'", StringUtils.fromBoolean(refresh));
    // The subscriber is created before execute, so its requestSkip records the skip already
    // advanced for this request.
    this.getLoyaltyList.execute(new LoyaltyListSubscriber(refresh), this.filter);
  }

  private void setFilterAsFirstRequest() {
    logger.d("Set filter as first request");
    hasEndedList = false;
    filter.setTake(NUMBER_LOYALTIES_PER_REQUEST);
    filter.setSkip(0);
    // Ordering by date descending puts the latest dates first.
    filter.setOrderBy("date");
    filter.setDesc(true);
  }

  public void onClickedLoyalty(LoyaltyViewModel loyalty) {
    logger.d("Clicked loyalty='%s'", loyalty.toString());
    this.view.viewLoyalty(loyalty);
  }


  private void showErrorMessage(IErrorBundle errorBundle) {
    // The message text comes from ErrorMessageFactory using the view's context and the bundle's
    // exception; it is then logged and shown.
    String errorMessage = ErrorMessageFactory.create(view.context(), errorBundle.getException());
    logger.e("Show error message='%s'", errorMessage);
    this.view.showError(errorMessage);
  }

  private void showViewLoading() {
    this.view.showLoading();
  }

  private void hideViewLoading() {
    this.view.hideLoading();
  }

  private void showViewRetry() {
    this.view.showRetry();
  }

  private void hideViewRetry() {
    this.view.hideRetry();
  }

  @Override public void resume() {
    logger.d("[%s] Resume presenter", getClass().getSimpleName());
  }


  private LoyaltyFilter loadFilter() {
    logger.v("Loading filter");
    // A restored filter keeps its saved paging until reset. When its filterUpdated flag is set,
    // the flag is cleared and paging is reset to the first page.
    if (!stateManager.hasState("LoyaltyFilter")) {
      logger.d("Filter not found");
      return new LoyaltyFilter();
    } else {
      LoyaltyFilter filterOnState = (LoyaltyFilter) stateManager.restore("LoyaltyFilter");
      logger.d("Filter found='%s'", filterOnState.toString());
      if (filterOnState.filterUpdated()) {
        filterOnState.setFilterUpdated(false);
        enableFilter(filterOnState);
      }
      return filterOnState;
    }
  }

  private void enableFilter(LoyaltyFilter filter) {
    // Assigned before setFilterAsFirstRequest because that method works on the filter field, which
    // is still null during construction.
    this.filter = filter;
    setFilterAsFirstRequest();
  }

  @Override public void pause() {
    logger.d("[%s] Pause presenter", getClass().getSimpleName());
  }

  @Override public void destroy() {
    logger.d("[%s] Destroy presenter", getClass().getSimpleName());
    getLoyaltyList.unsubscribe();
  }

  /**
   * Called each time when loyalties list emits from observable.
   */
  private class LoyaltyListSubscriber extends DefaultSubscriber<List<Loyalty>> {
    private final boolean refresh;
    // The skip this page was asked with; a refresh since then has moved it.
    private final int requestSkip = filter.skip();

    public LoyaltyListSubscriber(boolean refresh) {
      this.refresh = refresh;
      logger.d("Initialize presenter (refresh='%s')", StringUtils.fromBoolean(refresh));
    }

    /**
     * First pages go to renderLoyalties and next pages to appendLoyalties, both after mapping to
     * view models.
     */
    @Override public void onNext(List<Loyalty> loyaltyList) {
      if (refresh) {
        view.renderLoyalties(loyaltyDomainMapper.transformToLoyaltyViewModel(loyaltyList));
      } else {
        view.appendLoyalties(loyaltyDomainMapper.transformToLoyaltyViewModel(loyaltyList));
      }
      logger.d("Loaded loyalties count='%d'", loyaltyList.size());
    }

    /**
     * A failure hides loading and moves skip back from a failed next page, so the same page is
     * asked for again. No error message or retry is shown.
     */
    @Override public void onError(Throwable e) {
      logger.e(e, "Get LoyaltyList failed");
      if (!refresh) {
        // Example: a next page requested with skip 20 and take 20 fails. Skip is still 20, so it
        // goes back to 0, and the next loadNextPage requests 20 again. If a refresh has already
        // reset skip to 0, it is left alone.
        if (filter.skip() == requestSkip) {
          filter.setSkip(requestSkip - filter.take());
        }
      }
      hideViewLoading();
    }

    @Override public void onCompleted() {
      hideViewLoading();
    }
  }
}
