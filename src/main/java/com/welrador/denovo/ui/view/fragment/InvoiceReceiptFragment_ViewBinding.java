/*
 * ButterKnife binding that lets the base binding bind its views, then looks up imgInvoicePage in
 * the inflated view and throws if it is missing or of the wrong type. unbind reverses this and can
 * run once.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.PinchZoomImageView;

public class InvoiceReceiptFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private InvoiceReceiptFragment target;

  @UiThread
  public InvoiceReceiptFragment_ViewBinding(InvoiceReceiptFragment target, View source) {
    super(target, source);

    this.target = target;

    target.imgInvoicePage = Utils.findRequiredViewAsType(source, R.id.imgInvoicePage, "field 'imgInvoicePage'", PinchZoomImageView.class);
  }

  @Override
  public void unbind() {
    InvoiceReceiptFragment target = this.target;
    // target is nulled below, so a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The subclass field is cleared before the base binding releases its own views.
    target.imgInvoicePage = null;

    super.unbind();
  }
}
