/*
 * Wires the five row views of an inventory item holder to its fields, then clears them again. The
 * constructor looks each view up by id inside the row view and stores it on the holder. unbind
 * nulls those fields and the stored target.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

public class InventoryItemsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private InventoryItemsAdapter.ItemViewHolder target;

  @UiThread
  public InventoryItemsAdapter$ItemViewHolder_ViewBinding(InventoryItemsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the row lacks the id or
    // holds a view of another type, so a row layout missing any of these five ids fails as soon as
    // the holder is built.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", BaseTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", BaseTextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", BaseImageView.class);
    target.llQuantity = Utils.findRequiredViewAsType(source, R.id.llQuantity, "field 'llQuantity'", LinearLayout.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryItemsAdapter.ItemViewHolder target = this.target;
    // The target is cleared on the first call, so a second unbind lands here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.imgCover = null;
    target.llQuantity = null;
    target.tvQuantity = null;
  }
}
