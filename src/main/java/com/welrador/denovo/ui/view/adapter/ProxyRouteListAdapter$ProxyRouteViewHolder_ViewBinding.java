/*
 * Connects the three text views of a proxy route row to its holder and later releases them. Each
 * field is looked up by its id in the row view. unbind clears them all and may be called only
 * once.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class ProxyRouteListAdapter$ProxyRouteViewHolder_ViewBinding implements Unbinder {
  private ProxyRouteListAdapter.ProxyRouteViewHolder target;

  @UiThread
  public ProxyRouteListAdapter$ProxyRouteViewHolder_ViewBinding(
      ProxyRouteListAdapter.ProxyRouteViewHolder target, View source) {
    this.target = target;

    // Field names differ from the ids: authKey comes from tvRouteAuthKey. A missing or mistyped
    // view throws here.
    target.authKey = Utils.findRequiredViewAsType(source, R.id.tvRouteAuthKey, "field 'authKey'", BaseTextView.class);
    target.registerId = Utils.findRequiredViewAsType(source, R.id.tvRouteRegisterId, "field 'registerId'", BaseTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tvRouteName, "field 'name'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyRouteListAdapter.ProxyRouteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the binding as released for the check above.
    this.target = null;

    target.authKey = null;
    target.registerId = null;
    target.name = null;
  }
}
