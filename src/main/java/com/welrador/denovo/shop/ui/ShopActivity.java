/*
 * Hosts the shop screens and carries out their navigation requests by swapping fragments in one
 * container, opening dialogs, or handing off to the shared Navigator for payment settings and
 * receipts. Root screens such as the inventory, the inventory list, the launcher and the operator
 * list go through setFragment. Drill-down screens go through pushFragment and are left through
 * onBackPressed, which pops until one entry remains. Dependencies come from a per-activity
 * component built in initializeInjector. The action bar model last configured is kept, so edit
 * mode can swap in a done button and put the normal bar back afterwards.
 */
package com.welrador.denovo.shop.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerShopComponent;
import com.welrador.denovo.di.components.ShopComponent;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.ui.fragment.InventoryCategoryEditorFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryCategoryListFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryEditorFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryItemEditorFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryItemListFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryLauncherFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryListFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryOperatorListFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryOperatorPasswordFragmentDialog;
import com.welrador.denovo.shop.ui.fragment.InventorySelectUnitFragment;
import com.welrador.denovo.shop.ui.fragment.ShopBarCodeScannerFragment;
import com.welrador.denovo.shop.ui.fragment.ShopCartDetailsFragment;
import com.welrador.denovo.shop.ui.fragment.ShopCartListFragment;
import com.welrador.denovo.shop.ui.fragment.ShopCheckoutFragment;
import com.welrador.denovo.shop.ui.fragment.ShopHistorySaleListFragment;
import com.welrador.denovo.shop.ui.fragment.ShopSelectCategoryListFragment;
import com.welrador.denovo.shop.ui.model.OperatorViewModel;
import com.welrador.denovo.ui.ICallbackModel;
import com.welrador.denovo.ui.dialogs.IConfirmDialog;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.payment.fragment.PaymentTransactionDetailsFragment;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.activity.AbstractSearchActivitiy;
import com.welrador.denovo.ui.view.fragment.BaseFragment;
import com.welrador.denovo.ui.view.fragment.CurrentPaymentsFragment;
import com.welrador.denovo.ui.view.fragment.ISearchableView;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinFragment;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinListFragment;
import com.welrador.denovo.utils.StringUtils;

import javax.inject.Inject;

