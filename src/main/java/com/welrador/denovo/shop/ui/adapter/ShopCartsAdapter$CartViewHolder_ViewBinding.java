/*
 * Fills the eight view fields of a pending cart row, namely the swipe layout, six texts and the
 * remove icon, from its inflated row, and drops them on unbind. Each lookup checks the view's
 * class, so a layout that lacks an id or uses another view type fails while the row is built.
 * Unbinding twice throws.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.daimajia.swipe.SwipeLayout;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

/**
 * Binds the row_shop_cart views of a pending cart row; all must be present.
 */
public class ShopCartsAdapter$CartViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there rejects a second call.
   */
  private ShopCartsAdapter.CartViewHolder target;

  @UiThread
  public ShopCartsAdapter$CartViewHolder_ViewBinding(ShopCartsAdapter.CartViewHolder target, View source) {
    this.target = target;

    // The adapter takes the row's tap target from this layout's surface view.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", BaseTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", BaseTextView.class);
    target.tvOperatorName = Utils.findRequiredViewAsType(source, R.id.tvOperatorName, "field 'tvOperatorName'", BaseTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", BaseTextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", BaseTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", BaseTextView.class);
    // imgRemove is filled from the imgRemoveComment id.
    target.imgRemove = Utils.findRequiredViewAsType(source, R.id.imgRemoveComment, "field 'imgRemove'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartsAdapter.CartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared in the same order as bound, leaving the holder with no view references.
    target.swipeLayout = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvOperatorName = null;
    target.tvDescription = null;
    target.tvTotalAmount = null;
    target.tvStatus = null;
    target.imgRemove = null;
  }
}
