/*
 * Pages a terminal list into the view, 20 rows per request, through the getTerminalList use case
 * and one shared TerminalsFilter. initialize, doRefreshList, doSearch and a TerminalUpdatedEvent
 * each reset paging and replace the rendered rows; loadNextPage advances skip and appends. Each
 * request gets its own TerminalListSubscriber, which maps the results, sets hasEndedList and moves
 * skip back when a next page fails. The EventBus subscription lasts from resume to pause, and
 * destroy unsubscribes the use case.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;
import com.welrador.denovo.ui.events.TerminalUpdatedEvent;
import com.welrador.denovo.ui.model.TerminalViewModel;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.presenter.ITerminalListView;
import com.welrador.denovo.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TerminalListPresenter extends BasePresenter<ITerminalListView> implements Presenter {
  /**
   * loadNextPage advances skip by take, and every reset sets take to this value, so pages start at
   * 0, 20, 40 and so on.
   */
  private static final int NUMBER_TERMINALS_PER_REQUEST = 20;

  private final UseCase<TerminalsFilter> getTerminalList;
  private final TerminalDomainMapper terminalDomainMapper;
  private final StateManager stateManager;
  private final IUserService userService;
  private final EventBus eventBus;

  /**
   * Restored in the constructor when saved state exists, so a saved tpn carries over; the same
   * object is changed and passed to every request.
   */
  private TerminalsFilter filter;

  /**
   * True blocks loadNextPage; every reset sets it so no next page is asked for before a first page
   * arrives, and onNext then sets it from that page.
   */
  private boolean hasEndedList;

  @Inject
  public TerminalListPresenter(@Named("getTerminalList") UseCase<TerminalsFilter> getTerminalList,
                               TerminalDomainMapper terminalDomainMapper,
                               ILoggerService logger, IUserService userService,
                               StateManager stateManager, EventBus eventBus) {
    super(logger);

    this.getTerminalList = getTerminalList;
    this.terminalDomainMapper = terminalDomainMapper;
    this.stateManager = stateManager;
    this.userService = userService;
    this.eventBus = eventBus;

    filter = loadFilter();
  }

  /**
   * Resets only paging and sort (first 20 by tpn, ascending) and leaves tpn alone, so an active
   * search survives a refresh.
   */
  private void setFilterAsFirstRequest() {
    logger.d("Set filter as first request");

    hasEndedList = true;

    filter.setTake(NUMBER_TERMINALS_PER_REQUEST);
    filter.setSkip(0);

    filter.setOrderBy("tpn");
    filter.setDesc(false);
  }

  public void initialize() {
    logger.d("Initialize presenter");

    // Paging must be reset before loadTerminals, because the subscriber it creates reads
    // filter.skip() when it is built.
    setFilterAsFirstRequest();

    hideViewRetry();
    showViewLoading();
    loadTerminals(true);
  }

  /**
   * Reuses the filter as it stands, so the failed skip is asked for again and, as a refresh,
   * replaces the rendered rows.
   */
  public void retryLastRequest() {
    hideViewRetry();
    showViewLoading();
    loadTerminals(true);
  }

  public void doRefreshList() {
    logger.v("Refresh list");

    setFilterAsFirstRequest();
    loadTerminals(true);
  }

  public void loadNextPage() {
    logger.v("Load next page='%s'", StringUtils.fromBoolean(hasEndedList));

    if (!hasEndedList) {
      logger.v("Loading next page");

      // Example: with 45 terminals, pages at skip 0, 20 and 40 return 20, 20 and 5; a short page
      // does not end paging, so only the empty page at skip 60 sets hasEndedList.
      filter.setSkip(filter.skip() + filter.take());
      loadTerminals(false);
    }
  }

  public void clickedTerminal(TerminalViewModel viewModel) {
    logger.d("Clicked terminal='%s'", viewModel.toString());

    if (getTerminalList.isExecuting()) return;

    userService.setTerminalMode(viewModel.model());
    view.viewTerminal(viewModel);
  }

  public void doSearch(String query) {
    logger.v("Searching='%s'", query);

    // query must not be null, since isEmpty() is called on it; an empty query clears the tpn
    // filter instead of storing an empty string.
    if (query.isEmpty())
      filter.setTpn(null);
    else
      filter.setTpn(query);

    setFilterAsFirstRequest();
   
    loadTerminals(true);
  }

  private void loadTerminals(boolean refresh) {
    logger.v("Load terminals. Refresh='%s'", StringUtils.fromBoolean(refresh));
    getTerminalList.execute(new TerminalListSubscriber(refresh), filter);
  }

  @Override
  public void resume() {
    logger.d("[%s] Resume presenter", getClass().getSimpleName());

    eventBus.register(this);
  }

  @Override
  public void pause() {
    logger.d("[%s] Pause presenter", getClass().getSimpleName());

    eventBus.unregister(this);
  }

  @Override
  public void destroy() {
    logger.d("[%s] Destroy presenter", getClass().getSimpleName());

    getTerminalList.unsubscribe();
  }

  /**
   * Without state under "TerminalFilter" a default filter is returned; a saved value must be a
   * TerminalsFilter, or the cast throws ClassCastException.
   */
  private TerminalsFilter loadFilter() {
    logger.v("Loading filter");

    if (!stateManager.hasState("TerminalFilter")) {
      logger.d("Filter not found");
      return new TerminalsFilter();
    }

    TerminalsFilter filter = (TerminalsFilter) stateManager.restore("TerminalFilter");
    logger.d("Filter found='%s'", filter.toString());

    return filter;
  }

/**
 * Sticky, so an event posted while paused is delivered when resume registers; removing it stops it
 * being delivered again on the next resume.
 */
@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onTerminalUpdated(TerminalUpdatedEvent event) {
    TerminalUpdatedEvent stickyEvent = eventBus.removeStickyEvent(TerminalUpdatedEvent.class);
    setFilterAsFirstRequest();
    showViewLoading();
    loadTerminals(true);
  }

  private class TerminalListSubscriber extends DefaultSubscriber<List<Terminal>> {
    private final boolean refresh;
    // The skip this page was asked with; a refresh since then has moved it.
    private final int requestSkip = filter.skip();

    public TerminalListSubscriber(boolean refresh) {
      this.refresh = refresh;
    }

    @Override public void onNext(List<Terminal> terminals) {
      List<TerminalViewModel> viewModel = terminalDomainMapper.transformTerminalToViewModel(terminals);
      userService.isUserMerchant();

      if (refresh)
        view.renderTerminals(viewModel);
      else
        view.appendTerminals(viewModel);

      logger.v("Loaded terminals='%d'", viewModel.size());
      // Left as it is on error, so after a failed first page it stays true and next-page loads
      // remain blocked.
      hasEndedList = terminals.isEmpty();
    }

    @Override public void onError(Throwable e) {
      logger.e(e,"Get TerminalList failed");

      // A failed first page shows retry; a failed next page shows an error, keeps the rows already
      // rendered and moves skip back so the same page is asked for again.
      if (refresh) {
        showViewRetry();
      } else {
        // Example with take 20: loadNextPage moved skip to 40 and that request failed, so skip
        // goes back to 20 and the next loadNextPage asks for 40 again; if a refresh has reset skip
        // to 0 meanwhile, the values differ and skip is left alone.
        if (filter.skip() == requestSkip) {
          filter.setSkip(requestSkip - filter.take());
        }
        showErrorMessage(new DefaultErrorBundle(e));
      }

      hideViewLoading();
    }

    @Override public void onCompleted() {
      hideViewLoading();
    }
  }
}
