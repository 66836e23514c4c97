/*
 * Connects a LocationNameFieldViewModel.FieldView to its title, main-location group and value text
 * by looking each up by id in a source view, and drops those references in unbind. Each lookup
 * names its field, so a missing or mistyped view fails with a message that points at that field.
 */
package com.welrador.denovo.ui.view.field;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class LocationNameFieldViewModel$FieldView_ViewBinding implements Unbinder {
  private LocationNameFieldViewModel.FieldView target;

  @UiThread
  public LocationNameFieldViewModel$FieldView_ViewBinding(
      LocationNameFieldViewModel.FieldView target) {
    // The field view is its own lookup root.
    this(target, target);
  }

  @UiThread
  public LocationNameFieldViewModel$FieldView_ViewBinding(
      LocationNameFieldViewModel.FieldView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.vgMainLocation = Utils.findRequiredViewAsType(source, R.id.vgMainLocation, "field 'vgMainLocation'", ViewGroup.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationNameFieldViewModel.FieldView target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vgMainLocation = null;
    target.tvValue = null;
  }
}
