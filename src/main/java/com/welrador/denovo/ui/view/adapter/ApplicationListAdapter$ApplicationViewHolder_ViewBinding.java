/*
 * Fills and clears the one text view field of an ApplicationListAdapter row holder with
 * ButterKnife lookups; unbind nulls its stored target first, so a second unbind call throws
 * IllegalStateException.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class ApplicationListAdapter$ApplicationViewHolder_ViewBinding implements Unbinder {
  private ApplicationListAdapter.ApplicationViewHolder target;

  @UiThread
  public ApplicationListAdapter$ApplicationViewHolder_ViewBinding(
      ApplicationListAdapter.ApplicationViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the row layout has no view with this id or the view is not a
    // BaseTextView.
    target.tvApplication = Utils.findRequiredViewAsType(source, R.id.tvApplication, "field 'tvApplication'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationListAdapter.ApplicationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplication = null;
  }
}
