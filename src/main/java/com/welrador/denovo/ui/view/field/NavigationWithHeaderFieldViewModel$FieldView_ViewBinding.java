/*
 * Connects a NavigationWithHeaderFieldViewModel.FieldView to its title, value and error texts and
 * its forward-arrow image by id lookups in a source view, and sets those four fields back to null
 * in unbind.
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

public class NavigationWithHeaderFieldViewModel$FieldView_ViewBinding implements Unbinder {
  private NavigationWithHeaderFieldViewModel.FieldView target;

  @UiThread
  public NavigationWithHeaderFieldViewModel$FieldView_ViewBinding(
      NavigationWithHeaderFieldViewModel.FieldView target) {
    // The target view serves as its own lookup root.
    this(target, target);
  }

  @UiThread
  public NavigationWithHeaderFieldViewModel$FieldView_ViewBinding(
      NavigationWithHeaderFieldViewModel.FieldView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", BaseTextView.class);
    // imgArrow takes the view with the id imgArrowForward.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrowForward, "field 'imgArrow'", BaseImageView.class);
    // tvError is required as well, because setErrorMessage writes into it.
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationWithHeaderFieldViewModel.FieldView target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
    target.imgArrow = null;
    target.tvError = null;
  }
}
