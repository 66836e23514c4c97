/*
 * Wires the six text views of a yes/no poll row into the holder's fields, and clears them again
 * later. The constructor looks up each view by its id in the row. unbind nulls every field the
 * constructor set, so it must come after construction and may run only once.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class PollListAdapter$BooleanPollViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private PollListAdapter.BooleanPollViewHolder target;

  @UiThread
  public PollListAdapter$BooleanPollViewHolder_ViewBinding(
      PollListAdapter.BooleanPollViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a BaseTextView. The quoted
    // field name appears in that error message.
    target.tvPollTitle = Utils.findRequiredViewAsType(source, R.id.tvPollTitle, "field 'tvPollTitle'", BaseTextView.class);
    target.tvPollQuestion = Utils.findRequiredViewAsType(source, R.id.tvPollQuestion, "field 'tvPollQuestion'", BaseTextView.class);
    target.tvQuestionShown = Utils.findRequiredViewAsType(source, R.id.tvQuestionShown, "field 'tvQuestionShown'", BaseTextView.class);
    target.tvQuestionRates = Utils.findRequiredViewAsType(source, R.id.tvQuestionRates, "field 'tvQuestionRates'", BaseTextView.class);
    target.tvTotalYes = Utils.findRequiredViewAsType(source, R.id.tvTotalYes, "field 'tvTotalYes'", BaseTextView.class);
    target.tvTotalNo = Utils.findRequiredViewAsType(source, R.id.tvTotalNo, "field 'tvTotalNo'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollListAdapter.BooleanPollViewHolder target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPollTitle = null;
    target.tvPollQuestion = null;
    target.tvQuestionShown = null;
    target.tvQuestionRates = null;
    target.tvTotalYes = null;
    target.tvTotalNo = null;
  }
}
