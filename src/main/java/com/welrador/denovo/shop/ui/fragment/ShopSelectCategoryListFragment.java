/*
 * Drives the screen where the user picks an inventory category for one inventory id, and hands the
 * chosen category back to the caller. newInstance stores the id and an optional listener, and
 * onCreate reads the id back from the arguments. initializeInjector fills the injected fields.
 * setupUI connects the list, pull-to-refresh, endless scrolling and item taps to the presenter.
 * initialize binds the presenter to this view. The presenter answers through
 * renderInventoryCategories and onSelectedCategory, while search text filters the adapter directly
 * without going through the presenter.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.adapter.SelectCategoriesAdapter;
import com.welrador.denovo.shop.ui.model.InventoryCategoryViewModel;
import com.welrador.denovo.shop.ui.presenter.ShopSelectCategoryListPresenter;
import com.welrador.denovo.shop.ui.view.IShopSelectCategoryListView;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.EndlessRecyclerOnScrollListener;
import com.welrador.denovo.ui.view.fragment.BaseRefreshableListFragment;
import com.welrador.denovo.ui.view.fragment.ISearchableView;

import java.util.List;

import javax.inject.Inject;

public class ShopSelectCategoryListFragment extends BaseRefreshableListFragment<ShopSelectCategoryListPresenter> implements IShopSelectCategoryListView, ISearchableView {

    /**
     * Filled by ShopSelectCategoryListFragment_MembersInjector during initializeInjector, so it is
     * null until that has run.
     */
    @Inject
    IShopNavigator navigator;

    /**
     * Also injected, and used both as the RecyclerView adapter and as the target of the search
     * filter.
     */
    @Inject
    SelectCategoriesAdapter adapter;

    /**
     * Set by newInstance and kept in the arguments, read back in onCreate.
     */
    private long inventoryId;
    /**
     * Set only by newInstance. It is null when the system recreates this fragment.
     */
    private IListener listener;

    /**
     * Bundle key that newInstance writes and onCreate reads, so both must use this same constant.
     */
    private static final String ARG_INVENTORY_ID = "inventoryId";

    //region Lifecycle View Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        if (args != null) {
            // Bundle.getLong returns 0 when the key is missing. The id is set before
            // super.onCreate, so it is already in place for whatever the base class does during
            // its own onCreate.
            inventoryId = args.getLong(ARG_INVENTORY_ID);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new action bar model is built on every resume, so the title and the search button come
        // back after returning from another screen.
        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle("Select inventory category");
        actionBarModel.addButton(new ActionBarModel.SearchButtonBarModel(R.drawable.ic_search_white_48dp, false));
        configureActionBar(actionBarModel);
    }

    //endregion

    //region Implements IShopSelectCategoryListView

    @Override
    public void renderInventoryCategories(List<InventoryCategoryViewModel> items) {
        adapter.setCategories(items);
    }

    @Override
    public void onSelectedCategory(InventoryCategoryViewModel category) {
        // The listener is lost when the system recreates the fragment, and then the selection only
        // leads to the back navigation below.
        if (this.listener != null) {
            this.listener.onSelectedCategory(category);
        }
        // Runs whether or not a listener received the category, so picking a category always
        // leaves this screen.
        this.navigator.back();
    }

    //endregion

    //region Implements BaseRefreshableListFragment

    @Override
    protected boolean initializeInjector() {
        // Returns false when the host provides no HasShopsFrDepends component, which signals that
        // no fields were injected.
        ShopsFrComponent.HasShopsFrDepends component = getComponent(ShopsFrComponent.HasShopsFrDepends.class);
        if (component != null) {
            DaggerShopsFrComponent.builder()
                    .hasShopsFrDepends(component)
                    .build()
                    .injectSelectCategories(this);
            return true;
        }
        return false;
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(linearLayoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setAdapter(adapter);

        // Pull-to-refresh asks the presenter to reload the list from the start.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.doRefreshList();
            }
        });

        // The page number passed in is ignored because loadNextPage takes no argument.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                presenter.loadNextPage();
            }
        });

        // A tap goes to the presenter, not to the listener directly. The presenter decides whether
        // to call onSelectedCategory.
        this.adapter.setAdapterListener(new SelectCategoriesAdapter.AdapterListener() {
            @Override
            public void onCategoryClicked(InventoryCategoryViewModel product) {
                presenter.clickedCategory(product);
            }
        });
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);
        // Runs only on first creation. After recreation the presenter is bound to the view again
        // but is not initialized a second time with the id.
        if (savedInstanceState == null) {
            presenter.initialize(this.inventoryId);
        }
    }

    //endregion

    //region Implements ISearchableView

    @Override
    public void doSearch(String searchTerm) {
        // Filtering happens only inside the adapter on the items it already holds, and no new
        // request is made.
        adapter.setFilterText(searchTerm);
    }

    @Override
    public void closeSearch() {
        // Closing the search resets the adapter filter through the same call that searching uses.
        adapter.setFilterText("");
    }

    //endregion

    public static ShopSelectCategoryListFragment newInstance(long inventoryId, IListener listener) {
        ShopSelectCategoryListFragment fragment = new ShopSelectCategoryListFragment();
        fragment.listener = listener;
        fragment.inventoryId = inventoryId;
        final Bundle args = new Bundle();
        args.putLong(ARG_INVENTORY_ID, inventoryId);
        fragment.setArguments(args);
        return fragment;
    }

    public interface IListener {
        void onSelectedCategory(InventoryCategoryViewModel category);
    }

}
