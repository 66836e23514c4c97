/*
 * Maps a landing item type to the Android string resource id that labels it, falling back to an
 * undefined-label resource for any type it does not list.
 */
package com.welrador.denovo.ui.model;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.LandingItem;

import java.util.HashMap;
import java.util.Map;

public class LandingItemViewModel {
  /**
   * Rebuilds the type-to-resource map on every call, then looks the type up; a null type, or any
   * type not put in the map, finds no entry.
   */
  public static int stringResLandingOrder(LandingItem.Type landingType) {
    Map<LandingItem.Type, Integer> itemTypeId = new HashMap<>();
    itemTypeId.put(LandingItem.Type.Company, R.string.enums_LandingItem_Company);
    itemTypeId.put(LandingItem.Type.Merchant, R.string.enums_LandingItem_Merchant);
    itemTypeId.put(LandingItem.Type.Transactions, R.string.enums_LandingItem_Transactions);
    itemTypeId.put(LandingItem.Type.Rewardy, R.string.enums_LandingItem_Rewardy);
    itemTypeId.put(LandingItem.Type.Loyalty, R.string.enums_LandingItem_Loyalty);
    itemTypeId.put(LandingItem.Type.MarketSmart, R.string.enums_LandingItem_MarketSmart);
    itemTypeId.put(LandingItem.Type.DejaPay, R.string.enums_LandingItem_DejaPay);
    itemTypeId.put(LandingItem.Type.Polls, R.string.enums_LandingItem_Polls);
    itemTypeId.put(LandingItem.Type.Billing, R.string.enums_LandingItem_Billing);
    itemTypeId.put(LandingItem.Type.Reports, R.string.enums_LandingItem_Reports);

    Integer id = itemTypeId.get(landingType);
    // A missing entry becomes the undefined label, so the unboxing below always has a value to
    // work on.
    if (id == null) {
      id = R.string.enums_LandingItem_Undefined;
    }
    return id.intValue();
  }
}
