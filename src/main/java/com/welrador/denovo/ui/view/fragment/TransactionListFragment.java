/*
 * Lists the transactions of one batch under a header that describes the batch, and relays user
 * actions between the list, the presenter and the host. The batch id comes from the fragment
 * arguments. It is used both to build the fragment's dependency component and to start the
 * presenter. The presenter fills the header and the rows and marks the loading state.
 * Swipe-to-refresh, scrolling near the end, retry and filter clearing are passed to the presenter.
 * Row and receipt clicks also go to the presenter first, and only the presenter's callbacks notify
 * the host listener.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerTransactionListFrComponent;
import com.welrador.denovo.di.components.fragments.TransactionListFrComponent;
import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.ui.model.TransactionBatchViewModel;
import com.welrador.denovo.ui.model.TransactionViewModel;
import com.welrador.denovo.ui.presenter.TransactionListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.EndlessRecyclerOnScrollListener;
import com.welrador.denovo.ui.view.adapter.TransactionListAdapter;
import com.welrador.denovo.ui.view.presenter.ITransactionListView;

import java.util.List;

import javax.inject.Inject;

public class TransactionListFragment extends BaseRefreshableListFragment<TransactionListPresenter> implements ITransactionListView, TransactionListAdapter.ITransactionAdapterListener {

    /**
     * Bundle key under which newInstance stores the batch id and initializeInjector reads it back.
     */
    private static final String ARGUMENT_KEY_BATCH = "org.example.ARGUMENT_BATCH_ID";

    @Inject
    TransactionListAdapter transactionListAdapter;

    @Inject
    IUserService userService;

    @BindView(R.id.tvAmount)
    BaseTextView tvAmount;

    @BindView(R.id.tvBatchDate)
    BaseTextView tvBatchDate;

    @BindView(R.id.tvTerminal)
    BaseTextView tvTerminal;

    @BindView(R.id.tvBatch)
    BaseTextView tvBatch;

    @BindView(R.id.tvApplication)
    BaseTextView tvApplication;

    @BindView(R.id.tvMerchantName)
    BaseTextView tvMerchantName;

    @BindView(R.id.imgReceipt)
    BaseImageView imgReceipt;

    @BindView(R.id.rlBatch)
    ViewGroup rlBatch;

    /**
     * Host callbacks, set only in fragmentAttached and only when the attaching context implements
     * ITransactionListListener.
     */
    private ITransactionListListener controllerListener;

    /**
     * Batch whose transactions are shown; it is read from the arguments in initializeInjector, so
     * it holds its value only once injection has started.
     */
    int batchId;

    public interface ITransactionListListener {
        void onTransactionClicked(TransactionViewModel transaction);
        void onPrintTransactionReceipt(int transactionId);
        void onPrintBatchReceipt(int batchId);
    }

    public static TransactionListFragment newInstance(int batchId) {
        TransactionListFragment fragment = new TransactionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_KEY_BATCH, batchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public TransactionListFragment() {
        // Retained across configuration changes, so the injected presenter and adapter survive
        // rotation.
        setRetainInstance(true);
    }

    @Override
    protected int resLayout() {
        return R.layout.fragment_transaction_list;
    }

    @Override
    protected boolean initializeInjector() {
        // Read before the component is built, because the transactions module is created for this
        // specific batch.
        batchId = getArguments().getInt(ARGUMENT_KEY_BATCH);

        TransactionListFrComponent.HasTransactionListFrDepends hasDependencies = getComponent(TransactionListFrComponent.HasTransactionListFrDepends.class);

        // If the host offers no dependency source, nothing is injected and false is returned.
        if (hasDependencies != null) {
            DaggerTransactionListFrComponent.builder()
                    .hasTransactionListFrDepends(hasDependencies)
                    .transactionsModule(TransactionsModule.forBatch(batchId))
                    .build()
                    .inject(this);
            return true;
        }

        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);

        // Skipped when restoring from saved state, so the presenter is not initialized again for
        // the batch.
        if (savedInstanceState == null) {
            presenter.initialize(batchId);
        }
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(linearLayoutManager);

        rvList.setAdapter(transactionListAdapter);

        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), false);
        rvList.addItemDecoration(itemDecoration);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.doRefreshList();
            }
        });

        // Scrolling near the end of the list asks the presenter for the next page; the page number
        // passed in is ignored, so paging state lives in the presenter.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                presenter.loadNextPage();
            }
        });

        // Registers this fragment for row clicks and receipt clicks coming from the adapter.
        transactionListAdapter.setListener(this);
    }

    @Override
    protected void handleClickedRetry() {
        // Reached through the base list fragment's retry handling; the presenter chooses what to
        // send again.
        presenter.retryLastRequest();
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel model = new ActionBarModel();
        model.setTitle(getString(R.string.transactions_list_actionBarTitle));

        configureActionBar(model);
    }

    @OnClick(R.id.imgClearFilters)
    protected void clearFilters() {
        // Only asks the presenter; the filter UI is hidden later, when the presenter calls
        // onClearedFilter.
        presenter.clearFilter();
    }

    @Override
    public void onClearedFilter() {
        hideFilter();
    }

    @Override
    public void renderTransactions(List<TransactionViewModel> transactions) {
        transactionListAdapter.setTransactions(transactions);
        // Every full render or appended page turns the adapter's loading state off again, pairing
        // with loadingNextPage, which turns it on.
        transactionListAdapter.setLoading(false);
    }

    @Override
    public void appendTransactions(List<TransactionViewModel> transactions) {
        // Adds a page after the rows already shown, whereas renderTransactions replaces them.
        transactionListAdapter.appendTransactions(transactions);
        transactionListAdapter.setLoading(false);
    }

    @Override
    public void viewTransaction(TransactionViewModel transaction) {
        controllerListener.onTransactionClicked(transaction);
    }

    @Override
    public void loadingNextPage() {
        transactionListAdapter.setLoading(true);
    }

    @Override
    public void onClickedTransaction(TransactionViewModel transaction) {
        // The presenter decides what a row click means; the host is told only through
        // viewTransaction.
        presenter.onClickedTransaction(transaction);
    }

    @Override
    public void onPrintTransactionReceipt(TransactionViewModel transaction) {
        presenter.printTransactionReceipt(transaction);
    }

    @Override
    public void onClickedPrintTransactionReceipt(int transactionId) {
        controllerListener.onPrintTransactionReceipt(transactionId);
    }

    @Override
    public void renderBatch(TransactionBatchViewModel batch) {
        // An empty batch number hides the whole header. Example: number "12", an empty date, a
        // merchant user and an empty amount show the terminal, batch and application lines but
        // hide the date, merchant name, amount and receipt icon.
        if (!batch.numberBatch().isEmpty()) {

            if (!batch.date().isEmpty()) {
                tvBatchDate.setText(getString(R.string.transactions_batch_list_date, batch.date()));
                tvBatchDate.setVisibility(View.VISIBLE);
            } else {
                tvBatchDate.setVisibility(View.GONE);
            }

            tvTerminal.setText(getString(R.string.transactions_batch_list_terminal, batch.terminal()));
            tvBatch.setText(getString(R.string.transactions_batch_list_batch, batch.numberBatch()));
            tvApplication.setText(getString(R.string.transactions_batch_list_application, batch.application()));

            // The merchant name is shown only to users who are not themselves merchants.
            if (!userService.isUserMerchant()) {
                tvMerchantName.setText(getString(R.string.transactions_batch_list_merchant, batch.merchant().merchantName()));
                tvMerchantName.setVisibility(View.VISIBLE);
            } else {
                tvMerchantName.setVisibility(View.GONE);
            }

            // The receipt icon follows the amount, so a batch receipt can be requested only while
            // an amount is shown.
            if (!batch.amount().isEmpty()) {
                tvAmount.setText(getString(R.string.transactions_batch_list_amount, batch.amount()));
                tvAmount.setVisibility(View.VISIBLE);
                imgReceipt.setVisibility(View.VISIBLE);
            } else {
                tvAmount.setVisibility(View.GONE);
                imgReceipt.setVisibility(View.GONE);
            }

            rlBatch.setVisibility(View.VISIBLE);
        } else {
            rlBatch.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.imgReceipt)
    public void onClickedReceipt() {
        // Printing reaches the host only when the presenter calls onClickedPrintBatchReceipt.
        presenter.clickedBatchReceipt();
    }

    @Override
    public void onClickedPrintBatchReceipt(int batchId) {
        controllerListener.onPrintBatchReceipt(batchId);
    }

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);

        // Any other host leaves controllerListener unset.
        if (context instanceof ITransactionListListener) {
            controllerListener = (ITransactionListListener) context;
        }
    }
}
