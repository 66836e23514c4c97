/*
 * Shows a paged list of transaction batches under a filter. The filter is restored from
 * StateManager in the constructor and reset to page one. loadBatchList sends it to the use case,
 * and the inner subscriber renders or appends each page and sets hasEndedList to gate
 * loadNextPage. A new filter comes from a sticky EventBus event received between resume and pause,
 * and is saved back under "BatchFilter". Opening, filtering and printing batches store state in
 * StateManager before calling the view.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.exception.DefaultErrorBundle;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.TransactionBatch;
import com.welrador.denovo.domain.models.filter.TransactionBatchesFilter;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;
import com.welrador.denovo.ui.events.BatchFilterEnabledEvent;
import com.welrador.denovo.ui.exception.NotGrantedException;
import com.welrador.denovo.ui.model.BatchesFilterViewModel;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.model.TransactionBatchViewModel;
import com.welrador.denovo.ui.model.mapper.TransactionBatchDomainMapper;
import com.welrador.denovo.ui.model.mapper.TransactionBatchesFilterMapper;
import com.welrador.denovo.ui.model.mapper.TransactionDomainMapper;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.presenter.ITransactionBatchListView;
import com.welrador.denovo.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BatchListPresenter extends BasePresenter<ITransactionBatchListView> implements Presenter {

    /**
     * Page size. skip moves forward by this take, so pages start at 0, 20, 40 and so on.
     */
    private static final int NUMBER_BATCHES_PER_REQUEST = 20;

    private final UseCase<TransactionBatchesFilter> getTransactionBatchList;
    private final TransactionBatchDomainMapper batchDomainMapper;
    private final TransactionDomainMapper transactionDomainMapper;
    private final IDateTimeFormat dateFormat;
    private final IPriceFormat priceFormat;
    private final TransactionBatchesFilterMapper batchesFilterMapper;
    private final IUserService userService;
    private final StateManager stateManager;
    private final EventBus eventBus;
    private final IAccessService accessService;

    /**
     * Set from StateManager.hash when a filter is restored, and from the return of save in
     * clickedBatchFilters.
     */
    private long filterHash = 0;
    /**
     * When true, loadNextPage does nothing. It starts true and only the subscriber clears it,
     * either after a non-empty page or after a failed next-page request, so no paging happens
     * before the first answer.
     */
    private boolean hasEndedList;
    /**
     * A single mutable object. skip and take are changed in place on it, it is passed to every
     * request, and it is what gets saved to StateManager.
     */
    private TransactionBatchesFilter filter;

    @Inject
    public BatchListPresenter(@Named("getBatchList") UseCase getTransactionBatchList,
             TransactionBatchDomainMapper batchDomainMapper,
             TransactionDomainMapper transactionDomainMapper,
             ILoggerService logger,
             @Named("shortDate") IDateTimeFormat dateFormat,
             IPriceFormat priceFormat,
             TransactionBatchesFilterMapper batchesFilterMapper,
             IUserService userService,
             StateManager stateManager,
             EventBus eventBus,
             IAccessService accessService)
    {
        super(logger);
        logger.d("BatchListPresenter constructor");
        this.getTransactionBatchList = getTransactionBatchList;
        this.batchDomainMapper = batchDomainMapper;
        this.transactionDomainMapper = transactionDomainMapper;
        this.dateFormat = dateFormat;
        this.priceFormat = priceFormat;
        this.hasEndedList = true;
        this.batchesFilterMapper = batchesFilterMapper;
        this.userService = userService;
        this.stateManager = stateManager;
        this.eventBus = eventBus;
        this.accessService = accessService;

        // loadFilter reads stateManager and logger, so it has to come after those fields are
        // assigned. A restored filter then has skip reset to 0 and take reset to 20, so the list
        // always opens on its first page.
        this.filter = this.loadFilter();
        this.setFilterAsFirstRequest();
    }

    public void initialize() {
        logger.d("Initialize presenter");
        hideViewRetry();
        showViewLoading();
        loadBatchList(true);
        if (accessService.hasGrant(AccessGrant.ClearBatchFilters)) {
            logger.d("Filter disabled");
            view.enabledClearFilters(false);
        } else {
            logger.d("Filter enabled");
            view.enabledClearFilters(true);
        }

        // Only a user holding FilterBatchList gets the search action button, and that button leads
        // to clickedBatchFilters.
        if (accessService.hasGrant(AccessGrant.FilterBatchList)) {
            view.showActionButton(R.drawable.ic_search_white_48dp, v -> this.clickedBatchFilters());
        } else {
            view.hideActionButton();
        }

        // Shows the summary of the filter restored in the constructor, or of an empty one.
        this.prepareFilterView(this.filter);
    }

    /**
     * Reloads with the filter as it stands and renders rather than appends. After a failed
     * refresh, skip is still the value that refresh used.
     */
    public void retryLastRequest() {
        hideViewRetry();
        showViewLoading();
        loadBatchList(true);
    }

    @Override
    public void resume() {
        this.logger.d("[%s] Resume presenter", this.getClass().getSimpleName());
        // Registering delivers any pending sticky BatchFilterEnabledEvent, so a filter chosen on
        // another screen is applied when this one resumes.
        this.eventBus.register(this);
    }

    @Override
    public void pause() {
        this.logger.d("[%s] Pause presenter", this.getClass().getSimpleName());
        // Unregistering stops events while paused. A sticky event posted in the meantime waits for
        // the next resume.
        this.eventBus.unregister(this);
    }

    @Override
    public void destroy() {
        this.logger.d("[%s] Destroy presenter", this.getClass().getSimpleName());
        this.getTransactionBatchList.unsubscribe();
        // After this, any BasePresenter helper or subscriber callback that touches view would
        // throw.
        this.view = null;
    }

    private void loadBatchList(boolean refresh) {
        this.logger.d("Load batch list. Refresh='%s'", StringUtils.fromBoolean(refresh));

        // Drops any earlier request before the new one starts, so a page for an old filter or
        // offset is not rendered over the new one.
        this.getTransactionBatchList.unsubscribe();
        this.getTransactionBatchList.execute(new TransactionBatchListSubscriber(refresh), this.filter);
    }

    private void prepareFilterView(TransactionBatchesFilter filter) {
        // The summary text shown is the toString of a model built from the view's context, null
        // and the filter.
        BatchesFilterViewModel model = new BatchesFilterViewModel(view.context(), null, filter);
        view.showFilter(model.toString());
    }

    /**
     * Opens the clicked batch with a filter for its transactions
     *
     * @param batch Batch model
     */
    public void onClickedBatch(TransactionBatchViewModel batch) {
        this.logger.d("Clicked batch. Batch='%s'", batch.toString());
        // The transaction filter is derived from the batch id and the current batch filter. Both
        // it and the batch model are saved to StateManager before viewBatch, so they are stored by
        // the time the batch screen opens.
        final TransactionsByBatchFilter transactionsByBatchFilter =
            this.batchesFilterMapper.transformToByBatchFilter(batch.id(), this.filter);

        this.stateManager.save("TransactionFilter", transactionsByBatchFilter);
        this.stateManager.save("BATCH", batch.model());

        view.viewBatch(batch);
    }

    /**
     * Resets paging and reloads the list
     */
    public void doRefreshList() {
        this.logger.d("Refresh list");

        // Blocks loadNextPage until the first page answers, so scrolling during a refresh cannot
        // ask for page two.
        this.hasEndedList = true;

        this.filter.setSkip(0);
        this.filter.setTake(NUMBER_BATCHES_PER_REQUEST);

        this.loadBatchList(true);
    }

    /**
     * Clean the previous filter
     */
    public void clearFilter() {
        this.logger.d("Clear filter");
        showViewLoading();

        // A fresh filter replaces the old one and is reset to page one before the reload is sent.
        this.filter = new TransactionBatchesFilter();
        this.setFilterAsFirstRequest();

        this.loadBatchList(true);
        this.view.showFilter("");
        // Removing the saved state means the next presenter's loadFilter starts with an empty
        // filter instead of the cleared one.
        this.stateManager.clear("BatchFilter");
    }

    /**
     * Loads the next batch page
     */
    public void loadNextPage() {
        this.logger.v("Load next page='%s'", StringUtils.fromBoolean(this.hasEndedList));
        // Example: after a first page with skip 0 and take 20, this asks for skip 20. Setting
        // hasEndedList before the request means repeated scroll callbacks send only one request
        // until that page answers.
        if (!this.hasEndedList) {
            this.logger.d("Loading next page");
            view.loadingNextPage();
            this.hasEndedList = true;
            this.filter.setSkip(this.filter.skip() + this.filter.take());
            this.loadBatchList(false);
        }
    }

    /**
     * set filter as first request
     */
    private void setFilterAsFirstRequest() {
        this.logger.d("Set filter as first request");
        this.hasEndedList = true;

        this.filter.setSkip(0);
        this.filter.setTake(NUMBER_BATCHES_PER_REQUEST);
    }

    /**
     * Returns a new empty filter when nothing is saved. If another type of object is stored under
     * "BatchFilter", the cast throws ClassCastException.
     */
    private TransactionBatchesFilter loadFilter() {
        this.logger.v("Load filter");
        if (!this.stateManager.hasState("BatchFilter")) {
            this.logger.d("Filter not found");
            return new TransactionBatchesFilter();
        }

        TransactionBatchesFilter filter = (TransactionBatchesFilter) this.stateManager.restore("BatchFilter");
        this.logger.d("Filter found='%s'", filter.toString());
        this.filterHash = this.stateManager.hash("BatchFilter");
        return filter;
    }

    public void clickedBatchFilters() {
        this.logger.d("Clicked filters");
        // Saves the current filter, paging values included, before opening the filter screen, and
        // keeps the hash that save returns.
        this.filterHash = this.stateManager.save("BatchFilter", this.filter);

        this.view.viewFilters();
    }

    public void printBatchReceipt(TransactionBatchViewModel batch) {
        // Without the PrintBatchReceipt grant, nothing is saved and a not-granted error message is
        // shown. With it, the batch model is stored under "BATCH" before its id goes to the view.
        if (accessService.hasGrant(AccessGrant.PrintBatchReceipt)) {
            this.stateManager.save("BATCH", batch.model());
            this.view.onPrintBatchReceipt(batch.id());
        } else {
            this.showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.PrintBatchReceipt));
        }
    }

    /**
     * Delivered on the main thread because it updates the view directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBatchFilterEnabledEvent(BatchFilterEnabledEvent event) {
        // Removing the sticky event means it is handled once and not delivered again on the next
        // resume.
        this.eventBus.removeStickyEvent(BatchFilterEnabledEvent.class);
        this.filter = event.filter();

        // Saving the new filter means a later presenter restores it in loadFilter.
        this.stateManager.save("BatchFilter", event.filter());

        this.prepareFilterView(this.filter);

        showViewLoading();
        // doRefreshList resets skip to 0 and take to 20 on the new filter before the request is
        // sent.
        this.doRefreshList();
        this.view.enabledClearFilters(true);
    }

    /**
     * Subscriber that renders or appends the loaded batch page.
     */
    private class TransactionBatchListSubscriber extends DefaultSubscriber<List<TransactionBatch>> {

        /**
         * True for first-page loads, which replace the rows, and false for next pages, which are
         * appended.
         */
        private final boolean refresh;

        public TransactionBatchListSubscriber(boolean refresh) {
            this.refresh = refresh;
            BatchListPresenter.this.logger.d("Initialize subscriber. Refresh='%s'", StringUtils.fromBoolean(refresh));
        }

        @Override
        public void onNext(List<TransactionBatch> batches) {
            final List<TransactionBatchViewModel> transactionBatchList =
                batchDomainMapper.transformToTransactionBatchViewModel(batches);

            if (this.refresh) {
                BatchListPresenter.this.view.renderBatches(transactionBatchList);
            } else {
                BatchListPresenter.this.view.appendBatches(transactionBatchList);
            }

            BatchListPresenter.this.logger.d("Loaded batch list count='%d'", transactionBatchList.size());

            // The end of the list is reached only on an empty page. A short page, for example 7
            // rows when 20 were asked for, still allows one more request, and that request returns
            // empty.
            BatchListPresenter.this.hasEndedList = batches.isEmpty();
        }

        @Override
        public void onError(Throwable e) {
            BatchListPresenter.this.logger.e(e, "Get TransactionBatchListSubscriber failed");
            // A failed refresh shows the retry view. A failed next page shows an error message,
            // keeps the rows already shown and lets the same page be asked for again.
            if (refresh) {
                BatchListPresenter.this.showViewRetry();
            } else {
                // Example: a request for skip 40 fails, skip goes back to 20, and the next
                // loadNextPage asks for 40 again.
                BatchListPresenter.this.filter.setSkip(BatchListPresenter.this.filter.skip() - BatchListPresenter.this.filter.take());
                BatchListPresenter.this.hasEndedList = false;
                BatchListPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
            }

            // Loading is hidden on failure as well as in onCompleted, so neither end leaves the
            // spinner showing.
            BatchListPresenter.this.hideViewLoading();
        }

        @Override
        public void onCompleted() {
            BatchListPresenter.this.hideViewLoading();
        }
    }
}
