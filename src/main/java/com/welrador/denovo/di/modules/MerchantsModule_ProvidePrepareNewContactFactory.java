/*
 * Binds the raw UseCase returned by MerchantsModule.providePrepareNewContact, passing it the
 * PrepareNewContact taken from the stored provider. get() and the static proxy both pass through
 * Preconditions.checkNotNull, so a null from the module fails with NullPointerException, and
 * create just calls the constructor.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.PrepareNewContact;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantsModule_ProvidePrepareNewContactFactory implements Factory<UseCase> {
  private final MerchantsModule module;

  private final Provider<PrepareNewContact> prepareNewContactProvider;

  public MerchantsModule_ProvidePrepareNewContactFactory(MerchantsModule module,
      Provider<PrepareNewContact> prepareNewContactProvider) {
    this.module = module;
    this.prepareNewContactProvider = prepareNewContactProvider;
  }

  /**
   * Nothing is cached, because each call asks the provider and the module again. Whether the same
   * UseCase comes back depends on them.
   */
  @Override
  public UseCase get() {
    return Preconditions.checkNotNull(
        module.providePrepareNewContact(prepareNewContactProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantsModule_ProvidePrepareNewContactFactory create(MerchantsModule module,
      Provider<PrepareNewContact> prepareNewContactProvider) {
    return new MerchantsModule_ProvidePrepareNewContactFactory(module, prepareNewContactProvider);
  }

  public static UseCase proxyProvidePrepareNewContact(MerchantsModule instance,
      PrepareNewContact prepareNewContact) {
    return Preconditions.checkNotNull(
        instance.providePrepareNewContact(prepareNewContact), "Cannot return null from a non-@Nullable @Provides method");
  }
}
