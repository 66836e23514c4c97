/*
 * Binds the cart details view and the list view of the details fragment from its inflated layout,
 * on top of the views bound by the base loadable fragment's binding, and clears them again on
 * unbind.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.view.ShopCartDetailsView;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_ViewBinding;

public class ShopCartDetailsFragment_ViewBinding extends BaseLoadableFragment_ViewBinding {
  private ShopCartDetailsFragment target;

  @UiThread
  public ShopCartDetailsFragment_ViewBinding(ShopCartDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name appears in the message.
    target.cartDetailsView = Utils.findRequiredViewAsType(source, R.id.cartDetailsView, "field 'cartDetailsView'", ShopCartDetailsView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCartDetailsFragment target = this.target;
    // A second unbind throws instead of clearing twice, and this class's own fields are nulled
    // before super.unbind clears the base ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartDetailsView = null;
    target.rvList = null;

    super.unbind();
  }
}
