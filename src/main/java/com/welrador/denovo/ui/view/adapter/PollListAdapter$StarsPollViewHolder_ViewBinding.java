/*
 * Binds the ten text views of a star-rating poll row to its holder: title, question, one counter
 * per star from one to five, the average, and the shown and rated totals. The constructor resolves
 * each view by id in the row. unbind clears the holder field by field and then refuses further
 * calls.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class PollListAdapter$StarsPollViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private PollListAdapter.StarsPollViewHolder target;

  @UiThread
  public PollListAdapter$StarsPollViewHolder_ViewBinding(PollListAdapter.StarsPollViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not a BaseTextView, so
    // the layout used for this holder must define all ten ids.
    target.tvPollTitle = Utils.findRequiredViewAsType(source, R.id.tvPollTitle, "field 'tvPollTitle'", BaseTextView.class);
    target.tvPollQuestion = Utils.findRequiredViewAsType(source, R.id.tvPollQuestion, "field 'tvPollQuestion'", BaseTextView.class);
    // The star counters are bound in ascending order, matching the indices one to five the adapter
    // passes when it fills them.
    target.tvNumberStar1 = Utils.findRequiredViewAsType(source, R.id.tvNumberStar1, "field 'tvNumberStar1'", BaseTextView.class);
    target.tvNumberStar2 = Utils.findRequiredViewAsType(source, R.id.tvNumberStar2, "field 'tvNumberStar2'", BaseTextView.class);
    target.tvNumberStar3 = Utils.findRequiredViewAsType(source, R.id.tvNumberStar3, "field 'tvNumberStar3'", BaseTextView.class);
    target.tvNumberStar4 = Utils.findRequiredViewAsType(source, R.id.tvNumberStar4, "field 'tvNumberStar4'", BaseTextView.class);
    target.tvNumberStar5 = Utils.findRequiredViewAsType(source, R.id.tvNumberStar5, "field 'tvNumberStar5'", BaseTextView.class);
    target.tvAverageStars = Utils.findRequiredViewAsType(source, R.id.tvAverageStars, "field 'tvAverageStars'", BaseTextView.class);
    target.tvQuestionShown = Utils.findRequiredViewAsType(source, R.id.tvQuestionShown, "field 'tvQuestionShown'", BaseTextView.class);
    target.tvQuestionRates = Utils.findRequiredViewAsType(source, R.id.tvQuestionRates, "field 'tvQuestionRates'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollListAdapter.StarsPollViewHolder target = this.target;
    // Guards against releasing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer keeps the row's text views reachable.
    target.tvPollTitle = null;
    target.tvPollQuestion = null;
    target.tvNumberStar1 = null;
    target.tvNumberStar2 = null;
    target.tvNumberStar3 = null;
    target.tvNumberStar4 = null;
    target.tvNumberStar5 = null;
    target.tvAverageStars = null;
    target.tvQuestionShown = null;
    target.tvQuestionRates = null;
  }
}
