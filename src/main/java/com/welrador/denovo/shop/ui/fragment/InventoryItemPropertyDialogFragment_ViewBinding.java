/*
 * Binds the seven views that InventoryItemPropertyDialogFragment uses from an inflated layout, and
 * clears them again. The constructor looks up each id under the given root view and casts the
 * result to the field's type. unbind nulls the same fields and works only once per binding.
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

public class InventoryItemPropertyDialogFragment_ViewBinding implements Unbinder {
  private InventoryItemPropertyDialogFragment target;

  @UiThread
  public InventoryItemPropertyDialogFragment_ViewBinding(InventoryItemPropertyDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    // The quoted field name is used in that error.
    target.tiTitle = Utils.findRequiredViewAsType(source, R.id.tiTitle, "field 'tiTitle'", TextInputLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", BaseEditText.class);
    target.tiValue = Utils.findRequiredViewAsType(source, R.id.tiValue, "field 'tiValue'", TextInputLayout.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", BaseEditText.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btnNegative, "field 'btnNegative'", BaseButton.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btnPositive, "field 'btnPositive'", BaseButton.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", BaseButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryItemPropertyDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind on this binding throw at the check above.
    this.target = null;

    // After this the fragment keeps no references to the views of this layout.
    target.tiTitle = null;
    target.etTitle = null;
    target.tiValue = null;
    target.etValue = null;
    target.btnNegative = null;
    target.btnPositive = null;
    target.btnDelete = null;
  }
}
