/*
 * Shows the items of one inventory category as a paged list or grid, with cart, view toggle, edit
 * and add buttons in the action bar and a scan button. The display mode comes from a boolean
 * preference in setupUI and is saved again each time the user toggles it. setAdapterType swaps the
 * layout manager, divider and endless-scroll listener to match the mode. Item taps go to the
 * presenter, which reports cart changes through a callback that updates that item's quantity and
 * redraws its row.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.adapter.InventoryItemsAdapter;
import com.welrador.denovo.shop.ui.model.InventoryItemViewModel;
import com.welrador.denovo.shop.ui.model.ShopCartItemViewModel;
import com.welrador.denovo.shop.ui.presenter.InventoryItemListPresenter;
import com.welrador.denovo.shop.ui.view.IInventoryItemListView;
import com.welrador.denovo.shop.ui.view.ShopCartBadgeView;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.EndlessRecyclerOnScrollListener;
import com.welrador.denovo.ui.view.fragment.BaseRefreshableListFABFragment;

import java.util.List;

import javax.inject.Inject;

public class InventoryItemListFragment extends BaseRefreshableListFABFragment<InventoryItemListPresenter> implements IInventoryItemListView {
    @Inject
    IPreferenceService preferenceService;
    @Inject
    IShopNavigator navigator;

    /**
     * Read back from the arguments in onCreate; used to start the presenter, open the editor and
     * refresh the cart badge.
     */
    private long inventoryId;
    private long categoryId;


    @Inject
    InventoryItemsAdapter adapter;

    @Inject
    ShopCartBadgeView shopCartBadgeView;

    /**
     * Kept so setAdapterType can remove the previous listener before adding a new one. Without
     * this, switching modes would leave old listeners that also call loadNextPage.
     */
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;

    /**
     * Kept for the same reason, so that dividers do not pile up each time the mode is switched.
     */
    private DividerItemDecoration dividerItemDecoration;

    private static final String ARG_INVENTORY_ID = "inventoryId";
    private static final String ARG_CATEGORY_ID = "categoryId";

    @Override
    public void renderInventoryItems(List<InventoryItemViewModel> inventoryItemViewModels) {

        // Hidden first so a non-empty result clears any earlier empty state.
        hideRetry();

        if (inventoryItemViewModels.size() > 0) {


            adapter.setItems(inventoryItemViewModels);
        } else {

            // The retry view doubles as the empty state. Its button creates an item instead of
            // retrying.
            btnRetry.setText("Add item");
            tvRetryText.setText("Item list is empty");
            showRetry();
            btnRetry.setOnClickListener(view -> presenter.createItem());
        }
    }

    @Override
    public void onEditInventoryItem(InventoryItemViewModel inventoryItem) {

        // Opens the editor with the item's id; the editor treats an id above 0 as an existing item
        // and offers delete.
        navigator.showInventoryItemEditor(inventoryId, categoryId, inventoryItem.getId());
    }

    @Override
    public void onAddedItemToCart(InventoryItemViewModel item, ShopCartItemViewModel shopCartItem) {
        // Refreshes the badge count, then redraws only the changed item rather than the whole
        // list.
        shopCartBadgeView.refresh(inventoryId);

        adapter.notifyUpdateItem(item);
    }

    public static InventoryItemListFragment newInstance(long inventoryId, long categoryId) {

        final InventoryItemListFragment fragment = new InventoryItemListFragment();
        fragment.inventoryId = inventoryId;
        fragment.categoryId = categoryId;
        final Bundle args = new Bundle();
        args.putLong(ARG_INVENTORY_ID, inventoryId);
        args.putLong(ARG_CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The ids are read before super.onCreate, so they are set before the base class's onCreate
        // runs.
        final Bundle args = getArguments();
        if (args != null) {
            inventoryId = args.getLong(ARG_INVENTORY_ID);
            categoryId = args.getLong(ARG_CATEGORY_ID);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean initializeInjector() {
        final ShopsFrComponent.HasShopsFrDepends component = getComponent(ShopsFrComponent.HasShopsFrDepends.class);

        if (component != null) {
            DaggerShopsFrComponent.builder()
                    .hasShopsFrDepends(component)
                    .build()
                    .injectInventoryItems(this);

            return true;
        }

        return false;
    }

    @Override
    protected void setupUI() {

        // Defaults to false, so the grid is used until the user has chosen the list.
        final boolean displayAsList = preferenceService
                .getBoolean("prefs::inventoryTypeDisplayAsList", false);

        if (displayAsList) {
            setAdapterType(InventoryItemsAdapter.Type.List);
        } else {
            setAdapterType(InventoryItemsAdapter.Type.Grid);
        }

        refresh.setOnRefreshListener(presenter::doRefreshList);

        // The presenter gets a callback along with the tapped item. When the cart item comes back,
        // its quantity is copied onto the item's model and just that row is redrawn.
        adapter.setAdapterListener(inventoryItem -> presenter.clickedInventoryItem(inventoryItem, newCartItem -> {
            inventoryItem.getModel().setQuantity(newCartItem.getQuantity());

            adapter.notifyUpdateItem(inventoryItem);
        }));

        shopCartBadgeView.refresh(inventoryId);

        showActionButton(R.drawable.ic_scanner_white_48dp, view -> {
            showBarcodeScanner();
        });
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);

        // The presenter is started only on a fresh creation, not when restoring from a saved
        // state.
        if (savedInstanceState == null) {
            presenter.initialize(inventoryId, categoryId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        updateActionBar();
    }

    /**
     * Rebuilds the whole action bar each time it is called. The toggle handlers call it again
     * after switching, so the toggle icon always shows the mode not in use: a grid icon while in
     * List, a list icon while in Grid.
     */
    void updateActionBar() {

        final ActionBarModel layout = new ActionBarModel();
        layout.setTitle("Items");

        layout.addButtonView(new ActionBarModel.ButtonViewBarModel(shopCartBadgeView, view -> {
            navigator.showShopCartForInventory(inventoryId);
        }));

        switch (adapter.getType()) {
            case List:
                layout.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_view_grid_white_48dp, view -> {
                    setAdapterType(InventoryItemsAdapter.Type.Grid);

                    preferenceService
                            .saveBool("prefs::inventoryTypeDisplayAsList", false);

                    updateActionBar();
                }));
                break;
            case Grid:
                layout.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_view_list_white_48dp, view -> {
                    setAdapterType(InventoryItemsAdapter.Type.List);

                    preferenceService
                            .saveBool("prefs::inventoryTypeDisplayAsList", true);

                    updateActionBar();
                }));
                break;
        }

        layout.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_mode_edit_white_48dp, view -> {

            // Shows edit mode through the navigator, then puts the presenter in edit mode.
            navigator.showEditMode();

            presenter.setEditMode(true);
        }));

        layout.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_add_white_48dp, view -> {
            presenter.createItem();
        }));

        configureActionBar(layout);

        // Every rebuild ends with edit mode off, including the one from onResume, so returning to
        // this screen turns edit mode off.
        presenter.setEditMode(false);
    }

    void showBarcodeScanner() {

        navigator.showBarcodeScanner(code -> {
            presenter.scannedBarcode(code);
        });
    }

    /**
     * Order matters: the adapter type is set first, then the old listener and divider are removed,
     * and a new layout manager, divider and listener are built for the chosen mode. The grid's
     * column count comes from an integer resource.
     */
    void setAdapterType(InventoryItemsAdapter.Type type) {
        adapter.setType(type);

        if (endlessRecyclerOnScrollListener != null) {
            rvList.removeOnScrollListener(endlessRecyclerOnScrollListener);
        }

        if (dividerItemDecoration != null) {
            rvList.removeItemDecoration(dividerItemDecoration);
        }

        if (type == InventoryItemsAdapter.Type.List) {
            LinearLayoutManager layoutManager;
            layoutManager = new LinearLayoutManager(getActivity());
            rvList.setLayoutManager(layoutManager);
            dividerItemDecoration = new DividerItemDecoration(getActivity(), false);
            rvList.addItemDecoration(dividerItemDecoration);

            // The endless listener is bound to this layout manager, so a new one is needed
            // whenever the manager changes. Both modes page through presenter.loadNextPage.
            endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int current_page) {

                    presenter.loadNextPage();
                }
            };
        } else {

            GridLayoutManager layoutManager;
            layoutManager = new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.Inventory_Grid_ItemsInRow));
            rvList.setLayoutManager(layoutManager);

            dividerItemDecoration = new DividerItemDecoration(getActivity(), false);
            rvList.addItemDecoration(dividerItemDecoration);

            endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    presenter.loadNextPage();
                }
            };
        }

        // The adapter is set again after the layout manager swap, and the new scroll listener is
        // attached last.
        rvList.setAdapter(adapter);

        rvList.addOnScrollListener(endlessRecyclerOnScrollListener);
    }
}
