/*
 * Finds a refreshable list fragment's filter bar, clear-filters icon, filter label, swipe-refresh
 * layout and container inside its root view and assigns them to the fragment's fields, after the
 * parent binding has bound its own views. unbind nulls this level's fields and then lets the
 * parent clear its fields. Because target is nulled first, a second unbind throws instead of
 * running again.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.ClickableCoordinatorLayout;

public class BaseRefreshableListFragment_ViewBinding extends BaseLoadableListFragment_ViewBinding {
  private BaseRefreshableListFragment target;

  @UiThread
  public BaseRefreshableListFragment_ViewBinding(BaseRefreshableListFragment target, View source) {
    super(target, source);
    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has another type;
    // the string names the field in that error.
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.imgClearFilters, "field 'imgClear'", BaseImageView.class);
    target.rlFilters = Utils.findRequiredViewAsType(source, R.id.rlFilters, "field 'rlFilters'", ViewGroup.class);
    target.tvFilters = Utils.findRequiredViewAsType(source, R.id.tvFilters, "field 'tvFilters'", BaseTextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // The container is optional, so a layout without it leaves the field null instead of failing.
    target.clContainer = Utils.findOptionalViewAsType(source, R.id.clContainer, "field 'clContainer'", ClickableCoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    BaseRefreshableListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClear = null;
    target.rlFilters = null;
    target.tvFilters = null;
    target.refresh = null;
    target.clContainer = null;

    // The parent's unbind runs last, after this level's references are released.
    super.unbind();
  }
}
