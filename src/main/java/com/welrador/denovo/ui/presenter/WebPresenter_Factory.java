/*
 * Dagger factory for the argument-less WebPresenter; create returns one shared factory.
 */
package com.welrador.denovo.ui.presenter;

import dagger.internal.Factory;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  /**
   * The factory holds no state, so one instance serves every caller.
   */
  private static final WebPresenter_Factory INSTANCE = new WebPresenter_Factory();

  @Override
  public WebPresenter get() {
    // Returns a new presenter on every call.
    return new WebPresenter();
  }

  public static WebPresenter_Factory create() {
    return INSTANCE ;
  }
}
