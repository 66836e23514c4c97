/*
 * Binds the fragment's WebView after the base binding runs, and unbind clears it again before
 * unbinding the base.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class PaymentTerminalIndexFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private PaymentTerminalIndexFragment target;

  @UiThread
  public PaymentTerminalIndexFragment_ViewBinding(PaymentTerminalIndexFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.wvReceipt = Utils.findRequiredViewAsType(source, R.id.wvReceipt, "field 'wvReceipt'", WebView.class);
  }

  @Override
  public void unbind() {
    PaymentTerminalIndexFragment target = this.target;
    // A second unbind throws, because the first one cleared target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvReceipt = null;

    super.unbind();
  }
}
