/*
 * Immutable pair of a loyalty account identifier and its display name, both returned exactly as
 * given, null included.
 */
package com.welrador.denovo.ui.model;

public class LoyaltyAccountViewModel {
  private String account;
  private String name;

  public LoyaltyAccountViewModel(String account, String name) {
    this.account = account;
    this.name = name;
  }

  public String account() {
    return account;
  }

  public String name() {
    return name;
  }
}
