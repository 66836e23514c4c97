/*
 * Looks up the four text views of a loyalty row in the given view and stores them on a
 * LoyaltyViewHolder, then nulls them in unbind. The target is kept only between construction and
 * unbind, and after that the holder's fields no longer point at the row's views.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class LoyaltyListAdapter$LoyaltyViewHolder_ViewBinding implements Unbinder {
  private LoyaltyListAdapter.LoyaltyViewHolder target;

  @UiThread
  public LoyaltyListAdapter$LoyaltyViewHolder_ViewBinding(LoyaltyListAdapter.LoyaltyViewHolder target,
      View source) {
    this.target = target;

    target.tvTpn = Utils.findRequiredViewAsType(source, R.id.tvTpn, "field 'tvTpn'", BaseTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", BaseTextView.class);
    target.tvRewards = Utils.findRequiredViewAsType(source, R.id.tvRewards, "field 'tvRewards'", BaseTextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyListAdapter.LoyaltyViewHolder target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTpn = null;
    target.tvPhone = null;
    target.tvRewards = null;
    target.tvTotal = null;
  }
}