public class ShopActivity extends AbstractSearchActivitiy implements HasComponent<ShopComponent>, IShopNavigator,
        CurrentPaymentsFragment.ICurrentPaymentsListener,
        PaymentReceiptFragment.IPaymentReceiptListener,
        PaymentReceiptSpinFragment.IPaymentReceiptSpinListener,
        PaymentReceiptSpinListFragment.IPaymentReceiptSpinListListener{


    /**
     * Request code sent with both storage permissions in requestStoragePermissions.
     */
    private static final int REQUEST_STORAGE_PERMISSIONS = 1;
    /**
     * Request code for the email activity started by onSendEmailWithIntent; any result it returns
     * comes back tagged with this code.
     */
    private final int REQUEST_EXPORT = 111;


    private static final String FRAGMENT_TAG = "ShopActivity";
    /**
     * Tag shared by the cart details screen and the sale-history details screen, so hasCartInStack
     * finds either one.
     */
    private static final String TAG_CART_DETAILS = "TAG_CART_DETAILS";
    /**
     * Intent extra key for the type string; getCallingIntent writes it and initializeActivity
     * reads it back into type.
     */
    protected final static String INTENT_ARG_TYPE = "PaymentActivity::INTENT_ARG_TYPE";
    private ShopComponent component;

    @Inject
    Navigator navigator;

    @Inject
    IConfirmDialog confirmDialog;

    @BindView(R.id.tvOperatorName)
    TextView tvOperatorName;
    @Inject
    IShopService shopService;

    private String type;
    /**
     * Last model passed to configureActionBar; edit mode copies its title and hideEditMode
     * restores it, so it must be set before showEditMode runs.
     */
    ActionBarModel savedActionBarModel;


    /**
     * An unconfigured shop goes to payment settings. A configured one opens the inventory at once
     * if an operator is authorized. Otherwise it first shows the operator list as the root screen,
     * whose callback sets the operator label and then opens the inventory.
     */
    @Override
    public void showCurrentInventory() {
        if (shopService.isConfigured()) {
            if(shopService.isAuthorized()){
                showInventory(shopService.getInventory().getId());
            }else{
                showOperators(operator->{
                    setCurrentOperator(operator);
                    showInventory(shopService.getInventory().getId());
                });
            }
        } else {
            showPaymentSetting();
        }
    }

    @Override
    public void showManualPayment() {

    }

    @Override
    public void showLocalPaymentReceipt(PaymentDejavoo payment) {
        addFragmentToBackStack(PaymentTransactionDetailsFragment.newInstance(payment.getGuid()));
    }

    /**
     * Picks the receipt list screen when the response holds a merchant or customer receipt, and
     * the plain receipt screen when it holds neither.
     */
    @Override
    public void showReceipts(PaymentDejavoo payment) {
        DejavooTransactionResponse response = payment.getTransactionReponse();
        if (response.hasReceipt(DejavooTransactionResponse.ReceiptType.Merchant)
                || response.hasReceipt(DejavooTransactionResponse.ReceiptType.Customer)) {
            addFragmentToBackStack(PaymentReceiptSpinListFragment.newInstance(payment));
        } else {
            addFragmentToBackStack(PaymentReceiptFragment.newInstance(payment));
        }
    }

    @Override
    public void showPaymentSetting() {
        navigator.navigateToPaymentSettings(this);
    }


    @Override
    public void onSendEmailWithIntent(Intent emailIntent) {
        startActivityForResult(emailIntent, REQUEST_EXPORT);
    }

    /**
     * Closing a receipt goes through onBackPressed, so it follows the same pop-or-leave rule as
     * the back key.
     */
    @Override
    public void onClosedReceipt() {
        onBackPressed();
    }

    /**
     * Read and write external storage must both be granted; if either is missing this returns
     * false.
     */
    @Override
    public boolean hasStoragePermissions() {
        int readPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return readPermission == PackageManager.PERMISSION_GRANTED
                && writePermission == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestStoragePermissions() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        ActivityCompat.requestPermissions(this, permissions, REQUEST_STORAGE_PERMISSIONS);
    }


    @Override
    public ShopComponent getComponent() {
        return component;
    }

    /**
     * Builds the component from the application component and this activity's module, then injects
     * the fields marked Inject; getComponent returns null until this has run.
     */
    @Override
    protected void initializeInjector() {
        component = DaggerShopComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    protected void saveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        type = getIntent().getStringExtra(INTENT_ARG_TYPE);
        // Only a fresh start sets the launcher screen; on recreation the saved state is non-null
        // and the restored fragments are left as they were.
        if (savedInstanceState == null) {
            setFragment(InventoryLauncherFragment.newInstance());
        }
    }

    @Override
    protected int resContentLayout() {
        return R.layout.act_inventory;
    }

    @Override
    public void onBackPressed() {
        // With more than one back-stack entry the top one is popped at once; with one or none the
        // default back handling runs, so the first entry is never popped here.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStackImmediate();
        } else
            super.onBackPressed();
    }

    @Override
    protected void doSearch(String query) {
        // Queries reach only the fragment in the main container, and only if it is searchable;
        // otherwise the query is dropped.
        BaseFragment fragment = getFragmentById(R.id.flFragment);
        if (fragment instanceof ISearchableView) {
            ((ISearchableView) fragment).doSearch(query);
        }
    }

    @Override
    protected void closeSearch() {
        // Same rule as doSearch: a fragment that is not searchable gets no close call.
        BaseFragment fragment = getFragmentById(R.id.flFragment);
        if (fragment instanceof ISearchableView) {
            ((ISearchableView) fragment).closeSearch();
        }
    }


    /**
     * Builds the intent that starts this activity, carrying type under INTENT_ARG_TYPE.
     */
    public static Intent getCallingIntent(Context context, String type) {
        Intent intent = new Intent(context, ShopActivity.class);
        intent.putExtra(INTENT_ARG_TYPE, type);
        return intent;
    }

    @Override
    public void showInventory(long inventoryId) {
        // The category list becomes the root screen through setFragment instead of being pushed on
        // top of the current one.
        setFragment(InventoryCategoryListFragment.newInstance(inventoryId));
    }

    @Override
    public void showInventoryItems(long inventoryId, long categoryId) {
        pushFragment(InventoryItemListFragment.newInstance(inventoryId, categoryId));
    }

    @Override
    public void showInventoryItemEditor(long inventoryId, long categoryId, long itemId) {
        pushFragment(InventoryItemEditorFragment.newInstance(inventoryId, categoryId, itemId));
    }


    @Override
    public void showShopCartForInventory(Long inventoryId) {
        // When a screen tagged TAG_CART_DETAILS is already present, two entries are popped before
        // the new cart details are pushed under the same tag; a cart screen or a sale-history
        // screen triggers this equally.
        if (hasCartInStack()) {
            popFragment();
            popFragment();
        }
        pushFragment(ShopCartDetailsFragment.newInstanceAsCartDetails(inventoryId), TAG_CART_DETAILS);
    }

    private boolean hasCartInStack() {
        return getSupportFragmentManager().findFragmentByTag(TAG_CART_DETAILS) != null;
    }

    @Override
    public void showBarcodeScanner(ShopBarCodeScannerFragment.IListener listener) {
        pushFragment(ShopBarCodeScannerFragment.newInstance(listener));

    }


    @Override
    public void showSelectCategory(long inventoryId, ShopSelectCategoryListFragment.IListener listener) {
        pushFragment(ShopSelectCategoryListFragment.newInstance(inventoryId, listener));
    }

    @Override
    public void showCarts() {
        // Opens the same pending-cart list as showPendingCarts.
        pushFragment(ShopCartListFragment.newInstance(ShopCart.Status.Pending));
    }

    @Override
    public void showCheckout() {
        pushFragment(ShopCheckoutFragment.newInstance());
    }

    @Override
    public void showSelectUnit(long inventoryId, InventorySelectUnitFragment.IListener listener) {
        pushFragment(InventorySelectUnitFragment.newInstance(inventoryId, listener));
    }

    @Override
    public void showInventoryCategoryEditor(long inventoryId, long categoryId) {
        pushFragment(InventoryCategoryEditorFragment.newInstance(inventoryId, categoryId));
    }

    @Override
    public void showInventoryEditor(long inventoryId) {
        pushFragment(InventoryEditorFragment.newInstance(inventoryId));
    }


    @Override
    public void showHistorySales() {
        pushFragment(ShopHistorySaleListFragment.newInstance());
    }

    @Override
    public void showHistorySale(long saleId) {
        pushFragment(ShopCartDetailsFragment.newInstanceAsSaleHistory(saleId), TAG_CART_DETAILS);
    }

    @Override
    public void showPendingCarts() {
        pushFragment(ShopCartListFragment.newInstance(ShopCart.Status.Pending));
    }

    @Override
    public void showReceipt(DejavooTransactionResponse response) {
        // Resets the container to the current inventory before handing the response to the
        // navigator's receipt screen; the shop service must hold an inventory at this point.
        showInventory(shopService.getInventory().getId());
        navigator.navigateToPaymentReceipt(this, response);
    }

    @Override
    public void showPaymentReceipt(String transactionGuid) {
        addFragmentToBackStack(PaymentTransactionDetailsFragment.newInstance(transactionGuid));
    }

    @Override
    public void back() {
        onBackPressed();
    }


    @Override
    public void showEditMode() {
        // Builds a fresh action bar with the saved title and one done button that leaves edit
        // mode. It calls the parent configureActionBar directly, so savedActionBarModel keeps the
        // normal model to restore.
        ActionBarModel model = new ActionBarModel();
        model.setTitle(savedActionBarModel.title());
        model.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_done_white_48dp, view -> hideEditMode()));

        //set model
        super.configureActionBar(model);
    }

    @Override
    public void hideEditMode() {
        // Puts back the model saved by the last configureActionBar call.
        super.configureActionBar(savedActionBarModel);
    }


    @Override
    public void showInventories() {
        setFragment(InventoryListFragment.newInstance());
    }

    @Override
    public void showStartScreen(long inventoryId) {
        // Any id above zero pushes that inventory's category list; zero or a negative id falls
        // back to the list of all inventories, so an id of 0 opens the inventory list.
        if (inventoryId > 0) {
            pushFragment(InventoryCategoryListFragment.newInstance(inventoryId));
        } else {
            showInventories();
        }
    }

    @Override
    public void showInventorySettings() {
        // Resets the root screen to the launcher, then opens payment settings.
        setFragment(InventoryLauncherFragment.newInstance());
        showPaymentSetting();
    }

    @Override
    public void showEnterPassword(ICallbackModel<String> passwordCallback) {
        // Cancel only dismisses the dialog and never calls the callback; OK dismisses it first and
        // then passes the typed password on.
        InventoryOperatorPasswordFragmentDialog passwordFragment = InventoryOperatorPasswordFragmentDialog.newInstance(new InventoryOperatorPasswordFragmentDialog.IDialogListener() {
            @Override
            public void onClickedNegative(InventoryOperatorPasswordFragmentDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickedPositive(InventoryOperatorPasswordFragmentDialog dialog) {
                dialog.dismiss();
                passwordCallback.call(dialog.getPassword());
            }
        });
        passwordFragment.show(getSupportFragmentManager(),"Enter Password");
    }

    @Override
    public void showSelectOperator(ICallbackModel<OperatorViewModel> callback) {
        // Pushes the operator list; when an operator is picked, the list is popped before the
        // callback runs.
        pushFragment(InventoryOperatorListFragment.newInstance(operator -> {
            popFragment();
            callback.call(operator);
        }));
    }

    /**
     * Unlike showSelectOperator, this shows the operator list as the root screen and calls back
     * without popping, so the callback must open the next screen itself.
     */
    public void showOperators(ICallbackModel<OperatorViewModel> callback) {
        setFragment(InventoryOperatorListFragment.newInstance(callback::call));
    }

    @Override
    public void configureActionBar(ActionBarModel model) {
        // Every action bar change made through this method is remembered for hideEditMode; edit
        // mode bypasses this method so the remembered copy stays the normal bar.
        super.configureActionBar(model);
        //save model
        savedActionBarModel = model;
    }

    @Override
    public void setCurrentOperator(OperatorViewModel operator) {
        // A null operator, or one whose name is empty or null, hides the label and drops its click
        // listener, so a later tap does nothing.
        if(operator==null || StringUtils.isEmptyOrNull(operator.getName())){
            tvOperatorName.setText("");
            tvOperatorName.setVisibility(View.GONE);
            tvOperatorName.setOnClickListener(null);
            return;
        }

        tvOperatorName.setText("Operator: " + operator.getName());
        tvOperatorName.setVisibility(View.VISIBLE);
        // Tapping the label asks for confirmation, then picks a new operator through the pushed
        // list, relabels, and reopens the current inventory as the root screen.
        tvOperatorName.setOnClickListener(v-> confirmDialog.show("Are you sure to change operator?",()->{
            showSelectOperator(newOperator->{
                setCurrentOperator(newOperator);
                showInventory(shopService.getInventory().getId());
            });
        }));
    }
}
