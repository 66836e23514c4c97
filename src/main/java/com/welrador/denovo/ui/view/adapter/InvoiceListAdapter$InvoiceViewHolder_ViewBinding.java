/*
 * Binds the four BaseTextView fields of an InvoiceViewHolder to their views in an inflated row,
 * and clears them again in unbind.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

/**
 * Fills and clears the four text fields of InvoiceViewHolder from row_invoice.
 */
public class InvoiceListAdapter$InvoiceViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it also serves as the flag that makes a second unbind fail.
   */
  private InvoiceListAdapter.InvoiceViewHolder target;

  @UiThread
  public InvoiceListAdapter$InvoiceViewHolder_ViewBinding(InvoiceListAdapter.InvoiceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id, or if the view is not a
    // BaseTextView. The quoted text names the field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", BaseTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", BaseTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceListAdapter.InvoiceViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the holder once
    // unbind returns.
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvAmount = null;
    target.tvStatus = null;
  }
}
