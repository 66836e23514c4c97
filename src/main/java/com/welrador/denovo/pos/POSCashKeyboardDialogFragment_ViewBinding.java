/*
 * Fills the three bound view fields of a POSCashKeyboardDialogFragment from the inflated dialog
 * layout, and clears them on unbind. Each lookup fails if its id is missing or the view has
 * another type.
 */
package com.welrador.denovo.pos;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class POSCashKeyboardDialogFragment_ViewBinding implements Unbinder {
  private POSCashKeyboardDialogFragment target;

  @UiThread
  public POSCashKeyboardDialogFragment_ViewBinding(POSCashKeyboardDialogFragment target,
      View source) {
    this.target = target;

    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", KeyboardPaymentCashView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", BaseTextView.class);
    target.tvChanges = Utils.findRequiredViewAsType(source, R.id.tvChanges, "field 'tvChanges'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so its fields can still be cleared after the binding drops
    // its own reference; a second unbind throws.
    POSCashKeyboardDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyboardView = null;
    target.tvTotal = null;
    target.tvChanges = null;
  }
}
