/*
 * Looks up the single name text view of an operator row by id and stores it on the holder. unbind
 * clears it again and throws if it is called a second time.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

public class OperatorsAdapter$OperatorViewHolder_ViewBinding implements Unbinder {
  private OperatorsAdapter.OperatorViewHolder target;

  @UiThread
  public OperatorsAdapter$OperatorViewHolder_ViewBinding(OperatorsAdapter.OperatorViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the row lacks the id or the view found is
    // not a BaseTextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperatorsAdapter.OperatorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
