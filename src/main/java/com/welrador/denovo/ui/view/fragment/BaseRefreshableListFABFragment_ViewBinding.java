/*
 * Binds the four required views of the refreshable FAB layout on top of the list binding, which
 * has already bound rvList and the optional base views. unbind clears these four fields and then
 * calls super, which clears rvList and then the base fields. Each level nulls its own target
 * first, so a second unbind fails at the first guard it reaches.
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

public class BaseRefreshableListFABFragment_ViewBinding extends BaseLoadableListFABFragment_ViewBinding {
  private BaseRefreshableListFABFragment target;

  @UiThread
  public BaseRefreshableListFABFragment_ViewBinding(BaseRefreshableListFABFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // Every lookup here is required, so a layout missing any of these ids fails at binding time
    // instead of leaving a null field that the fragment would dereference unchecked.
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.imgClearFilters, "field 'imgClear'", BaseImageView.class);
    target.rlFilters = Utils.findRequiredViewAsType(source, R.id.rlFilters, "field 'rlFilters'", ViewGroup.class);
    target.tvFilters = Utils.findRequiredViewAsType(source, R.id.tvFilters, "field 'tvFilters'", BaseTextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseRefreshableListFABFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClear = null;
    target.rlFilters = null;
    target.tvFilters = null;
    target.refresh = null;

    super.unbind();
  }
}
