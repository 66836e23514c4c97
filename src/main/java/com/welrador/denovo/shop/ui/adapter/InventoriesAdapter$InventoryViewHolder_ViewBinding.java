/*
 * Fills the four view fields of an inventory row holder from its inflated row, and clears them
 * again on unbind. The constructor must run before unbind. A second unbind throws, because target
 * is already null by then.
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
 * Binds the row_inventory views of an inventory row; all four must be present.
 */
public class InventoriesAdapter$InventoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which serves as the already-cleared flag.
   */
  private InventoriesAdapter.InventoryViewHolder target;

  @UiThread
  public InventoriesAdapter$InventoryViewHolder_ViewBinding(InventoriesAdapter.InventoryViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing from the row.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", BaseTextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.vwLeftSwipeIndicator = Utils.findRequiredView(source, R.id.vwLeftSwipeIndicator, "field 'vwLeftSwipeIndicator'");
    // The imgEdit field is filled from the imgEditComment id.
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEditComment, "field 'imgEdit'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoriesAdapter.InventoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.swipeLayout = null;
    target.vwLeftSwipeIndicator = null;
    target.imgEdit = null;
  }
}
