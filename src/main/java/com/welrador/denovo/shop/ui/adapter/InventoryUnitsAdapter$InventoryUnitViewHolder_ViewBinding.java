/*
 * Looks up an inventory unit row's name text, left swipe indicator and swipe layout by id and
 * stores them on the holder. unbind then nulls those fields and the stored target, and a second
 * unbind throws.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class InventoryUnitsAdapter$InventoryUnitViewHolder_ViewBinding implements Unbinder {
  private InventoryUnitsAdapter.InventoryUnitViewHolder target;

  @UiThread
  public InventoryUnitsAdapter$InventoryUnitViewHolder_ViewBinding(
      InventoryUnitsAdapter.InventoryUnitViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", BaseTextView.class);
    // The indicator is fetched as a plain View, so only its presence is checked, not its type. The
    // other two lookups throw if the view found is of the wrong type.
    target.vwLeftSwipeIndicator = Utils.findRequiredView(source, R.id.vwLeftSwipeIndicator, "field 'vwLeftSwipeIndicator'");
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryUnitsAdapter.InventoryUnitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.vwLeftSwipeIndicator = null;
    target.swipeLayout = null;
  }
}
