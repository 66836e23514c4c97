/*
 * Dagger Factory returning one shared factory from create() and a new PollEntityMapper from each
 * get().
 */
package com.welrador.denovo.data.entity.mapper;

import dagger.internal.Factory;

public final class PollEntityMapper_Factory implements Factory<PollEntityMapper> {
  private static final PollEntityMapper_Factory INSTANCE = new PollEntityMapper_Factory();

  @Override
  public PollEntityMapper get() {
    return new PollEntityMapper();
  }

  public static PollEntityMapper_Factory create() {
    return INSTANCE;
  }
}
