/*
 * Looks up the two text views of a ServiceListAdapter row, stores them in the ServiceViewHolder,
 * and clears them again on unbind.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

/**
 * Fills and clears the holder's tvName and tvStatus fields.
 */
public class ServiceListAdapter$ServiceViewHolder_ViewBinding implements Unbinder {
  private ServiceListAdapter.ServiceViewHolder target;

  @UiThread
  public ServiceListAdapter$ServiceViewHolder_ViewBinding(ServiceListAdapter.ServiceViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type stops binding with an exception naming the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", BaseTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceListAdapter.ServiceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields so a second unbind throws.
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
  }
}
