/*
 * Links the settings fragment's tab strip and pager fields to the views with ids stlTabs and
 * vpContent in the inflated layout, after the list and action-button base binding has run, and
 * sets both to null on unbind before the base class clears its own.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class PaymentSettingsFragment_ViewBinding extends BaseLoadableListFABFragment_ViewBinding {
  private PaymentSettingsFragment target;

  @UiThread
  public PaymentSettingsFragment_ViewBinding(PaymentSettingsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.stlTabs = Utils.findRequiredViewAsType(source, R.id.stlTabs, "field 'stlTabs'", SmartTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PaymentSettingsFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlTabs = null;
    target.vpContent = null;

    super.unbind();
  }
}
