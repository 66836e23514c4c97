/*
 * Shows a shop cart as a scrolling item list under a details panel. Cart actions go to
 * ShopCartDetailsPresenter, tab actions go to CartTabsPresenter, and screen changes go to the
 * navigators. The factories pick the mode through inventoryId and saleId, which onCreate restores
 * from the arguments: Initialize is a new cart for an inventory and Repeat is a past sale. The
 * presenters call back through the view methods to render the cart and to open the payment, cash,
 * signature and tab dialogs. Checkout finishes either through the callback given to onShowCheckout
 * or through the signature activity's result.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrador.dejapay.models.DejavooTransactionResponse;
import com.welrador.denovo.R;
import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.model.ShopCartCheckout;
import com.welrador.denovo.shop.ui.IShopCheckoutNavigator;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.shop.ui.adapter.ShopCartItemsAdapter;
import com.welrador.denovo.shop.ui.model.InventoryPaymentToolViewModel;
import com.welrador.denovo.shop.ui.model.ShopCartItemViewModel;
import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.shop.ui.presenter.CartTabsPresenter;
import com.welrador.denovo.shop.ui.presenter.ShopCartDetailsPresenter;
import com.welrador.denovo.shop.ui.view.ICartTabsView;
import com.welrador.denovo.shop.ui.view.IShopCartDetailsView;
import com.welrador.denovo.shop.ui.view.ShopCartBadgeView;
import com.welrador.denovo.shop.ui.view.ShopCartDetailsView;
import com.welrador.denovo.ui.ICallbackModel;
import com.welrador.denovo.ui.dialogs.IConfirmDialog;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.model.InvoicingCart;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.EndlessRecyclerOnScrollListener;
import com.welrador.denovo.ui.view.activity.PaymentSignatureActivity;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment;

import java.util.List;

import javax.inject.Inject;

public class ShopCartDetailsFragment extends BaseLoadableFragment<ShopCartDetailsPresenter>
    implements IShopCartDetailsView, ICartTabsView {

  @Inject
  IShopService shopService;

  @Inject
  IPreferenceService preferenceService;

  @Inject
  ShopCartItemsAdapter adapter;

  @Inject
  IShopCheckoutNavigator navigator;

  @Inject
  IShopNavigator shopNavigator;

  @Inject
  CartTabsPresenter cartTabsPresenter;

  @Inject
  IProgressDialog progressDialog;

  @Inject
  IConfirmDialog confirmDialog;

  @BindView(R.id.cartDetailsView)
  ShopCartDetailsView cartDetailsView;

  @BindView(R.id.rvList)
  RecyclerView rvList;

  @Inject
  ShopCartBadgeView shopCartBadgeView;

  /**
   * Set by onShowCheckout and read back in onActivityResult for presenter.checkout. It is not kept
   * in the arguments, so it is null after recreation until onShowCheckout runs again.
   */
  InventoryPaymentToolViewModel paymentToolViewModel;

  /**
   * Request codes that onActivityResult uses to tell which started activity returned.
   */
  private static final int INTENT_CODE_SIGNATURE = 1000;
  private static final int INTENT_CODE_EMAIL = 1001;
  /**
   * Keys under which the factories store the ids, so onCreate can read them back when the fragment
   * is recreated.
   */
  private static final String ARG_INVENTORY_ID = "inventoryId";
  private static final String ARG_SALE_ID = "saleId";

  /**
   * -1 in either id marks it as not used; getMode decides the mode from this.
   */
  long inventoryId;
  private long saleId;

  @Override
  public void renderShopCart(ShopCartViewModel shopCart) {
    // The bound view may not be there yet, so the panel is skipped then, while the adapter still
    // gets the items.
    if (cartDetailsView != null) {
      cartDetailsView.setShopCart(shopCart);
      cartDetailsView.setPendingCartsEnabled(shopService.isCartPendingModeEnabled());
    }

    adapter.setItems(shopCart.getItems());
    // A blocked cart is read-only; otherwise this resets the adapter to the Edit mode that setupUI
    // chose.
    adapter.setMode(shopCart.isBlocked() ? ShopCartItemsAdapter.Mode.View : ShopCartItemsAdapter.Mode.Edit);
  }

  @Override
  public void onRequestBluetoothDevice() {
    // Nothing
  }

  @Override
  public void onShowInventories() {
    navigator.showStartScreen(inventoryId);
  }

  @Override
  public void onSentShopSale() {
    showToast("Sale sent");
    navigator.showStartScreen(inventoryId);
  }

  @Override
  protected boolean initializeInjector() {
    ShopsFrComponent.HasShopsFrDepends component = getComponent(ShopsFrComponent.HasShopsFrDepends.class);
    // Returns true only after injection has happened; a host without HasShopsFrDepends gives null
    // here, and nothing is injected.
    if (component != null) {
      DaggerShopsFrComponent.builder().hasShopsFrDepends(component).build().injectShopCart(this);
      return true;
    }
    return false;
  }

  @Override
  protected void setupUI() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context());
    rvList.setLayoutManager(layoutManager);
    rvList.setHasFixedSize(true);
    rvList.addItemDecoration(new DividerItemDecoration(context(), false));
    rvList.setItemAnimator(new DefaultItemAnimator());
    rvList.setAdapter(adapter);
    // Every scroll past the end asks the presenter for the next page; the page number from the
    // listener is ignored.
    rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
      @Override
      public void onLoadMore(int current_page) {
        presenter.loadNextPage();
      }
    });

    // Both modes start the adapter in Edit; renderShopCart may later switch it to View for a
    // blocked cart.
    switch (getMode()) {
      case Initialize:
        cartDetailsView.setMode(ShopCartDetailsView.SaleMode.Initialize);
        adapter.setMode(ShopCartItemsAdapter.Mode.Edit);
        break;
      case Repeat:
        cartDetailsView.setMode(ShopCartDetailsView.SaleMode.Repeat);
        adapter.setMode(ShopCartItemsAdapter.Mode.Edit);
        break;
    }

    cartDetailsView.setListener(new ShopCartDetailsView.IListener() {
      @Override
      public void onClickedCancel() {
        presenter.clickedCancelCart();
      }

      @Override
      public void onClickedAddMore() {
        presenter.showAddMore();
      }

      @Override
      public void onClickedCheckout() {
        presenter.showPaymentTools();
      }

      @Override
      public void onClickedReceipt(String url) {
        navigator.showPaymentReceipt(url);
      }

      @Override
      public void onClickedRepeat() {
        // The repeated sale's cart is paid like a new one; Repeat mode shows no Checkout button.
        presenter.showPaymentTools();
      }

      @Override
      public void onTabList() {
        cartTabsPresenter.showTabs();
      }

      @Override
      public void onTabOpen() {
        // Opens a tab only after confirmation, with no invoicing cart.
        confirmDialog.show("Are you sure to open tab?", () -> cartTabsPresenter.openTab(null));
      }

      @Override
      public void onTabSave() {
        // The sale id and cart are read from the presenter when confirmed, not when the dialog
        // opens.
        confirmDialog.show("Are you sure to save tab?", () -> cartTabsPresenter.saveTab(presenter.getSaleId(), presenter.getCurrentCart(), null));
      }
    });

    adapter.setListener(new ShopCartItemsAdapter.AdapterListener() {
      // Decrease and increase make the same call with no callback; only the button the adapter
      // reports differs.
      @Override
      public void onClickedDecrease(ShopCartItemViewModel item) {
        presenter.updateCartItem(item, null);
      }

      @Override
      public void onClickedIncrease(ShopCartItemViewModel item) {
        presenter.updateCartItem(item, null);
      }

      @Override
      public void onClickedRemove(ShopCartItemViewModel item) {
        presenter.removeCartItem(item, null);
      }
    });
    // In Repeat mode this refreshes the badge with inventoryId -1.
    shopCartBadgeView.refresh(inventoryId);
  }

  @Override
  public void refreshCart() {
    cartDetailsView.refresh();
    shopCartBadgeView.refresh(inventoryId);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The ids are read before super.onCreate, so they are in place for anything the base class
    // runs from it. The fallback is the current field value: what a factory set, or 0 if neither a
    // factory nor the arguments set it.
    Bundle args = getArguments();
    if (args != null) {
      inventoryId = args.getLong(ARG_INVENTORY_ID, inventoryId);
      saleId = args.getLong(ARG_SALE_ID, saleId);
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    ActionBarModel actionBarModel = new ActionBarModel();
    actionBarModel.setTitle("Cart");

    // Only a new cart gets the sale-history button.
    if (getMode() == ShopCartDetailsPresenter.Mode.Initialize) {
      actionBarModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_home_menu_item_pay_icon_copy, (v) -> {
        presenter.showHistorySales();
      }));
    }
    configureActionBar(actionBarModel);
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    presenter.setView(this);
    cartTabsPresenter.setView(this);

    // On a restore from saved state the presenter is attached to the view but not initialized
    // again with the ids.
    if (savedInstanceState == null) {
      presenter.initialize(getMode(), inventoryId, saleId);
    }
  }

  @Override
  protected int resLayout() {
    return R.layout.fragment_shop_cart;
  }

  @Override
  public void showLoading() {
    super.showLoading();
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
  }

  @Override
  public void onShowPaymentTools(List<InventoryPaymentToolViewModel> items) {
    // The chosen payment tool goes back to the presenter, which continues the checkout.
    ShopCartTransactionDialogFragment.newInstance(items, model -> presenter.openPaymentTool(model)).show(getChildFragmentManager(), "Checkout");
  }

  @Override
  public void onShowCheckout(InventoryPaymentToolViewModel item, float price, ICallbackModel<ShopCartCheckout> callback) {
    paymentToolViewModel = item;

    // Cash first shows the price in a confirmation dialog; the callback runs only on the positive
    // button, and cancel just dismisses.
    if (item.getModel().getPaymentId() == InventoryPaymentToolEntity.PaymentId.Cash) {
      ShopPayByCashDialogFragment.newInstance(price, new ShopPayByCashDialogFragment.IDialogListener() {
        @Override
        public void onClickedNegative(ShopPayByCashDialogFragment fragment) {
          fragment.dismiss();
        }

        @Override
        public void onClickedPositive(ShopPayByCashDialogFragment fragment) {
          fragment.dismiss();
          if (callback != null) {
            callback.call(new ShopCartCheckout(item.getModel()));
          }
        }
      }).show(getChildFragmentManager(), "Cash");
      return;
    }

    // Any other payment tool skips the dialog and calls back at once.
    if (callback != null) {
      callback.call(new ShopCartCheckout(item.getModel()));
    }
  }

  @Override
  public void onShowSignaturePad(long shopId) {
    startActivityForResult(PaymentSignatureActivity.getCallingIntent(getContext(), shopId), INTENT_CODE_SIGNATURE);
  }

  @Override
  public void onShowAddMoreToInventory() {
    navigator.showStartScreen(inventoryId);
    shopNavigator.showInventory(inventoryId);
  }

  @Override
  public void showReceipt(DejavooTransactionResponse transaction) {
    navigator.showReceipt(transaction);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A signature result always leads to checkout with the stored payment tool. On RESULT_OK the
    // signature is the byte extra, or null if there is no data or no extra; any other result code
    // checks out with a null signature.
    if (requestCode == INTENT_CODE_SIGNATURE) {
      if (resultCode == Activity.RESULT_OK) {
        byte[] signature = null;
        if (data != null) {
          signature =
              data.getByteArrayExtra("com.example.INTENT_SIGNATURE");
        }
        presenter.checkout(paymentToolViewModel, signature);
      } else {
        presenter.checkout(paymentToolViewModel, null);
      }
    } else if (requestCode == INTENT_CODE_EMAIL) {
      // The email code shows this toast whatever the result code.
      showToast("Invoice sent");
    }
  }

  /**
   * For example, inventoryId 5 and saleId -1 gives Initialize, and inventoryId -1 and saleId 9
   * gives Repeat. Any other pair, such as 0 and 0, falls back to Initialize.
   */
  private ShopCartDetailsPresenter.Mode getMode() {
    if (inventoryId > 0 && saleId == -1) {
      return ShopCartDetailsPresenter.Mode.Initialize;
    } else if (inventoryId == -1 && saleId > 0) {
      return ShopCartDetailsPresenter.Mode.Repeat;
    }
    return ShopCartDetailsPresenter.Mode.Initialize;
  }

  public void onSavePendingCart(InvoicingCart pendingCart) {

  }

  @Override
  public void onShowEditInvoicing(InvoicingCart cart, ICallbackModel<InvoicingCart> callbackModel) {
    InvoicingCartDialogFragment.newInstance(cart, callbackModel)
        .show(getChildFragmentManager(), "EditInvoicingCart");
  }

  @Override
  public void onShowTabs() {
    navigator.showPendingCarts();
  }

  @Override
  public void onOpenedTab(ShopCart cart) {
    presenter.setCart(cart);
  }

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
  public void onSavedTab() {
    showToast("Tab saved");
  }

  @Override
  public void onShowSaveTab(long saleId, ShopCart cart, InvoicingCart invoicingCart) {
    // The user edits the invoicing details in the dialog; the result is saved together with the
    // sale id and cart passed in.
    InvoicingCartDialogFragment.newInstance(invoicingCart, (InvoicingCart resultCart) -> {
      cartTabsPresenter.saveTab(saleId, cart, resultCart);
    }).show(getChildFragmentManager(), "ShowSaveTab");
  }

  @Override
  public void onShowOpenTab(InvoicingCart cart) {
    // The edited invoicing cart from the dialog is passed straight to openTab.
    InvoicingCartDialogFragment.newInstance(cart, cartTabsPresenter::openTab)
      .show(getChildFragmentManager(), "ShowOpenTab");
  }

  @Override
  public void onShowHistorySales() {
    navigator.showHistorySales();
  }

  /**
   * Sets the fields and the arguments to the same values. The fields serve until onCreate, and the
   * arguments restore them after recreation; saleId -1 selects Initialize.
   */
  public static ShopCartDetailsFragment newInstanceAsCartDetails(long inventoryId) {
    ShopCartDetailsFragment fragment = new ShopCartDetailsFragment();
    fragment.inventoryId = inventoryId;
    fragment.saleId = -1;
    Bundle args = new Bundle();
    args.putLong(ARG_INVENTORY_ID, inventoryId);
    args.putLong(ARG_SALE_ID, -1);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * inventoryId -1 with a positive saleId selects Repeat; with a saleId of 0 or less, getMode
   * falls back to Initialize.
   */
  public static ShopCartDetailsFragment newInstanceAsSaleHistory(long saleId) {
    ShopCartDetailsFragment fragment = new ShopCartDetailsFragment();
    fragment.inventoryId = -1;
    fragment.saleId = saleId;
    Bundle args = new Bundle();
    args.putLong(ARG_INVENTORY_ID, -1);
    args.putLong(ARG_SALE_ID, saleId);
    fragment.setArguments(args);
    return fragment;
  }
}
