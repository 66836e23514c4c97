/*
 * Binds the dialog's password field and its two buttons by id, and releases them on unbind.
 * Construction looks up each required view in source and assigns it to the matching field of
 * target. unbind clears the stored target first, so a second call throws, and then nulls all three
 * fields.
 */
package com.welrador.denovo.ui.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;

public class RemoteLogsPasswordDialogFragment_ViewBinding implements Unbinder {
  private RemoteLogsPasswordDialogFragment target;

  @UiThread
  public RemoteLogsPasswordDialogFragment_ViewBinding(RemoteLogsPasswordDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing from source or the view has
    // another type.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", BaseEditText.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btnNegative, "field 'btnNegative'", BaseButton.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btnPositive, "field 'btnPositive'", BaseButton.class);
  }

  /**
   * Any subclass that overrides unbind must call this method so the three fields are released.
   */
  @CallSuper
  @Override
  public void unbind() {
    RemoteLogsPasswordDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.btnNegative = null;
    target.btnPositive = null;
  }
}
