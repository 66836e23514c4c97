/*
 * Fills the eight view fields of a cart line holder, five texts and three buttons, from its
 * inflated row, and drops them all on unbind. Each lookup also checks the view's class. A layout
 * change that swaps a BaseTextView or Button for another class therefore fails at bind time rather
 * than on first use. A second unbind throws.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.view.View;
import android.widget.Button;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

/**
 * Binds the row_shop_cart_item views of a cart line; all must be present.
 */
public class ShopCartItemsAdapter$CartItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there to reject a second call.
   */
  private ShopCartItemsAdapter.CartItemViewHolder target;

  @UiThread
  public ShopCartItemsAdapter$CartItemViewHolder_ViewBinding(ShopCartItemsAdapter.CartItemViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", BaseTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", BaseTextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", BaseTextView.class);
    target.tvAmountTaxes = Utils.findRequiredViewAsType(source, R.id.tvAmountTaxes, "field 'tvAmountTaxes'", BaseTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", BaseTextView.class);
    // The three buttons are bound whatever the adapter mode; the adapter only changes their
    // visibility.
    target.btnItemDecrease = Utils.findRequiredViewAsType(source, R.id.btnItemDecrease, "field 'btnItemDecrease'", Button.class);
    target.btnItemIncrease = Utils.findRequiredViewAsType(source, R.id.btnItemIncrease, "field 'btnItemIncrease'", Button.class);
    target.btnItemRemove = Utils.findRequiredViewAsType(source, R.id.btnItemRemove, "field 'btnItemRemove'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartItemsAdapter.CartItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the holder pointing at no views of the released row.
    target.tvName = null;
    target.tvPrice = null;
    target.tvQuantity = null;
    target.tvAmountTaxes = null;
    target.tvTotalPrice = null;
    target.btnItemDecrease = null;
    target.btnItemIncrease = null;
    target.btnItemRemove = null;
  }
}
