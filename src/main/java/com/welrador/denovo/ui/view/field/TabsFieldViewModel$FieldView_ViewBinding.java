/*
 * Connects a TabsFieldViewModel.FieldView to its tab strip and pager. The constructor looks both
 * views up in a source view and stores them in the view's fields, and unbind later sets those
 * fields back to null so the view no longer holds them.
 */
package com.welrador.denovo.ui.view.field;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.views.NonSwipeableViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TabsFieldViewModel$FieldView_ViewBinding implements Unbinder {
  private TabsFieldViewModel.FieldView target;

  @UiThread
  public TabsFieldViewModel$FieldView_ViewBinding(TabsFieldViewModel.FieldView target) {
    // With no separate source given, the target view itself is searched for the child views.
    this(target, target);
  }

  @UiThread
  public TabsFieldViewModel$FieldView_ViewBinding(TabsFieldViewModel.FieldView target, View source) {
    this.target = target;

    target.stlTabs = Utils.findRequiredViewAsType(source, R.id.stlTabs, "field 'stlTabs'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'viewPager'", NonSwipeableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabsFieldViewModel.FieldView target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlTabs = null;
    target.viewPager = null;
  }
}
