/*
 * Binds the submit button and its loading indicator from the inflated view into the payment
 * fragment, and releases them on unbind. The base list binding runs first in the constructor and
 * last in unbind, so its views are bound before these two and released after them.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.rey.material.widget.ProgressView;

public class PaymentFragment_ViewBinding extends BaseLoadableListFragment_ViewBinding {
  private PaymentFragment target;

  @UiThread
  public PaymentFragment_ViewBinding(PaymentFragment target, View source) {
    super(target, source);

    this.target = target;

    target.btnPaymentSubmit = Utils.findRequiredViewAsType(source, R.id.btnPaymentSubmit, "field 'btnPaymentSubmit'", BaseButton.class);
    target.pvPaymentSubmitLoading = Utils.findRequiredViewAsType(source, R.id.pvPaymentSubmitLoading, "field 'pvPaymentSubmitLoading'", ProgressView.class);
  }

  @Override
  public void unbind() {
    PaymentFragment target = this.target;
    // Setting target to null before clearing the fields means a second unbind call throws here and
    // never reaches the base class a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPaymentSubmit = null;
    target.pvPaymentSubmitLoading = null;

    super.unbind();
  }
}
