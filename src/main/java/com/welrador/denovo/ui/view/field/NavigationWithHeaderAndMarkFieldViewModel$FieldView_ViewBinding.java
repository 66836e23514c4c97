/*
 * Connects a NavigationWithHeaderAndMarkFieldViewModel.FieldView to its title, mark and value
 * texts and its forward-arrow image by id lookups in a source view, and clears those four
 * references in unbind.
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

public class NavigationWithHeaderAndMarkFieldViewModel$FieldView_ViewBinding implements Unbinder {
  private NavigationWithHeaderAndMarkFieldViewModel.FieldView target;

  @UiThread
  public NavigationWithHeaderAndMarkFieldViewModel$FieldView_ViewBinding(
      NavigationWithHeaderAndMarkFieldViewModel.FieldView target) {
    // Looks the views up inside the target view itself.
    this(target, target);
  }

  @UiThread
  public NavigationWithHeaderAndMarkFieldViewModel$FieldView_ViewBinding(
      NavigationWithHeaderAndMarkFieldViewModel.FieldView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'tvMark'", BaseTextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", BaseTextView.class);
    // The imgArrow field is bound from the imgArrowForward id, so the field name and the id name
    // differ.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrowForward, "field 'imgArrow'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationWithHeaderAndMarkFieldViewModel.FieldView target = this.target;
    // A repeated unbind throws here. Nulling target first makes that check work and lets the
    // view's fields release their child views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMark = null;
    target.tvValue = null;
    target.imgArrow = null;
  }
}
