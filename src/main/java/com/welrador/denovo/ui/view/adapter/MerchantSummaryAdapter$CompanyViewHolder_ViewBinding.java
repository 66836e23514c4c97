/*
 * Copies the company row's title text view and logo image view from the inflated row into the
 * holder's fields, and nulls them on unbind. ButterKnife.bind in the holder's constructor reaches
 * this class by the holder's binary name with _ViewBinding appended.
 */
package com.welrador.denovo.ui.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.views.CompanyImageView;

public class MerchantSummaryAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private MerchantSummaryAdapter.CompanyViewHolder target;

  @UiThread
  public MerchantSummaryAdapter$CompanyViewHolder_ViewBinding(
      MerchantSummaryAdapter.CompanyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the row or
    // the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", CompanyImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSummaryAdapter.CompanyViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgLogo = null;
  }
}
