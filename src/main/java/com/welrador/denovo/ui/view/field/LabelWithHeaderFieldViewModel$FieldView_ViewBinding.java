/*
 * Looks up the title, value, info-icon and error views inside a source view and stores them in a
 * FieldView, then sets all four back to null on unbind. The one-argument constructor searches the
 * target view itself.
 */
package com.welrador.denovo.ui.view.field;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

public class LabelWithHeaderFieldViewModel$FieldView_ViewBinding implements Unbinder {
  private LabelWithHeaderFieldViewModel.FieldView target;

  @UiThread
  public LabelWithHeaderFieldViewModel$FieldView_ViewBinding(LabelWithHeaderFieldViewModel.FieldView target) {
    this(target, target);
  }

  @UiThread
  public LabelWithHeaderFieldViewModel$FieldView_ViewBinding(LabelWithHeaderFieldViewModel.FieldView target,
      View source) {
    this.target = target;

    // The view id is tvTitle but the field filled is lblTitle; the quoted text only names the
    // field in the failure message.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'lblTitle'", BaseTextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", BaseTextView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", BaseImageView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelWithHeaderFieldViewModel.FieldView target = this.target;
    // The target is nulled on the first call, so unbinding twice throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.tvValue = null;
    target.imgInfo = null;
    target.tvError = null;
  }
}
