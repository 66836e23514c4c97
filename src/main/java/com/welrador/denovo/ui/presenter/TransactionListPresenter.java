/*
 * Pages through the transactions of one batch. initialize restores the batch and any saved filter
 * from the state manager, resets paging and runs getTransactionList. Each response goes to a
 * TransactionListSubscriber, which either replaces or extends the list and sets hasEndedList.
 * loadNextPage moves skip forward by take, while refresh, retry and clear-filter start again from
 * the first page. The click handlers check an access grant and save the transaction and batch
 * models under "TRANSACTION" and "BATCH" before asking the view to navigate or print; initialize
 * must come first because it sets batchViewModel and filter.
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
import com.welrador.denovo.domain.models.Transaction;
import com.welrador.denovo.domain.models.TransactionBatch;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;
import com.welrador.denovo.ui.exception.NotGrantedException;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.model.TransactionBatchViewModel;
import com.welrador.denovo.ui.model.TransactionViewModel;
import com.welrador.denovo.ui.model.mapper.TransactionBatchDomainMapper;
import com.welrador.denovo.ui.model.mapper.TransactionBatchesFilterMapper;
import com.welrador.denovo.ui.model.mapper.TransactionDomainMapper;
import com.welrador.denovo.ui.model.mapper.TransactionStatusData;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.presenter.ITransactionListView;
import com.welrador.denovo.utils.ListUtils;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class TransactionListPresenter extends BasePresenter<ITransactionListView> implements Presenter {

    /**
     * Used as take, so skip goes 0, 20, 40 as pages are loaded.
     */
    private static final int NUMBER_TRANSACTIONS_PER_REQUEST = 20;

    private final UseCase<TransactionsByBatchFilter> getTransactionList;
    private final TransactionDomainMapper transactionDomainMapper;
    private final TransactionBatchDomainMapper batchDomainMapper;
    private final IUserService userService;
    private final ILoggerService logger;
    private final IDateTimeFormat dateFormat;
    private final IPriceFormat priceFormat;
    private final TransactionBatchesFilterMapper batchesFilterMapper;
    private final StateManager stateManager;
    private final IAccessService accessService;
    /**
     * Mutable paging and criteria state shared with every subscriber; a subscriber reads skip when
     * it is built and reads this field again in onError.
     */
    private TransactionsByBatchFilter filter;

    /**
     * Set true by setFilterAsFirstRequest, so loadNextPage does nothing until the first response
     * sets it to list.isEmpty(); paging stops only after an empty page, not after a short one.
     */
    private boolean hasEndedList;
    /**
     * Kept so clearFilter can build a blank filter for the same batch.
     */
    private int batchId;

    TransactionBatchViewModel batchViewModel;


    @Inject
    public TransactionListPresenter(@Named("getTransactionList") UseCase<TransactionsByBatchFilter> getTransactionList,
                                    TransactionDomainMapper transactionDomainMapper,
                                    TransactionBatchDomainMapper batchDomainMapper,
                                    IUserService userService,
                                    ILoggerService logger,
                                    @Named("shortDate") IDateTimeFormat dateFormat,
                                    IPriceFormat priceFormat,
                                    TransactionBatchesFilterMapper batchesFilterMapper,
                                    StateManager stateManager,
                                    IAccessService accessService) {
        super(logger);
        this.getTransactionList = getTransactionList;
        this.transactionDomainMapper = transactionDomainMapper;
        this.batchDomainMapper = batchDomainMapper;
        this.userService = userService;
        this.logger = logger;
        this.dateFormat = dateFormat;
        this.priceFormat = priceFormat;
        this.batchesFilterMapper = batchesFilterMapper;
        this.stateManager = stateManager;
        this.accessService = accessService;
    }

    public void initialize(int batchId) {
        logger.d("Initialize presenter with batch id='%d'", batchId);

        hideViewRetry();
        showViewLoading();
        this.batchId = batchId;

        // The batch must already be saved under "BATCH" by the calling screen; a value of another
        // type makes the cast throw.
        final TransactionBatch batch = (TransactionBatch) stateManager.restore("BATCH");

        this.batchViewModel = batchDomainMapper.transformToTransactionBatchViewModel(batch);
        view.renderBatch(batchViewModel);
        // A restored filter keeps its criteria, but setFilterAsFirstRequest below overwrites its
        // skip, take and ordering.
        if (stateManager.hasState("TransactionFilter")) {
            logger.d("Filter is existed");
            this.filter = (TransactionsByBatchFilter) stateManager.restore("TransactionFilter");
            prepareFilterView(filter);
        } else {
            logger.d("Filter is not existed");
            this.filter = new TransactionsByBatchFilter(batchId);
        }

        setFilterAsFirstRequest();
        loadTransactionList(true);
    }

    /**
     * Reloads with the filter as it stands, without resetting paging; retry is only shown after a
     * failed refresh load.
     */
    public void retryLastRequest() {
        hideViewRetry();
        showViewLoading();
        loadTransactionList(true);
    }

    public void loadNextPage() {
        logger.v("Load next page. Has ended list='%s'", StringUtils.fromBoolean(hasEndedList));
        if (!hasEndedList) {
            logger.v("Loading next page");
            view.loadingNextPage();
            // For example skip 20 with take 20 becomes 40, and the subscriber created next records
            // 40 as its requestSkip.
            filter.setSkip(filter.skip() + filter.take());
            loadTransactionList(false);
        }
    }

    public void doRefreshList() {
        logger.d("Refresh list");
        setFilterAsFirstRequest();
        loadTransactionList(true);
    }

    public void onClickedTransaction(TransactionViewModel viewModel) {
        logger.d("Clicked transaction='%s'", viewModel.toString());
        // The batch model is attached to the transaction model before saving, so the detail screen
        // can read both from the state manager.
        if (accessService.hasGrant(AccessGrant.ViewTransaction)) {

            viewModel.model().setBatch(batchViewModel.model());

            stateManager.save("TRANSACTION", viewModel.model());
            stateManager.save("BATCH", batchViewModel.model());

            view.viewTransaction(viewModel);
        } else {
            // Without the grant, the user gets an error message instead of navigation.
            showErrorMessageFromDefaultBundle(new NotGrantedException(AccessGrant.ViewTransaction));
        }
    }

    @Override
    public void resume() {
        logger.d("[%s] Resume presenter", getClass().getSimpleName());
    }

    @Override
    public void pause() {
        logger.d("[%s] Pause presenter", getClass().getSimpleName());
    }

    @Override
    public void destroy() {
        logger.d("[%s] Destroy presenter", getClass().getSimpleName());
        // Stops delivery of any pending response to a subscriber that would otherwise still touch
        // the view.
        getTransactionList.unsubscribe();
    }

    /**
     * Load transaction list
     *
     * @param refresh True: it will create a new list
     *                False: it will append result with prev list
     */
    private void loadTransactionList(boolean refresh) {
        logger.d("Load transaction list. Refresh='%s'", StringUtils.fromBoolean(refresh));
        // The subscriber is built before execute, so it captures the skip this request was sent
        // with.
        getTransactionList.execute(new TransactionListSubscriber(refresh), filter);
    }

    private void setFilterAsFirstRequest() {
        logger.d("Set filter as first request");
        // Blocks loadNextPage until the first page has actually arrived.
        hasEndedList = true;
        filter.setSkip(0);
        filter.setTake(NUMBER_TRANSACTIONS_PER_REQUEST);
        // Results come back sorted by "date", descending.
        filter.setOrderBy("date");
        filter.setDesc(true);
    }

    /**
     * Fill a view with data if Filter has been already set by a user
     */
    private void prepareFilterView(TransactionsByBatchFilter filter) {
        // Builds one "label: value" line for each criterion that is not null and joins them with
        // newlines; a filter with only number and status set yields two lines. Dates go through
        // dateFormat and amounts through priceFormat as doubles.
        List<String> filters = new ArrayList<>();
        if (filter.number() != null) {
            filters.add(String.format("%s: %s", view.context().getString(R.string.transactions_filter_number), filter.number()));
        }
        if (filter.cfgName() != null) {
            filters.add(String.format("%s: %s", view.context().getString(R.string.transactions_filter_configurationName), filter.cfgName()));
        }
        if (filter.fromDate() != null) {
            filters.add(String.format("%s: %s", view.context().getString(R.string.transactions_filter_fromDate), dateFormat.toString(filter.fromDate())));
        }
        if (filter.toDate() != null) {
            filters.add(String.format("%s: %s", view.context().getString(R.string.transactions_filter_toDate), dateFormat.toString(filter.toDate())));
        }
        if (filter.minAmount() != null) {
            filters.add(String.format("%s: %s", view.context().getString(R.string.transactions_filter_minAmount), priceFormat.toString(filter.minAmount().doubleValue())));
        }
        if (filter.maxAmount() != null) {
            filters.add(String.format("%s: %s", view.context().getString(R.string.transactions_filter_maxAmount), priceFormat.toString(filter.maxAmount().doubleValue())));
        }
        if (filter.cardNumber() != null) {
            filters.add(String.format("%s: %s", view.context().getString(R.string.transactions_filter_cardNumber), filter.cardNumber().toString()));
        }
        if (filter.cardHolder() != null) {
            filters.add(String.format("%s: %s", view.context().getString(R.string.transactions_filter_cardHolder), filter.cardHolder()));
        }
        if (filter.status() != null) {
            filters.add(String.format("%s: %s", view.context().getString(R.string.transactions_filter_status),
                    TransactionStatusData.toString(view.context(), filter.status())));
        }
        view.showFilter(ListUtils.join(filters, "\n"));
    }

    public void clearFilter() {
        logger.d("Clear filter");
        // A new blank filter replaces the old one, so the saved criteria are dropped; paging is
        // then set on the new object.
        filter = new TransactionsByBatchFilter(batchId);
        setFilterAsFirstRequest();
        view.onClearedFilter();
        loadTransactionList(true);
    }

    public void printTransactionReceipt(TransactionViewModel viewModel) {
        // Without the grant, nothing happens and no message is shown.
        if (accessService.hasGrant(AccessGrant.PrintTransactionReceipt)) {
            viewModel.model().setBatch(batchViewModel.model());

            // Only the transaction is saved here; the batch is reachable through the model set on
            // the line above.
            stateManager.save("TRANSACTION", viewModel.model());

            view.onClickedPrintTransactionReceipt(viewModel.id());
        }
    }

    public void clickedBatchReceipt() {
        // As with the transaction receipt, a missing grant produces no message.
        if (accessService.hasGrant(AccessGrant.PrintBatchReceipt)) {
            stateManager.save("BATCH", batchViewModel.model());
            view.onClickedPrintBatchReceipt(batchViewModel.id());
        }
    }

    /**
     * One instance per request; refresh selects whether the page replaces the shown list or is
     * appended to it.
     */
    private class TransactionListSubscriber extends DefaultSubscriber<List<Transaction>> {

        private final boolean refresh;
        // The skip this page was asked with; a refresh since then has moved it.
        private final int requestSkip = filter.skip();

        public TransactionListSubscriber(boolean refresh) {
            this.refresh = refresh;
        }

        @Override
        public void onNext(List<Transaction> list) {
            if (refresh) {
                view.renderTransactions(transactionDomainMapper.transformToTransactionViewModel(list));
            } else {
                view.appendTransactions(transactionDomainMapper.transformToTransactionViewModel(list));
            }
            logger.d("Loaded transaction list. Count='%d'", list.size());
            // An empty page sets hasEndedList, so further loadNextPage calls do nothing until a
            // refresh resets it.
            hasEndedList = list.isEmpty();
        }

        @Override
        public void onError(Throwable e) {
            logger.e(e, "GetTransactionList failed");
            // A failed first page offers retry, while a failed next page moves skip back one page
            // and shows an error.
            if (refresh) {
                showViewRetry();
            } else {
                // Example: a page asked with skip 40 fails and skip is still 40, so it becomes 20
                // and the next loadNextPage asks for 40 again. If a refresh has already reset skip
                // to 0, it is left alone.
                if (filter.skip() == requestSkip) {
                    filter.setSkip(requestSkip - filter.take());
                }
                showErrorMessage(new DefaultErrorBundle(e));
            }
            // Loading is hidden here as well as in onCompleted, so it clears whichever way the
            // request ends.
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }

}
