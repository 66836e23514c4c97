/*
 * Binds and releases the receipt WebView of a ReceiptFragment, on top of the bindings inherited
 * from BaseLoadableFragment_ViewBinding.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class ReceiptFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private ReceiptFragment target;

  @UiThread
  public ReceiptFragment_ViewBinding(ReceiptFragment target, View source) {
    // The base bindings are made first. The required lookup fails if wvReceipt is absent from
    // source or is not a WebView.
    super(target, source);

    this.target = target;

    target.wvReceipt = Utils.findRequiredViewAsType(source, R.id.wvReceipt, "field 'wvReceipt'", WebView.class);
  }

  @Override
  public void unbind() {
    ReceiptFragment target = this.target;
    // A second unbind throws, because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This class's own field is cleared before the base class clears its bindings.
    target.wvReceipt = null;

    super.unbind();
  }
}
