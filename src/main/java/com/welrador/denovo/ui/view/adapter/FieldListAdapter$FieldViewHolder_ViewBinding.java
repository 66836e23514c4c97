/*
 * Finds the required R.id.vwContainer view in a field row and stores it in
 * FieldViewHolder.vwContainer, then nulls it on unbind. A second unbind throws, because the first
 * one clears the target.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class FieldListAdapter$FieldViewHolder_ViewBinding implements Unbinder {
  private FieldListAdapter.FieldViewHolder target;

  @UiThread
  public FieldListAdapter$FieldViewHolder_ViewBinding(FieldListAdapter.FieldViewHolder target,
      View source) {
    this.target = target;

    target.vwContainer = Utils.findRequiredView(source, R.id.vwContainer, "field 'vwContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FieldListAdapter.FieldViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vwContainer = null;
  }
}
