/*
 * Immutable holder for a national score and a current score, both boxed so either may be null;
 * currentScore returns the value stored as score.
 */
package com.welrador.denovo.ui.model;

public class MarketSmartViewModel {
  private final Integer nationalScore;
  private final Integer score;

  public MarketSmartViewModel(Integer nationalScore, Integer score) {
    this.nationalScore = nationalScore;
    this.score = score;
  }

  public Integer nationalScore() {
    return nationalScore;
  }

  public Integer currentScore() {
    return score;
  }
}
