/*
 * Dagger factory that builds a new MessageDomainMapper on each get(), taking the formatter from
 * the provider bound for it.
 */
package com.welrador.denovo.ui.model.mapper;

import com.welrador.denovo.ui.model.IDateTimeFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDomainMapper_Factory implements Factory<MessageDomainMapper> {
  private final Provider<IDateTimeFormat> fullDateFormatProvider;

  public MessageDomainMapper_Factory(Provider<IDateTimeFormat> fullDateFormatProvider) {
    this.fullDateFormatProvider = fullDateFormatProvider;
  }

  @Override
  public MessageDomainMapper get() {
    // The provider is called here rather than in the constructor, so no formatter is obtained
    // until a mapper is actually requested.
    return new MessageDomainMapper(fullDateFormatProvider.get());
  }

  public static MessageDomainMapper_Factory create(Provider<IDateTimeFormat> fullDateFormatProvider) {
    return new MessageDomainMapper_Factory(fullDateFormatProvider);
  }
}
