/*
 * Binds a ShopCartDetailsView's layout to its fields and click handlers, and later undoes that
 * binding. The constructor looks up four text views, one button and three linear layouts by
 * resource id under a source view and stores them in the target's fields. It also gives eight
 * clickable views debouncing listeners that forward each click to one of the target's onClicked
 * methods. Each clickable view is also kept in a field here so that unbind can detach its
 * listener. unbind may run only once; it nulls the target's fields and removes all eight
 * listeners.
 */
package com.welrador.denovo.shop.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseTextView;

public class ShopCartDetailsView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null as its already-cleared check.
   */
  private ShopCartDetailsView target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; btnReceipt is the
   * only one that is also stored in a target field.
   */
  private View btnReceiptView;

  private View btnCancelView;

  private View btnAddMoreView;

  private View btnCheckoutView;

  private View btnRepeatView;

  private View btnTabSaveView;

  private View btnTabListView;

  private View btnTabOpenView;

  @UiThread
  public ShopCartDetailsView_ViewBinding(ShopCartDetailsView target) {
    // Uses the target itself as the search root, so the ids must be found within the view itself.
    this(target, target);
  }

  @UiThread
  public ShopCartDetailsView_ViewBinding(final ShopCartDetailsView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class;
    // the quoted description names the field in that error.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", BaseTextView.class);
    target.tvAmountTaxes = Utils.findRequiredViewAsType(source, R.id.tvAmountTaxes, "field 'tvAmountTaxes'", BaseTextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", BaseTextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", BaseTextView.class);
    // btnReceipt needs both a field and a click handler, so it is found once as a plain View, then
    // cast for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btnReceipt, "field 'btnReceipt' and method 'onClickedReceipt'");
    target.btnReceipt = Utils.castView(view, R.id.btnReceipt, "field 'btnReceipt'", BaseButton.class);
    btnReceiptView = view;
    // DebouncingOnClickListener ignores a click that comes before its enabled flag is reset by a
    // later main-thread post, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedReceipt();
      }
    });
    target.llSaleInitialize = Utils.findRequiredViewAsType(source, R.id.llSaleInitialize, "field 'llSaleInitialize'", LinearLayout.class);
    target.llSaleRepeat = Utils.findRequiredViewAsType(source, R.id.llSaleRepeat, "field 'llSaleRepeat'", LinearLayout.class);
    target.llPendingCarts = Utils.findRequiredViewAsType(source, R.id.llPendingCarts, "field 'llPendingCarts'", LinearLayout.class);
    // The cancel button has no target field, so only the view is looked up and the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClickedCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddMore, "method 'onClickedAddMore'");
    btnAddMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedAddMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCheckout, "method 'onClickedCheckout'");
    btnCheckoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedCheckout();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRepeat, "method 'onClickedRepeat'");
    btnRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedRepeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTabSave, "method 'onClickedSave'");
    btnTabSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTabList, "method 'onClickedPendingCarts'");
    btnTabListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedPendingCarts();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTabOpen, "method 'onClickedOpen'");
    btnTabOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedOpen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartDetailsView target = this.target;
    // A second call fails here rather than silently clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvAmountTaxes = null;
    target.tvTotalAmount = null;
    target.tvQuantity = null;
    target.btnReceipt = null;
    target.llSaleInitialize = null;
    target.llSaleRepeat = null;
    target.llPendingCarts = null;

    // The anonymous listeners capture target, so removing them stops the buttons from keeping the
    // cleared target reachable.
    btnReceiptView.setOnClickListener(null);
    btnReceiptView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnAddMoreView.setOnClickListener(null);
    btnAddMoreView = null;
    btnCheckoutView.setOnClickListener(null);
    btnCheckoutView = null;
    btnRepeatView.setOnClickListener(null);
    btnRepeatView = null;
    btnTabSaveView.setOnClickListener(null);
    btnTabSaveView = null;
    btnTabListView.setOnClickListener(null);
    btnTabListView = null;
    btnTabOpenView.setOnClickListener(null);
    btnTabOpenView = null;
  }
}
