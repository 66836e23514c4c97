/*
 * Copies the title text view of the reports row into the holder's tvReports field, and nulls it on
 * unbind.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class MerchantSummaryAdapter$ReportsViewHolder_ViewBinding implements Unbinder {
  private MerchantSummaryAdapter.ReportsViewHolder target;

  @UiThread
  public MerchantSummaryAdapter$ReportsViewHolder_ViewBinding(
      MerchantSummaryAdapter.ReportsViewHolder target, View source) {
    this.target = target;

    // The id is tvPollsTitle because the adapter inflates the polls layout for the reports row;
    // the description string still names tvReports.
    target.tvReports = Utils.findRequiredViewAsType(source, R.id.tvPollsTitle, "field 'tvReports'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSummaryAdapter.ReportsViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReports = null;
  }
}
