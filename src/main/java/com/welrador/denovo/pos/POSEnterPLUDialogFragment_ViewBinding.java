/*
 * Binds the keypad and status text views of POSEnterPLUDialogFragment from a source view and
 * clears both fields on unbind. Binding fails at bind time if either id is missing or has the
 * wrong type.
 */
package com.welrador.denovo.pos;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class POSEnterPLUDialogFragment_ViewBinding implements Unbinder {
  private POSEnterPLUDialogFragment target;

  @UiThread
  public POSEnterPLUDialogFragment_ViewBinding(POSEnterPLUDialogFragment target, View source) {
    this.target = target;

    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboardView, "field 'keyboardView'", KeyboardNumericView.class);
    target.tvBarcodeStatus = Utils.findRequiredViewAsType(source, R.id.tvBarcodeStatus, "field 'tvBarcodeStatus'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    POSEnterPLUDialogFragment target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyboardView = null;
    target.tvBarcodeStatus = null;
  }
}
