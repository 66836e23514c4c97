/*
 * Binds the tab strip and pager views of TransactionReportFragment by id, after the base class
 * binds its own views. Each lookup throws if the view is missing or of another type, naming the
 * field in the message. unbind clears these fields before the base bindings, and a second call
 * throws.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TransactionReportFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private TransactionReportFragment target;

  @UiThread
  public TransactionReportFragment_ViewBinding(TransactionReportFragment target, View source) {
    super(target, source);

    this.target = target;

    target.stlTabs = Utils.findRequiredViewAsType(source, R.id.stlTabs, "field 'stlTabs'", SmartTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TransactionReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlTabs = null;
    target.vpContent = null;

    super.unbind();
  }
}
