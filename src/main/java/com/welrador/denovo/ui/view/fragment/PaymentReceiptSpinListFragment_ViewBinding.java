/*
 * Links the receipt list fragment's tab strip and pager fields to the views with ids stlTabs and
 * vpReceipts in the inflated layout, after the base binding has bound the inherited views, and
 * sets both to null on unbind before the base class clears its own.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class PaymentReceiptSpinListFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private PaymentReceiptSpinListFragment target;

  @UiThread
  public PaymentReceiptSpinListFragment_ViewBinding(PaymentReceiptSpinListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.stlTabs = Utils.findRequiredViewAsType(source, R.id.stlTabs, "field 'stlTabs'", SmartTabLayout.class);
    target.vpReceipts = Utils.findRequiredViewAsType(source, R.id.vpReceipts, "field 'vpReceipts'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PaymentReceiptSpinListFragment target = this.target;
    // The target is cleared first, so a second unbind call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlTabs = null;
    target.vpReceipts = null;

    super.unbind();
  }
}
