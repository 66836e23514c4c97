/*
 * Shows a paged, refreshable list of transaction batches and passes user actions to a presenter,
 * which updates the list through the view methods. After injection, initialize attaches the
 * fragment as the presenter's view and starts the presenter only on a first creation, so restoring
 * from saved state does not start it again. setupUI connects the adapter, swipe-to-refresh and
 * endless scrolling to presenter calls. The presenter answers through renderBatches,
 * appendBatches, loadingNextPage and hideLoading. Requests to open filters, open a batch or print
 * a receipt go to the host activity through IBatchListListener, which is captured at attach time.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.BatchListFrComponent;
import com.welrador.denovo.di.components.fragments.DaggerBatchListFrComponent;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.ui.model.TransactionBatchViewModel;
import com.welrador.denovo.ui.presenter.BatchListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.EndlessRecyclerOnScrollListener;
import com.welrador.denovo.ui.view.activity.IActionBarListener;
import com.welrador.denovo.ui.view.adapter.BatchListAdapter;
import com.welrador.denovo.ui.view.presenter.ITransactionBatchListView;

import java.util.List;

import javax.inject.Inject;

public class BatchListFragment extends BaseRefreshableListFABFragment<BatchListPresenter> implements ITransactionBatchListView, BatchListAdapter.IBatchAdapterListener {

    @Inject
    BatchListAdapter batchListAdapter;
    @Inject
    IUserService userService;
    /**
     * Set only when the attaching context implements IBatchListListener. The host must implement
     * it, because the forwarding methods below dereference it without a check.
     */
    private IBatchListListener controllerListener;

    /**
     * setRetainInstance(true) keeps this instance, with its injected adapter and presenter, across
     * activity recreation.
     */
    public BatchListFragment() {
        // Required empty public constructor
        setRetainInstance(true);
    }

    public static BatchListFragment newInstance() {
        return new BatchListFragment();
    }

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);

        if (context instanceof IBatchListListener) {
            this.controllerListener = (IBatchListListener) context;
        }
    }

    @Override
    protected boolean initializeInjector() {
        // The result reports whether injection happened. When the host cannot supply the
        // dependencies, the presenter and adapter stay null.
        BatchListFrComponent.HasBatchListFrDepends dependencies = getComponent(BatchListFrComponent.HasBatchListFrDepends.class);

        if (dependencies != null) {
            DaggerBatchListFrComponent.builder()
                    .hasBatchListFrDepends(dependencies)
                    .build()
                    .inject(this);

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        this.presenter.setView(this);

        // A null bundle means a first creation. When restoring, the presenter only gets its view
        // back and is not initialized again.
        if (savedInstanceState == null) {

            this.presenter.initialize();
        }
    }

    @Override
    protected void setupUI() {
        // The same layout manager is handed to the endless scroll listener below, so that listener
        // works with the manager the list actually uses.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context());

        rvList.setLayoutManager(linearLayoutManager);
        batchListAdapter.setListener(this);
        rvList.setHasFixedSize(true);
        rvList.addItemDecoration(new DividerItemDecoration(context(), false));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(batchListAdapter);
        refresh.setOnRefreshListener(() -> presenter.doRefreshList());
        // currentPage is not used, because loadNextPage takes no page argument; the page position
        // is kept outside this fragment.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                presenter.loadNextPage();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel model = new ActionBarModel();
        model.setTitle(getString(R.string.transactions_batch_list_actionBarTitle));

        configureActionBar(model);
    }

    @Override
    protected void handleClickedRetry() {
        this.presenter.retryLastRequest();
    }

    @Override
    public Context context() {
        // Returns the application context, so the fragment must be attached: getActivity() returns
        // null after detach.
        return getActivity().getApplicationContext();
    }

    @Override
    public void onPrintBatchReceipt(int batchId) {
        controllerListener.onPrintBatchReceipt(batchId);
    }

    /*
     * ITransactionBatchListView implementation
     */

    @Override
    public void enabledClearFilters(boolean visibility) {
        // true shows the clear-filters icon; false uses GONE, so the icon also gives up its layout
        // space.
        imgClear.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void renderBatches(List<TransactionBatchViewModel> batches) {
        this.batchListAdapter.setBatches(batches);
    }

    @Override
    public void loadingNextPage() {
        this.batchListAdapter.setLoading(true);
    }

    @Override
    public void viewFilters() {
        this.controllerListener.onBatchesFilterClicked();
    }

    @Override
    public void appendBatches(List<TransactionBatchViewModel> batches) {
        this.batchListAdapter.appendBatches(batches);
    }

    @Override
    public void viewBatch(TransactionBatchViewModel batch) {
        this.controllerListener.onBatchClicked(batch);
    }

    @Override
    public void hideLoading() {
        // Besides the base loading state, this resets the adapter's loading flag that
        // loadingNextPage set to true.
        super.hideLoading();

        this.batchListAdapter.setLoading(false);
    }

    /*
     * Filters
     */

    public void onClickedFilters() {
        this.presenter.clickedBatchFilters();
    }

    /**
     * The view binding calls this through a debounced click listener on the clear-filters icon.
     */
    @OnClick(R.id.imgClearFilters)
    protected void clearFilters() {
        this.presenter.clearFilter();
    }

    /*
     * BatchListAdapter.IBatchAdapterListener implementation
     */

    @Override
    public void onClickedBatch(TransactionBatchViewModel batch) {
        this.presenter.onClickedBatch(batch);
    }

    @Override
    public void onPrintBatchReceipt(TransactionBatchViewModel batch) {
        this.presenter.printBatchReceipt(batch);
    }

    /*
     * INTERFACES
     */
    public interface IBatchListListener extends IActionBarListener {
        void onBatchesFilterClicked();
        void onBatchClicked(TransactionBatchViewModel batch);
        void onPrintBatchReceipt(int batchId);
    }

}
