/*
 * Fills the five view fields of a BillingServiceAdapter row holder from the billing service row
 * layout through ButterKnife and releases them on unbind; a second unbind throws
 * IllegalStateException because the target is nulled first.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

public class BillingServiceAdapter$ServiceViewHolder_ViewBinding implements Unbinder {
  private BillingServiceAdapter.ServiceViewHolder target;

  @UiThread
  public BillingServiceAdapter$ServiceViewHolder_ViewBinding(
      BillingServiceAdapter.ServiceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", BaseTextView.class);
    target.tvCostDescription = Utils.findRequiredViewAsType(source, R.id.tvCostDescription, "field 'tvCostDescription'", BaseTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", BaseTextView.class);
    target.imgCurrent = Utils.findRequiredViewAsType(source, R.id.imgCurrent, "field 'imgCurrent'", BaseImageView.class);
    // The imgArrow field comes from the imgArrowForward id, so field name and layout id differ
    // here; renaming either side must keep this pairing.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrowForward, "field 'imgArrow'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingServiceAdapter.ServiceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCostDescription = null;
    target.tvDescription = null;
    target.imgCurrent = null;
    target.imgArrow = null;
  }
}
