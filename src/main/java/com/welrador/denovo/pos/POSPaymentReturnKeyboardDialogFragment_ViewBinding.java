/*
 * Finds the cash keyboard view in the dialog's inflated layout and stores it in the fragment's
 * keyboardView field; unbind sets it back to null.
 */
package com.welrador.denovo.pos;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class POSPaymentReturnKeyboardDialogFragment_ViewBinding implements Unbinder {
  private POSPaymentReturnKeyboardDialogFragment target;

  @UiThread
  public POSPaymentReturnKeyboardDialogFragment_ViewBinding(POSPaymentReturnKeyboardDialogFragment target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a KeyboardPaymentCashView.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", KeyboardPaymentCashView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    POSPaymentReturnKeyboardDialogFragment target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyboardView = null;
  }
}
