/*
 * Fills the six text fields of a sale row from its inflated row, and drops them on unbind. Every
 * lookup requires both the id and the BaseTextView class, so a row layout lacking either fails
 * when the holder is created. A second unbind throws, since target is already null.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;

/**
 * Binds the row_shop_sale views of a sale row; all must be present.
 */
public class ShopHistorySalesAdapter$SaleViewHolder_ViewBinding implements Unbinder {
  private ShopHistorySalesAdapter.SaleViewHolder target;

  @UiThread
  public ShopHistorySalesAdapter$SaleViewHolder_ViewBinding(ShopHistorySalesAdapter.SaleViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", BaseTextView.class);
    // The adapter also sets text colors on the payment type and status fields, so both must stay
    // text views.
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", BaseTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", BaseTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", BaseTextView.class);
    target.tvAmountTaxes = Utils.findRequiredViewAsType(source, R.id.tvAmountTaxes, "field 'tvAmountTaxes'", BaseTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHistorySalesAdapter.SaleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the holder with no views of the released row.
    target.tvDate = null;
    target.tvPaymentType = null;
    target.tvStatus = null;
    target.tvDescription = null;
    target.tvAmountTaxes = null;
    target.tvAmount = null;
  }
}
