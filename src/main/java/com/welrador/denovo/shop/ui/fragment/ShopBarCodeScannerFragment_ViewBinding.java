/*
 * Binds the fragment's scanner view after the base class binds its own views, and releases it in
 * reverse order on unbind. The lookup of R.id.vwScanner throws if the layout lacks that view or it
 * is not a ZXingScannerView.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_ViewBinding;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ShopBarCodeScannerFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private ShopBarCodeScannerFragment target;

  @UiThread
  public ShopBarCodeScannerFragment_ViewBinding(ShopBarCodeScannerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.vwScanner = Utils.findRequiredViewAsType(source, R.id.vwScanner, "field 'vwScanner'", ZXingScannerView.class);
  }

  @Override
  public void unbind() {
    ShopBarCodeScannerFragment target = this.target;
    // target doubles as a bound flag, so a second unbind throws instead of passing null fields on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vwScanner = null;

    super.unbind();
  }
}
