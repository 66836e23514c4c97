/*
 * Binds the dialog's list view from its inflated layout by id and clears the field on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;

public class ShopCartTransactionDialogFragment_ViewBinding implements Unbinder {
  private ShopCartTransactionDialogFragment target;

  @UiThread
  public ShopCartTransactionDialogFragment_ViewBinding(ShopCartTransactionDialogFragment target,
      View source) {
    this.target = target;

    // Throws if R.id.lvItems is absent from the layout or is not a ListView.
    target.lvItems = Utils.findRequiredViewAsType(source, R.id.lvItems, "field 'lvItems'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartTransactionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvItems = null;
  }
}
