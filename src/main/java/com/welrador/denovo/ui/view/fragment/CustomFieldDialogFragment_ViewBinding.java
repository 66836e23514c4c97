/*
 * Connects a CustomFieldDialogFragment's view fields to the inflated layout and clears them again.
 * The constructor looks up each of the seven ids in the source view and assigns the view to the
 * matching field. It fails when a view is missing or has another type. unbind nulls the same seven
 * fields and drops the target, so calling it a second time throws.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.BaseSpinner;
import com.welrador.denovo.ui.view.BaseTextView;
import com.google.android.material.textfield.TextInputLayout;

public class CustomFieldDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats null as meaning the bindings were already cleared.
   */
  private CustomFieldDialogFragment target;

  @UiThread
  public CustomFieldDialogFragment_ViewBinding(CustomFieldDialogFragment target, View source) {
    this.target = target;

    // Each description string names the field in the error raised when that view is missing or has
    // the wrong type.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", BaseEditText.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvTypeTitle, "field 'tvTypeTitle'", BaseTextView.class);
    target.tiTitle = Utils.findRequiredViewAsType(source, R.id.tiTitle, "field 'tiTitle'", TextInputLayout.class);
    target.spnType = Utils.findRequiredViewAsType(source, R.id.spnType, "field 'spnType'", BaseSpinner.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btnNegative, "field 'btnNegative'", BaseButton.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btnPositive, "field 'btnPositive'", BaseButton.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", BaseButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFieldDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released after the dialog's view is gone, even while
    // the fragment object lives on.
    target.etTitle = null;
    target.tvTypeTitle = null;
    target.tiTitle = null;
    target.spnType = null;
    target.btnNegative = null;
    target.btnPositive = null;
    target.btnDelete = null;
  }
}
