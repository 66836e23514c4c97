/*
 * Binds the wvReceipt WebView to PaymentBillingServiceFragment after the base class binds its own
 * views, and clears it again on unbind.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class PaymentBillingServiceFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private PaymentBillingServiceFragment target;

  @UiThread
  public PaymentBillingServiceFragment_ViewBinding(PaymentBillingServiceFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no wvReceipt view or that view is not a WebView.
    target.wbPaymentView = Utils.findRequiredViewAsType(source, R.id.wvReceipt, "field 'wbPaymentView'", WebView.class);
  }

  @Override
  public void unbind() {
    PaymentBillingServiceFragment target = this.target;
    // A second unbind fails at once. The field is cleared before the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbPaymentView = null;

    super.unbind();
  }
}
