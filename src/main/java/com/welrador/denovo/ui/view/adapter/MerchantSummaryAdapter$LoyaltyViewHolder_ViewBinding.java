/*
 * Copies the loyalty row's total and rewards text views into the holder, and nulls them on unbind
 * so the holder stops referencing the row's views.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class MerchantSummaryAdapter$LoyaltyViewHolder_ViewBinding implements Unbinder {
  private MerchantSummaryAdapter.LoyaltyViewHolder target;

  @UiThread
  public MerchantSummaryAdapter$LoyaltyViewHolder_ViewBinding(
      MerchantSummaryAdapter.LoyaltyViewHolder target, View source) {
    this.target = target;

    // Both lookups must succeed before binding, because onBindViewHolder writes the loyalty totals
    // and rewards strings straight into these views.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", BaseTextView.class);
    target.tvRewards = Utils.findRequiredViewAsType(source, R.id.tvRewards, "field 'tvRewards'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSummaryAdapter.LoyaltyViewHolder target = this.target;
    // Clearing target before the fields means a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvRewards = null;
  }
}
