/*
 * Dagger factory for the company mapper: create returns one shared factory instance, and each get
 * call builds a new CompanyEntityDataMapper with no dependencies.
 */
package com.welrador.denovo.data.entity.mapper;

import dagger.internal.Factory;

public final class CompanyEntityDataMapper_Factory implements Factory<CompanyEntityDataMapper> {
  private static final CompanyEntityDataMapper_Factory INSTANCE =
      new CompanyEntityDataMapper_Factory();

  @Override
  public CompanyEntityDataMapper get() {
    return new CompanyEntityDataMapper();
  }

  public static CompanyEntityDataMapper_Factory create() {
    return INSTANCE;
  }
}
