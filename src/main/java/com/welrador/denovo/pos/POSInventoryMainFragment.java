/*
 * Runs a point-of-sale screen that shows inventory categories as a horizontal strip, the items of
 * the chosen category as a grid, and the current cart with its totals and a command panel. The
 * fragment is the view for five presenters: it attaches them in initialize, forwards resume, pause
 * and destroy to the inventory, category, item and checkout presenters, and renders what they push
 * back through the view interfaces it implements. Loading runs as a chain: the inventory presenter
 * syncs, onSyncCompleted starts the categories and the cart, and rendering the categories opens
 * the first category's items. Cart edits go through the checkout presenter, and its callbacks
 * update both the cart row and the matching grid cell so both show the same quantity. A cash
 * payment opens a cash dialog, while a signature request starts an activity whose result also
 * leads to checkout.
 */
package com.welrador.denovo.pos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.R;
import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemByBarcodeUseCase;
import com.welrador.denovo.shop.domain.model.InventoryPaymentTool;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.model.ShopCartCheckout;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.shop.ui.fragment.InvoicingCartDialogFragment;
import com.welrador.denovo.shop.ui.fragment.ShopCartTransactionDialogFragment;
import com.welrador.denovo.shop.ui.model.InventoryCategoryViewModel;
import com.welrador.denovo.shop.ui.model.InventoryItemViewModel;
import com.welrador.denovo.shop.ui.model.InventoryPaymentToolViewModel;
import com.welrador.denovo.shop.ui.model.ShopCartItemViewModel;
import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.shop.ui.presenter.CartTabsPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryCategoriesPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryItemListPresenter;
import com.welrador.denovo.shop.ui.presenter.ShopCartDetailsPresenter;
import com.welrador.denovo.shop.ui.view.ICartTabsView;
import com.welrador.denovo.shop.ui.view.IInventoryCategoryListView;
import com.welrador.denovo.shop.ui.view.IInventoryItemListView;
import com.welrador.denovo.shop.ui.view.IShopCartDetailsView;
import com.welrador.denovo.ui.ICallbackModel;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.model.InvoicingCart;
import com.welrador.denovo.ui.model.USDollarPriceFormat;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.ClickableCoordinatorLayout;
import com.welrador.denovo.ui.view.ICallback;
import com.welrador.denovo.ui.view.activity.PaymentSignatureActivity;
import com.welrador.denovo.ui.view.fragment.BaseFragment;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;
import com.welrador.denovo.ui.view.views.ProgressView;
import com.welrador.denovo.utils.IntegerUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class POSInventoryMainFragment
        extends BaseFragment
        implements
        ILoadDataView,
        IInventoryCategoryListView,
        IInventoryItemListView,
        IShopCartDetailsView,
        IPOSInventoryMainView,
        ICartTabsView {
    /**
     * Request code for the signature activity started in onShowSignaturePad; onActivityResult
     * matches on it to finish the checkout.
     */
    private static final int INTENT_CODE_SIGNATURE = 1000;
    /**
     * Request code for which onActivityResult only shows an "Invoice sent" toast.
     */
    private static final int INTENT_CODE_EMAIL = 1001;

    @Inject
    IPreferenceService preferenceService;
    @Inject
    IProgressDialog progressDialog;
    @Inject
    POSInventoryItemsAdapter itemsAdapter;
    @Inject
    IPOSInventoryNavigator navigator;
    @Inject
    POSInventoryMainPresenter inventoryPresenter;
    @Inject
    ShopCartDetailsPresenter checkoutPresenter;
    @Inject
    InventoryCategoriesPresenter categoriesPresenter;
    @Inject
    InventoryItemListPresenter itemsPresenter;
    @Inject
    POSShopCartItemsAdapter cartAdapter;
    @Inject
    POSInventoryCategoriesAdapter categoriesAdapter;
    @Inject
    IShopService shopService;
    @Inject
    CartTabsPresenter cartTabsPresenter;
    @Inject
    GetInventoryItemByBarcodeUseCase getInventoryItemByBarcodeUseCase;

    /**
     * ButterKnife bindings for views in the layout returned by resLayout; setupUI and the view
     * callbacks use them, so they must be bound first.
     */
    @BindView(R.id.coordinatorLayout)
    ClickableCoordinatorLayout coordinatorLayout;
    @BindView(R.id.pvProgressing)
    ProgressView pvProgressing;
    @BindView(R.id.rlProgress)
    ViewGroup vgProgress;
    @BindView(R.id.rvCategories)
    RecyclerView rvCategories;
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.srlItems)
    SwipeRefreshLayout srlItems;
    @BindView(R.id.rvCheckout)
    RecyclerView rvCheckout;
    @BindView(R.id.commandPanelView)
    POSCommandPanelView commandPanelView;
    @BindView(R.id.tvTotalTaxes)
    TextView tvTotalTaxes;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.llTotals)
    LinearLayout llTotals;

    /**
     * Set only by newInstance and passed to every presenter initialize call, so each presenter
     * works on the same inventory.
     */
    long inventoryId;
    /**
     * Chooses the cart mode in onSyncCompleted: newInstance(5) leaves -1 and starts a new cart,
     * newInstance(5, 42) repeats sale 42; a value of 0 also starts a new cart.
     */
    long saleId = -1;

    /**
     * Kept from onShowCheckout because the signature result comes back later in onActivityResult,
     * which needs the same payment tool to finish the checkout.
     */
    InventoryPaymentToolViewModel paymentToolViewModel;

    public POSInventoryMainFragment() {
        super();
    }

    /**
     * Returns true only after injection has run; when getComponent yields no component it returns
     * false and leaves every injected field unset.
     */
    @Override
    protected boolean initializeInjector() {
        ShopsFrComponent.HasShopsFrDepends component = getComponent(ShopsFrComponent.HasShopsFrDepends.class);
        if (component != null) {
            DaggerShopsFrComponent.builder()
                    .hasShopsFrDepends(component)
                    .build()
                    .injectPOSMain(POSInventoryMainFragment.this);
            return true;
        }
        return false;
    }

    @Override
    protected int resLayout() {
        return R.layout.fragment_pos_inventory_main;
    }

    /**
     * Wires four areas in turn: the category strip, the item grid with pull-to-refresh, the cart
     * list and the command panel.
     */
    @Override
    protected void setupUI() {

        {
            // Categories scroll sideways in one row, and a tap is handed straight to
            // categoriesPresenter.clickedCategory.
            rvCategories.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            categoriesAdapter.setListener(categoriesPresenter::clickedCategory);
            rvCategories.setAdapter(categoriesAdapter);
        }

        {
            // The number of grid columns comes from an integer resource, so resource qualifiers
            // can change it per configuration.
            rvItems.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.Inventory_Grid_ItemsInRow)));
            itemsAdapter.setListener(new POSInventoryItemsAdapter.IListener() {
                @Override
                public void onItemClicked(InventoryItemViewModel model) {
                    // The presenter handles the tap and returns the resulting item; its quantity
                    // is copied onto the grid model and only that cell is redrawn.
                    itemsPresenter.clickedInventoryItem(model, item -> {
                        model.getModel().setQuantity(item.getQuantity());
                        itemsAdapter.notifyUpdateItem(model);
                    });
                }
            });
            rvItems.setAdapter(itemsAdapter);
            // Pull-to-refresh reruns the whole inventory load, which ends in onSyncCompleted
            // reloading categories and cart; the spinner is cleared in hideSyncLoading.
            srlItems.setOnRefreshListener(() -> {
                inventoryPresenter.initialize(inventoryId);
            });
        }

        {
            rvCheckout.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvCheckout.setAdapter(cartAdapter);
            // Tapping a cart row switches the command panel to the commands for that item.
            cartAdapter.setListener(model -> {
                commandPanelView.showItemCommands(model);
            });
        }

        {
            commandPanelView.setListener(new POSCommandPanelView.IListener() {
                @Override
                public void onCredit() {
                    // Does nothing on an empty cart; otherwise builds a payment tool on the spot
                    // with the Terminal action and the Credit payment id.
                    if (checkoutPresenter.hasItemsInCart()) {
                        InventoryPaymentTool model = new InventoryPaymentTool();
                        model.setAction(InventoryPaymentToolEntity.PaymentAction.Terminal);
                        model.setPaymentType("Credit");
                        model.setPaymentId(InventoryPaymentToolEntity.PaymentId.Credit.getValue());
                        model.setName("Credit");
                        checkoutPresenter.openPaymentTool(new InventoryPaymentToolViewModel(model));
                    }
                }

                @Override
                public void onCash() {
                    // Same guard as onCredit, but with the Custom action and the Cash id, which
                    // onShowCheckout later matches to open the cash dialog.
                    if (checkoutPresenter.hasItemsInCart()) {
                        InventoryPaymentTool model = new InventoryPaymentTool();
                        model.setAction(InventoryPaymentToolEntity.PaymentAction.Custom);
                        model.setPaymentType("Cash");
                        model.setPaymentId(InventoryPaymentToolEntity.PaymentId.Cash.getValue());
                        model.setName("Cash");
                        checkoutPresenter.openPaymentTool(new InventoryPaymentToolViewModel(model));
                    }
                }

                @Override
                public void onClean() {
                    // Cancelling is only offered to the presenter when the cart has items.
                    if (checkoutPresenter.hasItemsInCart()) {
                        checkoutPresenter.clickedCancelCart();
                    }
                }

                @Override
                public void onPendingCarts() {
                    navigator.showPendingCarts();
                }

                @Override
                public void onSave() {
                    // Saves the current cart as a tab under the checkout presenter's sale id with
                    // no invoicing cart, while onShowSaveTab passes the cart edited in its dialog.
                    cartTabsPresenter.saveTab(
                            checkoutPresenter.getSaleId(),
                            checkoutPresenter.getCurrentCart(),
                            null);
                }

                @Override
                public void onItemIncrease(ShopCartItemViewModel model) {
                    // The quantity is raised locally before the presenter stores it; the callback
                    // then overwrites it with the stored value, e.g. 2 becomes 3 locally and the
                    // returned 3 is shown in both the row and the grid.
                    model.getModel().updateQuatityWithStep(1);
                    checkoutPresenter.updateCartItem(model, item -> {
                        model.getModel().setQuantity(item.getQuantity());
                        cartAdapter.notifyUpdateViewModel(model);

                        // Finds the grid cell for the same item so the catalog shows the cart
                        // quantity; the loop stops at the first match.
                        for (InventoryItemViewModel itemViewModel : itemsAdapter.getItems()) {
                            // Ids are compared with equals, so boxed ids match by value rather
                            // than by identity.
                            if (model.getModel().getItemId().equals(itemViewModel.getId())) {
                                itemViewModel.getModel().setQuantity(item.getQuantity());
                                itemsAdapter.notifyUpdateItem(itemViewModel);
                                break;
                            }
                        }
                    });
                }

                @Override
                public void onItemDecrease(ShopCartItemViewModel model) {
                    // Lowers the quantity locally first; what the presenter returns decides
                    // whether the row stays or goes, e.g. 1 becomes 0 and the row is removed.
                    model.getModel().updateQuatityWithStep(-1);
                    checkoutPresenter.updateCartItem(model, item -> {
                        model.getModel().setQuantity(item.getQuantity());
                        // A positive stored quantity keeps the row and mirrors the number into the
                        // grid cell.
                        if (item.getQuantity() > 0) {
                            cartAdapter.notifyUpdateViewModel(model);

                            for (InventoryItemViewModel itemViewModel : itemsAdapter.getItems()) {
                                if (model.getModel().getItemId().equals(itemViewModel.getId())) {
                                    itemViewModel.getModel().setQuantity(item.getQuantity());
                                    itemsAdapter.notifyUpdateItem(itemViewModel);
                                    break;
                                }
                            }
                        } else {
                            // A stored quantity of zero or less removes the row and resets the
                            // grid cell to 0.
                            cartAdapter.notifyRemovedViewModel(model);

                            for (InventoryItemViewModel itemViewModel : itemsAdapter.getItems()) {
                                if (model.getModel().getItemId().equals(itemViewModel.getId())) {
                                    itemViewModel.getModel().setQuantity(0);
                                    itemsAdapter.notifyUpdateItem(itemViewModel);
                                    break;
                                }
                            }
                        }
                    });
                }

                @Override
                public void onItemRemove(ShopCartItemViewModel model) {
                    // Nothing changes on screen until the presenter confirms the removal; then the
                    // row is removed and the grid cell reset to 0.
                    checkoutPresenter.removeCartItem(model, () -> {
                        cartAdapter.notifyRemovedViewModel(model);

                        for (InventoryItemViewModel itemViewModel : itemsAdapter.getItems()) {
                            if (model.getModel().getItemId().equals(itemViewModel.getId())) {
                                itemViewModel.getModel().setQuantity(0);
                                itemsAdapter.notifyUpdateItem(itemViewModel);
                                break;
                            }
                        }
                    });
                }

                @Override
                public void onItemManual(ShopCartItemViewModel model) {
                    // The keypad opens with the current quantity, and the dialog is closed before
                    // the entry is applied.
                    navigator.showManualQuantity(model.getModel().getQuantity(), (dialog, quantityString) -> {
                        dialog.dismiss();

                        // The text is converted by IntegerUtils.valueOf with 0 as the fallback
                        // value.
                        int quantity = IntegerUtils.valueOf(quantityString, 0);
                        // A positive entry such as "5" sets and stores that quantity, while 0 or
                        // less removes the item from the cart as onItemRemove does.
                        if (quantity > 0) {
                            model.getModel().setQuantity(quantity);
                            checkoutPresenter.updateCartItem(model, item -> {
                                model.getModel().setQuantity(item.getQuantity());
                                cartAdapter.notifyUpdateViewModel(model);

                                for (InventoryItemViewModel itemViewModel : itemsAdapter.getItems()) {
                                    if (model.getModel().getItemId().equals(itemViewModel.getId())) {
                                        itemViewModel.getModel().setQuantity(item.getQuantity());
                                        itemsAdapter.notifyUpdateItem(itemViewModel);
                                        break;
                                    }
                                }
                            });
                        } else {
                            checkoutPresenter.removeCartItem(model, () -> {
                                cartAdapter.notifyRemovedViewModel(model);

                                for (InventoryItemViewModel itemViewModel : itemsAdapter.getItems()) {
                                    if (model.getModel().getItemId().equals(itemViewModel.getId())) {
                                        itemViewModel.getModel().setQuantity(0);
                                        itemsAdapter.notifyUpdateItem(itemViewModel);
                                        break;
                                    }
                                }
                            });
                        }
                    });
                }
            });
        }

    }

    @OnClick(R.id.btnBatch)
    void showBatch() {

    }

    @OnClick(R.id.btnReturn)
    void showReturn() {
        navigator.showPaymentReturn((dialog, returnAmount) -> {
            dialog.dismiss();
        });
    }

    /**
     * The keypad gets the barcode lookup use case, a dollar price format and the preferences, and
     * the code typed in is passed to scannedBarcode just like a scanned barcode.
     */
    @OnClick(R.id.btnPLU)
    void showEnterPLU() {
        navigator.showEnterPLUNumberKeyboard(
                getInventoryItemByBarcodeUseCase,
                new USDollarPriceFormat(),
                preferenceService,
                (dialog, barcode) -> {
                    dialog.dismiss();
                    itemsPresenter.scannedBarcode(barcode);
                });
    }

    @OnClick(R.id.btnSettings)
    void showSettings() {
        navigator.showSettings();
    }

    @OnClick(R.id.btnHistory)
    void showHistory() {
        // History is routed through the checkout presenter, which answers through
        // onShowHistorySales.
        checkoutPresenter.showHistorySales();
    }

    /**
     * Every presenter gets this view before any load starts, so their first results can render.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
        inventoryPresenter.setView(this);
        categoriesPresenter.setView(this);
        itemsPresenter.setView(this);
        checkoutPresenter.setView(this);
        cartTabsPresenter.setView(this);

        // Only a fresh creation starts the inventory load; with a saved state the load is skipped
        // here.
        if (savedInstanceState == null) {
            inventoryPresenter.initialize(inventoryId);
        }
    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Shows the overlay with the animated progress view and blocks touches on the coordinator
     * until hideLoading undoes all three steps.
     */
    @Override
    public void showLoading() {
        vgProgress.setVisibility(View.VISIBLE);
        pvProgressing.start();
        coordinatorLayout.setDisableTouch(true);
    }

    @Override
    public void hideLoading() {
        pvProgressing.stop();
        vgProgress.setVisibility(View.GONE);
        coordinatorLayout.setDisableTouch(false);
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showErrorWithRetry(String message, ICallback retryCallback) {

    }

    /**
     * The sync variant shows the overlay and blocks touches without starting the progress
     * animation.
     */
    @Override
    public void showSyncLoading() {
        vgProgress.setVisibility(View.VISIBLE);
        coordinatorLayout.setDisableTouch(true);
    }

    @Override
    public void hideSyncLoading() {
        vgProgress.setVisibility(View.GONE);
        // Also ends the pull-to-refresh spinner, since a refresh from srlItems reruns this sync.
        srlItems.setRefreshing(false);
        coordinatorLayout.setDisableTouch(false);
    }

    @Override
    public void onSyncCompleted() {
        // Categories and the cart are only loaded after the inventory sync finishes. The load that
        // onResume started before the inventory was known is cancelled first, or it would swallow
        // this one and render no categories.
        categoriesPresenter.pause();
        categoriesPresenter.initialize(inventoryId, -1);
        // The totals are made invisible rather than gone, keeping their space until renderShopCart
        // shows them again.
        llTotals.setVisibility(View.INVISIBLE);

        // A positive sale id means an existing sale is repeated
        if (saleId > 0) {
            checkoutPresenter.initialize(ShopCartDetailsPresenter.Mode.Repeat, inventoryId, saleId);
        } else {
            // -1 as the sale id goes with Initialize mode, which starts a new cart.
            checkoutPresenter.initialize(ShopCartDetailsPresenter.Mode.Initialize, inventoryId, -1);
        }
    }

    /**
     * Does nothing when the fragment has no view; otherwise shows a long red snackbar with white
     * text of up to five lines and a DISMISS action.
     */
    @Override
    public void showError(String errorMessage) {
        if (getView() != null) {
            final Snackbar snackbar = Snackbar.make(getView(), errorMessage, Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(Color.WHITE);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(Color.RED);
            // R.id.snackbar_text is the message view inside the Material snackbar layout.
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            textView.setMaxLines(5);
            snackbar.setAction("DISMISS", view -> {
                snackbar.dismiss();
            });
            snackbar.show();
        }
    }

    /**
     * For the signature request the checkout runs in every case: RESULT_OK with data passes the
     * signature bytes, RESULT_OK without data passes null, and any other result also passes null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_CODE_SIGNATURE) {
            if (resultCode == Activity.RESULT_OK) {
                byte[] signature = null;
                if (data != null) {
                    signature = data.getByteArrayExtra("com.example.INTENT_SIGNATURE");
                }
                checkoutPresenter.checkout(paymentToolViewModel, signature);
            } else {
                checkoutPresenter.checkout(paymentToolViewModel, null);
            }

        } else if (requestCode == INTENT_CODE_EMAIL) {
            showToast("Invoice sent");
        }
    }

    /**
     * Presenters resume before the action bar is titled "POS".
     */
    @Override
    public void onResume() {
        super.onResume();
        inventoryPresenter.resume();
        categoriesPresenter.resume();
        itemsPresenter.resume();
        checkoutPresenter.resume();

        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle("POS");
        configureActionBar(actionBarModel);
    }

    @Override
    public void onPause() {
        super.onPause();
        inventoryPresenter.pause();
        categoriesPresenter.pause();
        itemsPresenter.pause();
        checkoutPresenter.pause();
    }

    /**
     * Destroys the presenters after the base fragment's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        inventoryPresenter.destroy();
        categoriesPresenter.destroy();
        itemsPresenter.destroy();
        checkoutPresenter.destroy();
    }

    /**
     * Sets up an action-view menu item: if it has a BaseButton with id btnAction, that button gets
     * the title, a tinted background and a click that runs the callback only when one was given.
     */
    private void setMenuButton(Menu menu, @IdRes int menuItemId, String title, @ColorInt int color, ICallback callback) {
        MenuItem itemManage = menu.findItem(menuItemId);
        if (itemManage.getActionView() != null) {
            BaseButton btnMenuAction = (BaseButton) itemManage.getActionView().findViewById(R.id.btnAction);
            if (btnMenuAction != null) {
                btnMenuAction.setText(title);
                Drawable drawable = btnMenuAction.getBackground();
                DrawableCompat.setTint(drawable, color);
                btnMenuAction.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.call();
                    }
                });
            }
        }
    }


    /**
     * Builds the screen for a new cart in the given inventory; the -1 sale id selects Initialize
     * mode in onSyncCompleted.
     */
    public static POSInventoryMainFragment newInstance(long inventoryId) {
        POSInventoryMainFragment fragment = new POSInventoryMainFragment();
        fragment.inventoryId = inventoryId;
        fragment.saleId = -1;
        return fragment;
    }

    /**
     * Builds the screen to repeat an existing sale; a sale id above 0 selects Repeat mode in
     * onSyncCompleted.
     */
    public static POSInventoryMainFragment newInstance(long inventoryId, long saleId) {
        POSInventoryMainFragment fragment = new POSInventoryMainFragment();
        fragment.inventoryId = inventoryId;
        fragment.saleId = saleId;
        return fragment;
    }

    /**
     * Clears the grid first so no items from an earlier category stay shown, then opens the first
     * category; an empty list leaves the grid empty.
     */
    @Override
    public void renderInventoryCategories(List<InventoryCategoryViewModel> models) {
        categoriesAdapter.setCategories(models);
        itemsAdapter.setItems(new ArrayList<>());

        if (models.size() > 0) {
            onShowCategory(models.get(0));
        }
    }

    @Override
    public void onShowCategory(InventoryCategoryViewModel model) {
        // Loads the items of one category of the current inventory into the grid.
        itemsPresenter.initialize(inventoryId, model.getId());
    }

    @Override
    public void onEditCategory(InventoryCategoryViewModel model) {

    }

    @Override
    public void renderInventoryItems(List<InventoryItemViewModel> models) {
        itemsAdapter.setItems(models);
    }

    @Override
    public void onShowAddMoreToInventory() {

    }

    @Override
    public void onShowHistorySales() {
        navigator.showHistorySales();
    }

    @Override
    public void onEditInventoryItem(InventoryItemViewModel model) {

    }

    /**
     * Redraws the changed grid cell, then asks the checkout presenter to reload the cart so the
     * new line appears.
     */
    @Override
    public void onAddedItemToCart(InventoryItemViewModel inventoryItemViewModel, ShopCartItemViewModel shopCartItemViewModel) {
        itemsAdapter.notifyUpdateItem(inventoryItemViewModel);
        refreshCart();
    }

    /**
     * The totals arrive as ready-made strings; the pending-carts button follows the shop service
     * setting.
     */
    @Override
    public void renderShopCart(ShopCartViewModel shopCartViewModel) {
        cartAdapter.setItems(shopCartViewModel.getItems());
        tvTotalAmount.setText(shopCartViewModel.getTotalAmount());
        tvTotalPrice.setText(shopCartViewModel.getTotalPrice());
        tvTotalTaxes.setText(shopCartViewModel.getTotalTax());
        commandPanelView.setEnabledPendingCarts(shopService.isCartPendingModeEnabled());

        // The totals and the command panel become visible only once a cart has been rendered.
        llTotals.setVisibility(View.VISIBLE);
        commandPanelView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowInventories() {
        navigator.showMain();
    }

    @Override
    public void onShowEditInvoicing(InvoicingCart cart, ICallbackModel<InvoicingCart> callback) {

    }

    /**
     * The tool is saved for onActivityResult, and only the Cash id opens a dialog here; confirming
     * it checks out with no signature.
     */
    @Override
    public void onShowCheckout(InventoryPaymentToolViewModel model, float amount, ICallbackModel<ShopCartCheckout> callback) {
        paymentToolViewModel = model;

        if (model.getModel().getPaymentId() == InventoryPaymentToolEntity.PaymentId.Cash) {
            navigator.showPaymentCash(amount, (dialog, changedAmount) -> {
                dialog.dismiss();
                checkoutPresenter.checkout(model, null);
            });
        }
    }

    @Override
    public void onRequestBluetoothDevice() {

    }

    /**
     * Shows the payment tools in a dialog, and the chosen tool goes through openPaymentTool as the
     * credit and cash buttons do.
     */
    @Override
    public void onShowPaymentTools(List<InventoryPaymentToolViewModel> models) {
        ShopCartTransactionDialogFragment.newInstance(models, model -> {
            checkoutPresenter.openPaymentTool(model);
        }).show(getChildFragmentManager(), "Checkout");
    }

    /**
     * The signature activity gets the sale id, and its result returns to onActivityResult under
     * INTENT_CODE_SIGNATURE.
     */
    @Override
    public void onShowSignaturePad(long saleId) {
        Intent intent = PaymentSignatureActivity.getCallingIntent(getContext(), saleId);
        startActivityForResult(intent, INTENT_CODE_SIGNATURE);
    }

    @Override
    public void refreshCart() {
        checkoutPresenter.doRefreshList();
    }

    @Override
    public void showReceipt(DejavooTransactionResponse response) {
        navigator.showReceipt(response);
    }

    /**
     * After a sent sale the screen shows a toast and leaves for the main screen.
     */
    @Override
    public void onSentShopSale() {
        showToast("Sale sent");

        navigator.showMain();
    }

    /**
     * An opened tab replaces the cart held by the checkout presenter.
     */
    @Override
    public void onOpenedTab(ShopCart cart) {
        checkoutPresenter.setCart(cart);
    }

    /**
     * Each show of the progress dialog is paired with the hide in the matching finish callback.
     */
    @Override
    public void onStartOpeningTab() {
        progressDialog.show("Opening tab");
    }

    @Override
    public void onFinishOpeningTab() {
        progressDialog.hide();
    }

    @Override
    public void onStartSavingTab() {
        progressDialog.show("Saving tab");
    }

    @Override
    public void onFinishSavingTab() {
        progressDialog.hide();
    }

    @Override
    public void onShowTabs() {
        navigator.showPendingCarts();
    }

    @Override
    public void onSavedTab() {
        showToast("Tab saved");
    }

    /**
     * The dialog edits the invoicing cart, and on confirm the same sale id and shop cart are saved
     * together with the edited cart.
     */
    @Override
    public void onShowSaveTab(long saleId, ShopCart shopCart, InvoicingCart cart) {
        InvoicingCartDialogFragment.newInstance(
                cart,
                updatedCart -> {
                    cartTabsPresenter.saveTab(saleId, shopCart, updatedCart);
                })
                .show(getChildFragmentManager(), "ShowSaveTab");
    }

    /**
     * The cart confirmed in the dialog is passed to cartTabsPresenter.openTab.
     */
    @Override
    public void onShowOpenTab(InvoicingCart cart) {
        InvoicingCartDialogFragment.newInstance(cart, cartTabsPresenter::openTab)
                .show(getChildFragmentManager(), "ShowOpenTab");
    }
}
