/*
 * Copies the single MarketSmartView of the market row into its holder, and nulls it again on
 * unbind.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.MarketSmartView;

public class MerchantSummaryAdapter$MarketSmartViewHolder_ViewBinding implements Unbinder {
  private MerchantSummaryAdapter.MarketSmartViewHolder target;

  @UiThread
  public MerchantSummaryAdapter$MarketSmartViewHolder_ViewBinding(
      MerchantSummaryAdapter.MarketSmartViewHolder target, View source) {
    this.target = target;

    // onBindViewHolder only casts this holder and writes nothing to the view, so this lookup only
    // gives the holder its reference.
    target.imgMarketSmart = Utils.findRequiredViewAsType(source, R.id.imgMarketSmart, "field 'imgMarketSmart'", MarketSmartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSummaryAdapter.MarketSmartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this point, a repeated unbind hits the null check above and throws.
    this.target = null;

    target.imgMarketSmart = null;
  }
}
