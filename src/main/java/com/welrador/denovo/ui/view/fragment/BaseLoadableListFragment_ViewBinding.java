/*
 * Adds the required RecyclerView to the base binding. The constructor binds the base views and
 * then rvList, throwing if rvList is missing. unbind clears rvList and then delegates to the base
 * unbind for the remaining fields.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class BaseLoadableListFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private BaseLoadableListFragment target;

  @UiThread
  public BaseLoadableListFragment_ViewBinding(BaseLoadableListFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseLoadableListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    super.unbind();
  }
}
