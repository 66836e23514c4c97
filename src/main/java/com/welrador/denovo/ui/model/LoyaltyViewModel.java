/*
 * Holds a loyalty lookup's tpn and phone, fixed at construction, plus rewards and total strings
 * that stay null until their setters are called.
 */
package com.welrador.denovo.ui.model;

public class LoyaltyViewModel {
  final private String tpn;
  final private String phone;

  private String rewards;
  private String total;

  public LoyaltyViewModel(String tpn, String phone) {

    this.tpn = tpn;
    this.phone = phone;
  }

  public String phone() {
    return phone;
  }

  public String tpn() {
    return tpn;
  }

  public String rewards() {
    return rewards;
  }

  public void setRewards(String rewards) {
    this.rewards = rewards;
  }

  public String total() {
    return total;
  }

  public void setTotal(String total) {
    this.total = total;
  }
}
