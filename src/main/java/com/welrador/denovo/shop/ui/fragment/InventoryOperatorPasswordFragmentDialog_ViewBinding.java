/*
 * Connects the password dialog's three view fields to their views and clears them again. The
 * constructor finds each view by id in the given root and casts it to the field's type, failing
 * with the quoted field name when a view is missing or of another type. unbind nulls the fields
 * and can run only once, because the target reference is cleared first.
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

public class InventoryOperatorPasswordFragmentDialog_ViewBinding implements Unbinder {
  private InventoryOperatorPasswordFragmentDialog target;

  @UiThread
  public InventoryOperatorPasswordFragmentDialog_ViewBinding(
      InventoryOperatorPasswordFragmentDialog target, View source) {
    this.target = target;

    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", BaseEditText.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btnNegative, "field 'btnNegative'", BaseButton.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btnPositive, "field 'btnPositive'", BaseButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryOperatorPasswordFragmentDialog target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.btnNegative = null;
    target.btnPositive = null;
  }
}
