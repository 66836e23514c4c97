/*
 * Fills and clears the four text views of a cart row's holder from its row view. The constructor
 * looks up each view by id and type, and fails at once if one is absent or of another type. unbind
 * nulls the views again and may run only once per binding.
 */
package com.welrador.denovo.pos;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

/**
 * Binds the row_pos_cart_item views of a register cart line; all must be present.
 */
public class POSShopCartItemsAdapter$CartItemViewHolder_ViewBinding implements Unbinder {
  private POSShopCartItemsAdapter.CartItemViewHolder target;

  @UiThread
  public POSShopCartItemsAdapter$CartItemViewHolder_ViewBinding(POSShopCartItemsAdapter.CartItemViewHolder target, View source) {
    this.target = target;

    // The quoted field name only labels the error thrown when the view is missing or has the wrong
    // type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", BaseTextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", BaseTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", BaseTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    POSShopCartItemsAdapter.CartItemViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
  }
}
