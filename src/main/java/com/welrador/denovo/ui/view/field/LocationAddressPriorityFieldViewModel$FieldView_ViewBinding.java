/*
 * Connects a LocationAddressPriorityFieldViewModel.FieldView to its title text and segmented
 * button group by looking each up by id in a source view, then clears both references in unbind.
 * The binding holds its target from construction until unbind, and it cannot be reused after that.
 */
package com.welrador.denovo.ui.view.field;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

public class LocationAddressPriorityFieldViewModel$FieldView_ViewBinding implements Unbinder {
  private LocationAddressPriorityFieldViewModel.FieldView target;

  @UiThread
  public LocationAddressPriorityFieldViewModel$FieldView_ViewBinding(
      LocationAddressPriorityFieldViewModel.FieldView target) {
    // Uses the field view itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public LocationAddressPriorityFieldViewModel$FieldView_ViewBinding(
      LocationAddressPriorityFieldViewModel.FieldView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.sgGroup = Utils.findRequiredViewAsType(source, R.id.sgGroup, "field 'sgGroup'", SegmentedGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationAddressPriorityFieldViewModel.FieldView target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.sgGroup = null;
  }
}
