/*
 * Copies the merchant row's name text view into the holder, and nulls it on unbind so the holder
 * stops referencing the row's view.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class MerchantSummaryAdapter$MerchantViewHolder_ViewBinding implements Unbinder {
  private MerchantSummaryAdapter.MerchantViewHolder target;

  @UiThread
  public MerchantSummaryAdapter$MerchantViewHolder_ViewBinding(
      MerchantSummaryAdapter.MerchantViewHolder target, View source) {
    this.target = target;

    // onBindViewHolder writes the view model's merchant name into this view, so the lookup must
    // succeed first.
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSummaryAdapter.MerchantViewHolder target = this.target;
    // A null target here means unbind already ran, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMerchantName = null;
  }
}
