/*
 * Wires the four child views of a history payment row into HistoryPaymentFieldViewModel.FieldView
 * by id, and clears them again on unbind. The constructor must run after the row layout has been
 * inflated under source, and unbind may be called only once per binding.
 */
package com.welrador.denovo.ui.payment.field;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

public class HistoryPaymentFieldViewModel$FieldView_ViewBinding implements Unbinder {
  private HistoryPaymentFieldViewModel.FieldView target;

  @UiThread
  public HistoryPaymentFieldViewModel$FieldView_ViewBinding(
      HistoryPaymentFieldViewModel.FieldView target) {
    // Uses the target itself as the root to search, so its children must already be inflated.
    this(target, target);
  }

  @UiThread
  public HistoryPaymentFieldViewModel$FieldView_ViewBinding(HistoryPaymentFieldViewModel.FieldView target,
      View source) {
    this.target = target;

    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", BaseTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", BaseTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", BaseTextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrowForward, "field 'imgArrow'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryPaymentFieldViewModel.FieldView target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentType = null;
    target.tvAmount = null;
    target.tvDate = null;
    target.imgArrow = null;
  }
}
