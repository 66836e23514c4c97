/*
 * Connects the dialog's view fields to the inflated layout and later disconnects them. The
 * constructor looks up each of the nine views by id and casts it to the field's type. A layout
 * that lacks one of these ids, or holds the wrong view type, therefore fails as soon as the
 * binding is built. unbind clears the same fields and can run only once.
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
import com.welrador.denovo.ui.view.BaseTextView;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all")
public class EditTipDialogFragment_ViewBinding implements Unbinder {
  private EditTipDialogFragment target;

  @UiThread
  public EditTipDialogFragment_ViewBinding(EditTipDialogFragment target, View source) {
    // The target is kept so that unbind knows which instance to clear.
    this.target = target;

    target.tiTitle = Utils.findRequiredViewAsType(source, R.id.tiTitle, "field 'tiTitle'", TextInputLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", BaseEditText.class);
    target.tiValue = Utils.findRequiredViewAsType(source, R.id.tiValue, "field 'tiValue'", TextInputLayout.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", BaseEditText.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", BaseTextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", BaseTextView.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btnNegative, "field 'btnNegative'", BaseButton.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btnPositive, "field 'btnPositive'", BaseButton.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", BaseButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTipDialogFragment target = this.target;
    // Clearing the target first makes a second unbind throw instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references lets the views be released while the fragment object itself
    // lives on.
    target.tiTitle = null;
    target.etTitle = null;
    target.tiValue = null;
    target.etValue = null;
    target.tvPercent = null;
    target.tvMoney = null;
    target.btnNegative = null;
    target.btnPositive = null;
    target.btnDelete = null;
  }
}
