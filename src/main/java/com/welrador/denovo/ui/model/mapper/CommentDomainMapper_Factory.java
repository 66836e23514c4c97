/*
 * Dagger factory that creates a new CommentDomainMapper on each get(), drawing the formatter from
 * its provider at that moment.
 */
package com.welrador.denovo.ui.model.mapper;

import com.welrador.denovo.ui.model.IDateTimeFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDomainMapper_Factory implements Factory<CommentDomainMapper> {
  private final Provider<IDateTimeFormat> fullDateFormatProvider;

  public CommentDomainMapper_Factory(Provider<IDateTimeFormat> fullDateFormatProvider) {
    this.fullDateFormatProvider = fullDateFormatProvider;
  }

  @Override
  public CommentDomainMapper get() {
    // The provider is asked on every call, so whether mappers share one formatter depends on how
    // that provider is scoped.
    return new CommentDomainMapper(fullDateFormatProvider.get());
  }

  public static CommentDomainMapper_Factory create(Provider<IDateTimeFormat> fullDateFormatProvider) {
    return new CommentDomainMapper_Factory(fullDateFormatProvider);
  }
}
