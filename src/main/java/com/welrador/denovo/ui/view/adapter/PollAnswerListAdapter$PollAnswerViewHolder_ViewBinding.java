/*
 * Finds the answer, user name and phone text views of a poll answer row by id and stores them in a
 * PollAnswerViewHolder, then clears them in unbind. The constructor fills all three fields at
 * once; unbind may run only once.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class PollAnswerListAdapter$PollAnswerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private PollAnswerListAdapter.PollAnswerViewHolder target;

  @UiThread
  public PollAnswerListAdapter$PollAnswerViewHolder_ViewBinding(PollAnswerListAdapter.PollAnswerViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is absent from source.
    target.tvPollAnswer = Utils.findRequiredViewAsType(source, R.id.tvPollAnswer, "field 'tvPollAnswer'", BaseTextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", BaseTextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollAnswerListAdapter.PollAnswerViewHolder target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPollAnswer = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
  }
}
