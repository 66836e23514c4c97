/*
 * Copies the polls row's title text view into the holder, and nulls it on unbind so the holder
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

public class MerchantSummaryAdapter$PollsViewHolder_ViewBinding implements Unbinder {
  private MerchantSummaryAdapter.PollsViewHolder target;

  @UiThread
  public MerchantSummaryAdapter$PollsViewHolder_ViewBinding(
      MerchantSummaryAdapter.PollsViewHolder target, View source) {
    this.target = target;

    // onBindViewHolder sets this view's text from a string resource rather than from the view
    // model.
    target.tvPollsTitle = Utils.findRequiredViewAsType(source, R.id.tvPollsTitle, "field 'tvPollsTitle'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSummaryAdapter.PollsViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPollsTitle = null;
  }
}
