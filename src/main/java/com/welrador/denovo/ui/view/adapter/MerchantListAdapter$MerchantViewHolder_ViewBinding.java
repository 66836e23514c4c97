/*
 * Binds the seven views of a merchant row to the fields of a MerchantViewHolder and releases them
 * in unbind; these are the swipe layout, the swipe indicator, the edit and remove icons and three
 * text views. Lookups run once against the source view when the binding is made. unbind can run
 * only once, since it clears its own target before nulling the holder fields.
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

public class MerchantListAdapter$MerchantViewHolder_ViewBinding implements Unbinder {
  private MerchantListAdapter.MerchantViewHolder target;

  @UiThread
  public MerchantListAdapter$MerchantViewHolder_ViewBinding(MerchantListAdapter.MerchantViewHolder target,
      View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", BaseTextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", BaseTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", BaseTextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    // The indicator is fetched as a plain View, so unlike the other six it gets no type check.
    target.vwLeftSwipeIndicator = Utils.findRequiredView(source, R.id.vwLeftSwipeIndicator, "field 'vwLeftSwipeIndicator'");
    // The edit and remove fields are filled from the ids imgEditComment and imgRemoveComment, so
    // the row layout must carry those ids.
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEditComment, "field 'imgEdit'", BaseImageView.class);
    target.imgRemove = Utils.findRequiredViewAsType(source, R.id.imgRemoveComment, "field 'imgRemove'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantListAdapter.MerchantViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvMerchantName = null;
    target.tvStatus = null;
    target.swipeLayout = null;
    target.vwLeftSwipeIndicator = null;
    target.imgEdit = null;
    target.imgRemove = null;
  }
}
