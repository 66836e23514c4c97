/*
 * Finds the two text views of a loyalty account row inside the given view and stores them on a
 * LoyaltyAccountViewHolder, then nulls them again in unbind. The binding holds its target only
 * until unbind, so construction and unbind each happen once, in that order.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class LoyaltyAccountListAdapter$LoyaltyAccountViewHolder_ViewBinding implements Unbinder {
  private LoyaltyAccountListAdapter.LoyaltyAccountViewHolder target;

  @UiThread
  public LoyaltyAccountListAdapter$LoyaltyAccountViewHolder_ViewBinding(
      LoyaltyAccountListAdapter.LoyaltyAccountViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row or the
    // view is not a BaseTextView.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", BaseTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyAccountListAdapter.LoyaltyAccountViewHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.tvName = null;
  }
}
