/*
 * Shows a paged, searchable list of merchants and turns list gestures into presenter calls and
 * navigation callbacks. Data goes from the presenter into the injected MerchantListAdapter through
 * renderMerchants, appendMerchants and the created, updated and removed methods. Swipe-to-refresh,
 * scrolling near the end and search queries go back to the presenter. Row taps reported by the
 * adapter reach the presenter, while viewMerchant, viewEditMerchant and viewAddMerchant pass
 * requests to the IMerchantListListener taken from the attaching context. Injection must succeed
 * before initialize and setupUI use presenter and adapter.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerMerchantListFrComponent;
import com.welrador.denovo.di.components.fragments.MerchantListFrComponent;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.ui.model.MerchantViewModel;
import com.welrador.denovo.ui.presenter.MerchantListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.EndlessRecyclerOnScrollListener;
import com.welrador.denovo.ui.view.adapter.MerchantListAdapter;
import com.welrador.denovo.ui.view.presenter.IMerchantListView;

import java.util.List;

import javax.inject.Inject;

public class MerchantListFragment extends BaseRefreshableListFABFragment<MerchantListPresenter> implements IMerchantListView, MerchantListAdapter.IMerchantAdapterListener, ISearchableView {

    /**
     * Package-visible so the members injector can assign it; holds both the rows and the loading
     * state toggled by this fragment.
     */
    @Inject
    MerchantListAdapter adapter;

    /**
     * Assigned only when the attaching context implements IMerchantListListener; the three
     * navigation methods call it directly.
     */
    private IMerchantListListener controllerListner;

    public interface IMerchantListListener {
        void onMerchantSummaryClicked(MerchantViewModel model);
        void onEditMerchantClicked(MerchantViewModel model);

        void onAddMerchantClicked();
    }

    /**
     * Single-item changes go to the adapter one by one instead of reloading the list: update in
     * place, append at the end, or remove.
     */
    @Override
    public void onUpdatedMerchant(MerchantViewModel merchantViewModel) {
        adapter.update(merchantViewModel);
    }

    @Override
    public void onCreatedMerchant(MerchantViewModel merchantViewModel) {
        adapter.append(merchantViewModel);
    }

    @Override
    public void onRemovedMerchant(MerchantViewModel merchantViewModel) {
        adapter.remove(merchantViewModel);
    }

    @Override
    protected boolean initializeInjector() {
        MerchantListFrComponent.HasMerchantListFrDepends depends = getComponent(MerchantListFrComponent.HasMerchantListFrDepends.class);
        if (depends != null) {
            // Built with the no-argument MerchantsModule constructor, since no merchant id applies
            // to this screen.
            DaggerMerchantListFrComponent.builder()
                    .hasMerchantListFrDepends(depends)
                    .merchantsModule(new MerchantsModule())
                    .build()
                    .inject(this);
            return true;
        }

        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);
        // Loading starts only on a fresh creation; a restored retained instance keeps what its
        // presenter already holds.
        if (savedInstanceState == null) {
            presenter.initialize();
        }
    }

    @Override
    protected void setupUI() {



        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);

        // A pull-down reloads through refreshList, which is separate from initialize; initialize
        // handles the first load and retry.
        refresh.setOnRefreshListener(
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    presenter.refreshList();
                }
            }
        );

        // The listener watches the layout manager to notice when the end is near. It ignores the
        // page number it is given, so the presenter alone decides which page comes next.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                presenter.loadNextPage();
            }
        });

        // Registered after the adapter is attached, so row taps and the edit and remove actions
        // come back to this fragment.
        adapter.setAdapterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.merchants_list_actionBarTitle));
        // Only this screen adds a search button; the queries are handled by doSearch and
        // closeSearch from ISearchableView.
        actionBarModel.addButton(new ActionBarModel.SearchButtonBarModel(R.drawable.ic_search_white_48dp));

        configureActionBar(actionBarModel);
    }

    @Override
    protected void handleClickedRetry() {
        presenter.initialize();
    }

    @Override
    public void doSearch(String query) {
        presenter.search(query);
    }


    @Override
    public void closeSearch() {
        // Closing search sends an empty query down the same path as doSearch instead of calling
        // initialize.
        presenter.search("");
    }

    @Override
    public void renderMerchants(List<MerchantViewModel> merchantViewModels) {
        // Replaces the adapter's list, while appendMerchants adds a page after the existing rows.
        adapter.setMerchantViewModels(merchantViewModels);
    }

    @Override
    public void appendMerchants(List<MerchantViewModel> merchantViewModels) {
        adapter.appendMerchantViewModels(merchantViewModels);
    }

    @Override
    public void viewMerchant(MerchantViewModel model) {
        controllerListner.onMerchantSummaryClicked(model);
    }

    @Override
    public void viewEditMerchant(MerchantViewModel model) {
        controllerListner.onEditMerchantClicked(model);
    }

    @Override
    public void viewAddMerchant() {
        controllerListner.onAddMerchantClicked();
    }

    @Override
    public void onLoadingNextPage() {
        // The adapter's loading flag is raised here and lowered in hideLoading, after the base
        // class has done its own hiding.
        adapter.setLoading(true);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        adapter.setLoading(false);
    }

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof IMerchantListListener) {
            controllerListner = (IMerchantListListener) context;
        }
    }

    @Override
    public void onMerchantClicked(MerchantViewModel model) {
        presenter.clickedMerchant(model);
    }

    @Override
    public void onEditMerchantClicked(MerchantViewModel model) {
        presenter.editMerchant(model);
    }

    /**
     * Deletion waits for confirmation: only the positive button calls removeMerchant, and the
     * negative button has no listener and just closes the dialog. The model is final so the
     * anonymous listener can capture it.
     */
    @Override
    public void onRemoveMerchantClicked(final MerchantViewModel merchantViewModel) {
        new AlertDialog.Builder(getActivity())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.merchants_list_deleteAlert_title))
                .setMessage(getString(R.string.merchants_list_deleteAlert_message))
                .setPositiveButton(getString(R.string.common_alerts_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        presenter.removeMerchant(merchantViewModel);
                    }
                })
                .setNegativeButton(getString(R.string.common_alerts_no), null)
                .show();
    }


    /**
     * Retained across configuration changes, so the adapter with its loaded pages and the
     * presenter survive rotation.
     */
    public MerchantListFragment() {
        setRetainInstance(true);
    }

    public static MerchantListFragment newInstance() {
        return new MerchantListFragment();
    }
}
