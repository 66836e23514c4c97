/*
 * Lists the categories of one inventory with paging, pull-to-refresh and a floating add button. It
 * also hosts inventory actions: closing a batch, printing an X report, manual payment and payment
 * settings. Three presenters use this fragment as their view. The categories presenter drives the
 * list and the click handling, while the batch and report presenters report start and finish,
 * which shows and hides one shared progress dialog. All navigation goes through IShopNavigator.
 * The action bar carries a cart badge and, when the actions dialog is available, a settings
 * button.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.adapter.InventoryCategoriesAdapter;
import com.welrador.denovo.shop.ui.dialogs.InventoryActionsDialog;
import com.welrador.denovo.shop.ui.model.InventoryCategoryViewModel;
import com.welrador.denovo.shop.ui.presenter.InventoryBatchPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryCategoriesPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryReportXPresenter;
import com.welrador.denovo.shop.ui.view.IInventoryBatchView;
import com.welrador.denovo.shop.ui.view.IInventoryCategoryListView;
import com.welrador.denovo.shop.ui.view.IInventoryXReportView;
import com.welrador.denovo.shop.ui.view.ShopCartBadgeView;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.EndlessRecyclerOnScrollListener;
import com.welrador.denovo.ui.view.fragment.BaseRefreshableListFABFragment;

import java.util.List;

import javax.inject.Inject;

public class InventoryCategoryListFragment extends BaseRefreshableListFABFragment<InventoryCategoriesPresenter> implements IInventoryCategoryListView, IInventoryBatchView, IInventoryXReportView {

    @Inject
    InventoryCategoriesAdapter adapter;
    @Inject
    IInventoryAccessService inventoryAccessService;

    @Inject
    InventoryBatchPresenter batchPresenter;
    @Inject
    InventoryActionsDialog actionsDialog;
    @Inject
    InventoryReportXPresenter reportXPresenter;
    @Inject
    IShopNavigator navigator;
    @Inject
    ShopCartBadgeView shopCartBadgeView;
    @Inject
    IProgressDialog progressDialog;

    /**
     * Set by newInstance and kept in the arguments, read back in onCreate. parentCategoryId is
     * passed unchanged to presenter.initialize.
     */
    long inventoryId;
    long parentCategoryId;

    private static final String ARG_INVENTORY_ID = "inventoryId";
    private static final String ARG_PARENT_CATEGORY_ID = "parentCategoryId";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the ids are in place before the base onCreate runs. A
        // missing key yields 0 from getLong.
        final Bundle args = getArguments();
        if (args != null) {
            inventoryId = args.getLong(ARG_INVENTORY_ID);
            parentCategoryId = args.getLong(ARG_PARENT_CATEGORY_ID);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean initializeInjector() {
        // Injects only when the host supplies the shop dependencies. Otherwise it reports false.
        ShopsFrComponent.HasShopsFrDepends hasDepends = getComponent(ShopsFrComponent.HasShopsFrDepends.class);
        if (hasDepends != null) {
            DaggerShopsFrComponent.builder()
                    .hasShopsFrDepends(hasDepends).build().injectInventoryCategories(InventoryCategoryListFragment.this);
            return true;
        }
        return false;
    }

    @Override
    public void renderInventoryCategories(List<InventoryCategoryViewModel> items) {
        // Any earlier empty-state view is hidden first. An empty result turns the retry view into
        // an empty state whose button starts adding a category instead of retrying.
        hideRetry();
        if(items.size() > 0) {
            adapter.setCategories(items);
        } else {
            btnRetry.setText("Add category");
            tvRetryText.setText("Category list is empty");
            showRetry();
            btnRetry.setOnClickListener(v -> presenter.clickedAddCategory());
        }
    }


    @Override
    protected void setupUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setAdapter(adapter);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh asks the presenter to reload the list.
                presenter.doRefreshList();
            }
        });

        // The page number passed to onLoadMore is not used, and the presenter's loadNextPage
        // decides what to fetch.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                presenter.loadNextPage();
            }
        });

        // Row clicks go to the presenter, and navigation happens only when it calls back
        // onShowCategory or onEditCategory.
        adapter.setAdapterListener(new InventoryCategoriesAdapter.AdapterListener() {
            @Override
            public void onCategoryClicked(InventoryCategoryViewModel item) {
                presenter.clickedCategory(item);
            }

            @Override
            public void onEditCategoryClicked(InventoryCategoryViewModel item) {
                presenter.clickedEditCategory(item);
            }
        });

        // The cart badge counts items for this fragment's inventory.
        shopCartBadgeView.refresh(inventoryId);

        showActionButton(R.drawable.ic_add_white_48dp, view -> {
            presenter.clickedAddCategory();
        });
    }


    @Override
    public void onShowCategory(InventoryCategoryViewModel item) {
        // Opens the items of the clicked category using this fragment's inventoryId.
        navigator.showInventoryItems(inventoryId, item.getId());
    }

    @Override
    public void onEditCategory(InventoryCategoryViewModel item) {
        // Both ids come from the item's model here rather than from this fragment's fields.
        navigator.showInventoryCategoryEditor(item.getModel().getInventoryId(), item.getModel().getId());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // All three presenters receive this view before anything loads. The category load runs
        // only on first creation.
        presenter.setView(this);
        batchPresenter.setView(this);
        reportXPresenter.setView(this);

        if (savedInstanceState == null) {
            presenter.initialize(inventoryId, parentCategoryId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The action bar is rebuilt on every resume. The settings button is added only when the
        // actions dialog reports itself available.
        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle("Categories");
        actionBarModel.addButtonView(new ActionBarModel.ButtonViewBarModel(shopCartBadgeView, view -> {
            navigator.showShopCartForInventory(inventoryId);
        }));
        if(actionsDialog.isAvailable()){
            actionBarModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_settings_white_48dp, view -> {
                showActions();
            }));
        }
        configureActionBar(actionBarModel);
        // Edit mode is switched off every time the screen comes back into view.
        presenter.setEditMode(false);
    }

    /**
     * Each dialog choice goes either to a presenter (batch close, X report) or to the navigator
     * (manual payment, settings).
     */
    private void showActions() {
        actionsDialog.show(new InventoryActionsDialog.IActionListener() {
            @Override
            public void onCloseBatch() {
                batchPresenter.closeBatch();
            }

            @Override
            public void onManualPayment() {
                navigator.showManualPayment();
            }

            @Override
            public void onPrintXReport() {
                reportXPresenter.printReport();
            }

            @Override
            public void onPaymentSettings(){
                navigator.showInventorySettings();
            }
        });
    }

    @Override
    public void onStartClosingBatch() {
        // The batch flow and the X report flow share this one progress dialog, each pairing a show
        // with a hide.
        progressDialog.show("Closing Batch");
    }

    @Override
    public void onFinishClosingBatch() {
        progressDialog.hide();
    }

    @Override
    public void showReceipt(DejavooTransactionResponse transactionResponse) {
        navigator.showReceipt(transactionResponse);
    }

    @Override
    public void onStartPrintingXReport() {
        progressDialog.show("Printing X Report");
    }

    @Override
    public void onFinishPrintingXReport() {
        progressDialog.hide();
    }

    /**
     * The factory fixes parentCategoryId at -1 and stores both ids in the arguments, so onCreate
     * can read them back after a recreation.
     */
    public static InventoryCategoryListFragment newInstance(long inventoryId) {
        InventoryCategoryListFragment fragment = new InventoryCategoryListFragment();
        fragment.inventoryId = inventoryId;
        fragment.parentCategoryId = -1;
        final Bundle args = new Bundle();
        args.putLong(ARG_INVENTORY_ID, fragment.inventoryId);
        args.putLong(ARG_PARENT_CATEGORY_ID, fragment.parentCategoryId);
        fragment.setArguments(args);
        return fragment;
    }
}
