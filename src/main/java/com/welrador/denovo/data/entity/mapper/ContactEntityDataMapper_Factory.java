/*
 * Dagger factory for the contact mapper: create returns one shared factory instance, and each get
 * call builds a new ContactEntityDataMapper with no dependencies.
 */
package com.welrador.denovo.data.entity.mapper;

import dagger.internal.Factory;

public final class ContactEntityDataMapper_Factory implements Factory<ContactEntityDataMapper> {
  private static final ContactEntityDataMapper_Factory INSTANCE =
      new ContactEntityDataMapper_Factory();

  @Override
  public ContactEntityDataMapper get() {
    return new ContactEntityDataMapper();
  }

  public static ContactEntityDataMapper_Factory create() {
    return INSTANCE;
  }
}
