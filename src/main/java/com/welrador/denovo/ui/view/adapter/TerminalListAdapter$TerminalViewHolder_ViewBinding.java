/*
 * Wires the four text views of a terminal row into a TerminalViewHolder and releases them on
 * unbind. unbind works once, as the holder reference is dropped before the fields are cleared.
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
 * ButterKnife binding for TerminalViewHolder.
 */
public class TerminalListAdapter$TerminalViewHolder_ViewBinding implements Unbinder {
  private TerminalListAdapter.TerminalViewHolder target;

  @UiThread
  public TerminalListAdapter$TerminalViewHolder_ViewBinding(TerminalListAdapter.TerminalViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the row lacks the id or holds a view that
    // is not a BaseTextView.
    target.tvTpn = Utils.findRequiredViewAsType(source, R.id.tvTpn, "field 'tvTpn'", BaseTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", BaseTextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", BaseTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalListAdapter.TerminalViewHolder target = this.target;
    // Thrown on a repeated unbind, after the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTpn = null;
    target.tvDescription = null;
    target.tvMerchantName = null;
    target.tvStatus = null;
  }
}
