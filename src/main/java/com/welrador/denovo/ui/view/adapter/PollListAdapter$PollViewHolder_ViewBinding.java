/*
 * Fills the four text views every poll row shares (title, question and two counters) from the row
 * view, and nulls them again on unbind, which may run only once per binding.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class PollListAdapter$PollViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, so null means the bindings are already released.
   */
  private PollListAdapter.PollViewHolder target;

  @UiThread
  public PollListAdapter$PollViewHolder_ViewBinding(PollListAdapter.PollViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a BaseTextView throws during construction, so the row
    // layout must contain all four ids.
    target.tvPollTitle = Utils.findRequiredViewAsType(source, R.id.tvPollTitle, "field 'tvPollTitle'", BaseTextView.class);
    target.tvPollQuestion = Utils.findRequiredViewAsType(source, R.id.tvPollQuestion, "field 'tvPollQuestion'", BaseTextView.class);
    target.tvQuestionShown = Utils.findRequiredViewAsType(source, R.id.tvQuestionShown, "field 'tvQuestionShown'", BaseTextView.class);
    target.tvQuestionRates = Utils.findRequiredViewAsType(source, R.id.tvQuestionRates, "field 'tvQuestionRates'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollListAdapter.PollViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means any later call hits the null check above.
    this.target = null;

    target.tvPollTitle = null;
    target.tvPollQuestion = null;
    target.tvQuestionShown = null;
    target.tvQuestionRates = null;
  }
}
