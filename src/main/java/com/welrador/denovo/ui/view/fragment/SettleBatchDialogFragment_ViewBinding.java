/*
 * Looks up the three dialog buttons by id in the given view and assigns them to the fragment's
 * fields. unbind clears those fields and may run only once per binding.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;

public class SettleBatchDialogFragment_ViewBinding implements Unbinder {
  private SettleBatchDialogFragment target;

  @UiThread
  public SettleBatchDialogFragment_ViewBinding(SettleBatchDialogFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception that is thrown if the view is
    // missing or has the wrong type.
    target.btnSettleBatch = Utils.findRequiredViewAsType(source, R.id.btnSettleBatch, "field 'btnSettleBatch'", BaseButton.class);
    target.btnCheckTransactions = Utils.findRequiredViewAsType(source, R.id.btnCheckTransactions, "field 'btnCheckTransactions'", BaseButton.class);
    target.btnAlreadySettled = Utils.findRequiredViewAsType(source, R.id.btnAlreadySettled, "field 'btnAlreadySettled'", BaseButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleBatchDialogFragment target = this.target;
    // target is nulled below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSettleBatch = null;
    target.btnCheckTransactions = null;
    target.btnAlreadySettled = null;
  }
}
