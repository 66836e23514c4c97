/*
 * Looks up the title, value, clear icon, error text and surrounding RelativeLayout inside a source
 * view and stores them on a ListPickerFieldViewModel.FieldView. Unbind sets all five back to null.
 * The one-argument constructor searches the target view itself.
 */
package com.welrador.denovo.ui.view.field;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

public class ListPickerFieldViewModel$FieldView_ViewBinding implements Unbinder {
  private ListPickerFieldViewModel.FieldView target;

  @UiThread
  public ListPickerFieldViewModel$FieldView_ViewBinding(ListPickerFieldViewModel.FieldView target) {
    this(target, target);
  }

  @UiThread
  public ListPickerFieldViewModel$FieldView_ViewBinding(ListPickerFieldViewModel.FieldView target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", BaseTextView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.imgClear, "field 'imgClear'", BaseImageView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", BaseTextView.class);
    // The container is bound as well because FieldView attaches the picker's click listener to it,
    // not only to the two text views.
    target.rlFieldListPicker = Utils.findRequiredViewAsType(source, R.id.rlFieldListPicker, "field 'rlFieldListPicker'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListPickerFieldViewModel.FieldView target = this.target;
    // Once unbound, the binding cannot be reused; a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
    target.imgClear = null;
    target.tvError = null;
    target.rlFieldListPicker = null;
  }
}
