/*
 * Links the receipt fragment's wvReceipt field to the WebView with id wvReceipt in the inflated
 * layout, once the base binding has bound the inherited views, and clears it again on unbind.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class PaymentReceiptSpinFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private PaymentReceiptSpinFragment target;

  @UiThread
  public PaymentReceiptSpinFragment_ViewBinding(PaymentReceiptSpinFragment target, View source) {
    super(target, source);

    this.target = target;

    target.wvReceipt = Utils.findRequiredViewAsType(source, R.id.wvReceipt, "field 'wvReceipt'", WebView.class);
  }

  @Override
  public void unbind() {
    PaymentReceiptSpinFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding object can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvReceipt = null;

    super.unbind();
  }
}
