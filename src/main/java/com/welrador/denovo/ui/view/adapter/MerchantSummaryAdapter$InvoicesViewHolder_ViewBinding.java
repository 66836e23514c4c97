/*
 * Copies the invoices label and invoice count text views from a row into the holder's fields, and
 * releases them on unbind. The holder's ButterKnife.bind call finds this class by name.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class MerchantSummaryAdapter$InvoicesViewHolder_ViewBinding implements Unbinder {
  private MerchantSummaryAdapter.InvoicesViewHolder target;

  @UiThread
  public MerchantSummaryAdapter$InvoicesViewHolder_ViewBinding(
      MerchantSummaryAdapter.InvoicesViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field description when the id is missing
    // from the row or the view is not a BaseTextView.
    target.tvInvoices = Utils.findRequiredViewAsType(source, R.id.tvInvoices, "field 'tvInvoices'", BaseTextView.class);
    target.tvInvoiceCount = Utils.findRequiredViewAsType(source, R.id.tvInvoiceCount, "field 'tvInvoiceCount'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSummaryAdapter.InvoicesViewHolder target = this.target;
    // A null target means unbind already ran; the check makes a repeated call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvoices = null;
    target.tvInvoiceCount = null;
  }
}
