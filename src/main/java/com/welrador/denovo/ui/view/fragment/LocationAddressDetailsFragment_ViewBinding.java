/*
 * Binds the tab strip and ViewPager of a LocationAddressDetailsFragment from its inflated view
 * after the base binding has handled inherited views, and clears them again in unbind. A required
 * view missing from the layout or of the wrong type makes the lookup fail during construction.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class LocationAddressDetailsFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private LocationAddressDetailsFragment target;

  @UiThread
  public LocationAddressDetailsFragment_ViewBinding(LocationAddressDetailsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.stlTabs = Utils.findRequiredViewAsType(source, R.id.stlTabs, "field 'stlTabs'", SmartTabLayout.class);
    target.vpAddress = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'vpAddress'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LocationAddressDetailsFragment target = this.target;
    // A second unbind throws, because target is nulled by the first; this class's fields are
    // cleared before super.unbind clears the inherited ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlTabs = null;
    target.vpAddress = null;

    super.unbind();
  }
}
