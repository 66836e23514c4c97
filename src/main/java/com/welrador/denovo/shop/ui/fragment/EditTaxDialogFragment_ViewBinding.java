/*
 * Connects the six view fields of EditTaxDialogFragment to the views of an inflated layout and
 * releases them again. The constructor looks up each id in the source view and fails if one is
 * missing or has the wrong type. unbind sets every field back to null and may run only once.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EditTaxDialogFragment_ViewBinding implements Unbinder {
  private EditTaxDialogFragment target;

  @UiThread
  public EditTaxDialogFragment_ViewBinding(EditTaxDialogFragment target, View source) {
    this.target = target;

    target.tiTitle = Utils.findRequiredViewAsType(source, R.id.tiTitle, "field 'tiTitle'", TextInputLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", BaseEditText.class);
    target.tiValue = Utils.findRequiredViewAsType(source, R.id.tiValue, "field 'tiValue'", TextInputLayout.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", BaseEditText.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btnNegative, "field 'btnNegative'", BaseButton.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btnPositive, "field 'btnPositive'", BaseButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTaxDialogFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiTitle = null;
    target.etTitle = null;
    target.tiValue = null;
    target.etValue = null;
    target.btnNegative = null;
    target.btnPositive = null;
  }
}
