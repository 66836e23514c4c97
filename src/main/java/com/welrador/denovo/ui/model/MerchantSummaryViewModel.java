/*
 * Formats a MerchantSummary for a summary card: loyalty figures, the unpaid count and the merchant
 * name go through string resources with the summary values as format arguments. The DejaPay flag
 * is held here rather than in the model and stays null until setEnabledDejaPay is called.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.MerchantSummary;

public class MerchantSummaryViewModel {
  private final MerchantSummary model;
  private final Context context;

  private Boolean enabledDejaPay;

  public MerchantSummaryViewModel(Context context, MerchantSummary merchantSummary) {
    model = merchantSummary;
    this.context = context;
  }

  public String loyaltyRewards() {
    return context.getString(
        R.string.merchants_summary_loyaltyRewards, model.getLoyaltyRewards());
  }

  public String loyaltyTotals() {
    return context.getString(R.string.merchants_summary_loyaltyTotal, model.getLoyaltyTotals());
  }

  public Boolean enabledDejaPay() {
    return enabledDejaPay;
  }

  public String unpaidCount() {
    return context.getString(R.string.merchants_summary_unpaidCount, model.getPaidCount());
  }

  /**
   * Returns a resolved color int, not a resource id: red when the count is above zero, green for
   * zero or a negative count.
   */
  public int unpaidCountColorRes() {
    if (model.getPaidCount() > 0) {
      return ContextCompat.getColor(context, R.color.red);
    } else {
      return ContextCompat.getColor(context, R.color.green);
    }
  }

  public void setEnabledDejaPay(Boolean enabledDejaPay) {
    this.enabledDejaPay = enabledDejaPay;
  }

  /**
   * Builds a new wrapper each call around the summary's current merchant, so it reflects any
   * earlier setMerchant.
   */
  public MerchantViewModel merchant() {
    return new MerchantViewModel(context, model.getMerchant());
  }

  public String merchantName() {
    return context.getString(
        R.string.merchants_summary_merchantName, model.getMerchant().name());
  }

  public String logoUrl() {
    return model.getLogoUrl();
  }

  /**
   * Replaces the merchant on the shared summary model, so later merchant() and merchantName()
   * calls see the new one.
   */
  public void setMerchant(Merchant merchant) {
    model.setMerchant(merchant);
  }
}
