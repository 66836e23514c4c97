/*
 * Finds the four views the unit editor dialog uses in an inflated layout and assigns them to its
 * fields, failing when an id is missing or has the wrong type. unbind clears those fields and the
 * stored target, and a second call throws, so each binding can be released only once.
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

public class InventoryUnitEditorDialogFragment_ViewBinding implements Unbinder {
  private InventoryUnitEditorDialogFragment target;

  @UiThread
  public InventoryUnitEditorDialogFragment_ViewBinding(InventoryUnitEditorDialogFragment target,
      View source) {
    this.target = target;

    target.tiValue = Utils.findRequiredViewAsType(source, R.id.tiValue, "field 'tiValue'", TextInputLayout.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", BaseEditText.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btnNegative, "field 'btnNegative'", BaseButton.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btnPositive, "field 'btnPositive'", BaseButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryUnitEditorDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so the null check above catches any repeated
    // unbind.
    this.target = null;

    target.tiValue = null;
    target.etValue = null;
    target.btnNegative = null;
    target.btnPositive = null;
  }
}
