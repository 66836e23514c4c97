/*
 * Shows a paged, pull-to-refresh list of loyalty entries and passes a chosen entry to the host.
 * The presenter drives the data: renderLoyalties replaces the adapter contents and appendLoyalties
 * adds further rows. Swipe-to-refresh, end-of-list scrolling through
 * EndlessRecyclerOnScrollListener and item taps all call the presenter. viewLoyalty forwards an
 * entry to the host's ILoyaltyListListener. Injection needs only the host-provided dependency, and
 * the presenter is started only when there is no saved state.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerLoyaltyListFrComponent;
import com.welrador.denovo.di.components.fragments.LoyaltyListFrComponent;
import com.welrador.denovo.ui.model.LoyaltyViewModel;
import com.welrador.denovo.ui.presenter.LoyaltyListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.EndlessRecyclerOnScrollListener;
import com.welrador.denovo.ui.view.adapter.LoyaltyListAdapter;
import com.welrador.denovo.ui.view.presenter.ILoyaltyListView;

import java.util.List;

import javax.inject.Inject;

public class LoyaltyListFragment extends BaseRefreshableListFragment<LoyaltyListPresenter> implements ILoyaltyListView {

    public interface ILoyaltyListListener {
        void onLoyaltyClicked(LoyaltyViewModel viewModel);
    }

    @Inject
    LoyaltyListAdapter loyaltyListAdapter;

    public LoyaltyListFragment() {
        // Retained so the adapter contents and listener stay with the instance across
        // configuration changes.
        setRetainInstance(true);
    }

    public static LoyaltyListFragment newInstance() {
        return new LoyaltyListFragment();
    }

    /**
     * Assigned in fragmentAttached only when the context implements ILoyaltyListListener;
     * viewLoyalty requires it.
     */
    private ILoyaltyListListener controllerListener;

    @Override
    protected boolean initializeInjector() {
        LoyaltyListFrComponent.HasLoyaltyListFrDepends component = getComponent(LoyaltyListFrComponent.HasLoyaltyListFrDepends.class);
        if (component != null) {
            DaggerLoyaltyListFrComponent.builder()
                    .hasLoyaltyListFrDepends(component)
                    .build()
                    .inject(this);
            return true;
        }
        return false;
    }

    @Override
    protected void initialize(Bundle savedInstance) {
        presenter.setView(this);

        // On restore the presenter is not initialized again.
        if (savedInstance == null) {
            presenter.initialize();
        }
    }

    @Override
    protected void setupUI() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setAdapter(loyaltyListAdapter);

        // Pull-to-refresh asks the presenter to refresh the list.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.doRefreshList();
            }
        });

        // The listener shares the layout manager with the RecyclerView, so it reads the same
        // scroll position; the page number it supplies is not forwarded to the presenter.
        EndlessRecyclerOnScrollListener scrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                presenter.loadNextPage();
            }
        };

        rvList.addOnScrollListener(scrollListener);

        // Taps go to the presenter rather than straight to the host.
        loyaltyListAdapter.setOnItemClickListener(new LoyaltyListAdapter.OnItemClickListener() {
            @Override
            public void onLoyaltyClicked(LoyaltyViewModel model){
                presenter.onClickedLoyalty(model);
            }
        });

        hideActionButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.loyalties_list_actionBarTitle));
        configureActionBar(actionBarModel);
    }

    @Override
    public void renderLoyalties(List<LoyaltyViewModel> loyalties) {
        loyaltyListAdapter.setLoyalties(loyalties);
    }

    @Override
    public void appendLoyalties(List<LoyaltyViewModel> loyalties) {
        // Adds to the existing rows instead of replacing them.
        loyaltyListAdapter.appendLoaylties(loyalties);
    }

    @Override
    public void viewLoyalty(LoyaltyViewModel model) {
        controllerListener.onLoyaltyClicked(model);
    }

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof ILoyaltyListListener) {
            controllerListener = (ILoyaltyListListener) context;
        }
    }
}
