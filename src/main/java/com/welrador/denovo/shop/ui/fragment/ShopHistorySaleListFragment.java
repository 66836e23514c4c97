/*
 * Shows a paged, pull-to-refresh list of past sales and turns gestures into presenter calls. The
 * presenter drives it through the view methods. renderHistorySales replaces the list,
 * appendHistorySales adds a page, and loadingNextPage and hideLoading toggle the adapter's loading
 * state. Scrolling near the end asks the presenter for the next page. A swipe refresh requests a
 * reload, and tapping a row makes the presenter choose a sale, which showSale turns into
 * navigation by sale id.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.shop.ui.IShopHistoryNavigator;
import com.welrador.denovo.shop.ui.adapter.ShopHistorySalesAdapter;
import com.welrador.denovo.shop.ui.model.ShopSaleViewModel;
import com.welrador.denovo.shop.ui.presenter.ShopHistorySaleListPresenter;
import com.welrador.denovo.shop.ui.view.IShopHistorySaleListView;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.EndlessRecyclerOnScrollListener;
import com.welrador.denovo.ui.view.fragment.BaseRefreshableListFragment;

import java.util.List;

import javax.inject.Inject;

public class ShopHistorySaleListFragment extends BaseRefreshableListFragment<ShopHistorySaleListPresenter> implements IShopHistorySaleListView {

    /**
     * Holds the sales and a loading flag; every call that delivers data also clears that flag.
     */
    @Inject ShopHistorySalesAdapter adapter;
    /**
     * Used only by showSale to open a single sale's detail screen.
     */
    @Inject IShopHistoryNavigator navigator;

    public static ShopHistorySaleListFragment newInstance() {
        return new ShopHistorySaleListFragment();
    }

    @Override
    public void renderHistorySales(List<ShopSaleViewModel> sales) {
        this.adapter.setSales(sales);
        // Clears the loading state in the same step the data arrives, so a finished page never
        // leaves it set.
        this.adapter.setLoading(false);
    }

    @Override
    public void appendHistorySales(List<ShopSaleViewModel> sales) {
        // Adds to the rows already shown instead of replacing them; used for pages after the
        // first.
        this.adapter.addSales(sales);
        this.adapter.setLoading(false);
    }

    @Override
    public void showSale(ShopSaleViewModel sale) {
        // Only the sale id is passed on, so the detail screen gets the rest of the sale data
        // elsewhere.
        this.navigator.showHistorySale(sale.getId());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Besides the base class's loading state, the adapter's own flag is cleared so a failed or
        // empty page load does not leave it set.
        this.adapter.setLoading(false);
    }

    @Override
    public void loadingNextPage() {
        // Sets the adapter's loading flag while the next page is being fetched; it stays set until
        // new data arrives or hideLoading runs.
        this.adapter.setLoading(true);
    }

    @Override
    protected boolean initializeInjector() {
        ShopsFrComponent.HasShopsFrDepends hasShopsFrComponent = getComponent(ShopsFrComponent.HasShopsFrDepends.class);
        // Without the host's shops dependencies nothing is injected and false is returned.
        if (hasShopsFrComponent == null)
            return false;

        DaggerShopsFrComponent.builder()
                .hasShopsFrDepends(hasShopsFrComponent)
                .build()
                .injectHistory(this);

        return true;
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        rvList.setLayoutManager(linearLayoutManager);
        // The RecyclerView's own size does not depend on adapter contents, so appending pages does
        // not force a full relayout of the list.
        rvList.setHasFixedSize(true);

        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(this.adapter);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The outer-class qualifier reaches the fragment's presenter from inside the
                // anonymous listener.
                ShopHistorySaleListFragment.this.presenter.doRefreshList();
            }
        });

        // The scroll listener shares the layout manager set above, which is how it reads the
        // visible positions; the position it reports is not used here.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int lastVisibleItem) {
                ShopHistorySaleListFragment.this.presenter.loadNextPage();
            }
        });

        this.adapter.setAdapterListener(new ShopHistorySalesAdapter.AdapterListener() {
            @Override
            public void onSaleClicked(ShopSaleViewModel event) {
                // Row taps go to the presenter first rather than straight to the navigator, so the
                // presenter chooses whether showSale follows.
                ShopHistorySaleListFragment.this.presenter.clickedSale(event);
            }
        });
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        this.presenter.setView(this);
        // The presenter's first load runs only on a fresh start, not when restored from saved
        // state.
        if (savedInstanceState == null)
            this.presenter.initialize();
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle("Sales");
        configureActionBar(actionBarModel);
    }
}
