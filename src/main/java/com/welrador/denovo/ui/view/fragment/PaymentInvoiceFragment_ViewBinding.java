/*
 * Binds the receipt WebView (id wvReceipt) into the invoice fragment's wbPaymentView field after
 * the base loadable bindings, and clears it before releasing them. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class PaymentInvoiceFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private PaymentInvoiceFragment target;

  @UiThread
  public PaymentInvoiceFragment_ViewBinding(PaymentInvoiceFragment target, View source) {
    super(target, source);

    this.target = target;

    target.wbPaymentView = Utils.findRequiredViewAsType(source, R.id.wvReceipt, "field 'wbPaymentView'", WebView.class);
  }

  @Override
  public void unbind() {
    PaymentInvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbPaymentView = null;

    super.unbind();
  }
}
