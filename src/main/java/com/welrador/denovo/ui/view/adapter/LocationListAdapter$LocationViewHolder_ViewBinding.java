/*
 * Connects the seven view fields of a LocationViewHolder to views in its row and later releases
 * them. The constructor looks up each id in the given source view and writes the result into the
 * holder's package-private fields. unbind clears those fields again and works only once, because
 * it drops its own reference to the holder first.
 */
package com.welrador.denovo.ui.view.adapter;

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
 * ButterKnife binding for LocationViewHolder. The name, address and primary mark are bound to the
 * tvName, tvDescription and tvStatus ids, the edit action to imgEditComment.
 */
public class LocationListAdapter$LocationViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private LocationListAdapter.LocationViewHolder target;

  @UiThread
  public LocationListAdapter$LocationViewHolder_ViewBinding(LocationListAdapter.LocationViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the row or the
    // view has another type, so the row layout must hold every id listed here.
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvLocationName'", BaseTextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", BaseTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvAddress'", BaseTextView.class);
    target.tvPrimary = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvPrimary'", BaseTextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    // Plain View lookup with no cast, matching the holder field's View type.
    target.vwLeftSwipeIndicator = Utils.findRequiredView(source, R.id.vwLeftSwipeIndicator, "field 'vwLeftSwipeIndicator'");
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEditComment, "field 'imgEdit'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationListAdapter.LocationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind throw instead of passing
    // unnoticed.
    this.target = null;

    target.tvLocationName = null;
    target.tvMerchantName = null;
    target.tvAddress = null;
    target.tvPrimary = null;
    target.swipeLayout = null;
    target.vwLeftSwipeIndicator = null;
    target.imgEdit = null;
  }
}
