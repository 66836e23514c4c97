/*
 * Binds the feedback message box and the submit button on top of what the base binding sets up,
 * and clears them on unbind.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;

@SuppressWarnings("all")
public class FeedbackFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private FeedbackFragment target;

  @UiThread
  public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etFeedbackMessage = Utils.findRequiredViewAsType(source, R.id.etFeedbackMessage, "field 'etFeedbackMessage'", BaseEditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", BaseButton.class);
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedbackMessage = null;
    target.btnSubmit = null;

    // Subclass fields are cleared before the base unbind runs, mirroring the constructor, which
    // calls super first.
    super.unbind();
  }
}
