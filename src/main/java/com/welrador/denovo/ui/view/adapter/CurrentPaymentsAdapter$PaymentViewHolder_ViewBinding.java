/*
 * Looks up the amount, payment type, date and arrow views of a current-payment row in the source
 * view and stores them in the PaymentViewHolder fields, then nulls them on unbind. Each lookup is
 * required and typed, so a missing id or a view of another class fails at binding time.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

public class CurrentPaymentsAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  private CurrentPaymentsAdapter.PaymentViewHolder target;

  @UiThread
  public CurrentPaymentsAdapter$PaymentViewHolder_ViewBinding(CurrentPaymentsAdapter.PaymentViewHolder target,
      View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", BaseTextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", BaseTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", BaseTextView.class);
    target.imgArrowForward = Utils.findRequiredViewAsType(source, R.id.imgArrowForward, "field 'imgArrowForward'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentPaymentsAdapter.PaymentViewHolder target = this.target;
    // The target reference is cleared on the first call, so a second unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvPaymentType = null;
    target.tvDate = null;
    target.imgArrowForward = null;
  }
}
