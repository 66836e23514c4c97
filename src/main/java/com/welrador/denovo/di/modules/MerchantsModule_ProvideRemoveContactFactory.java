/*
 * Supplies the UseCase<Contact> that MerchantsModule.provideRemoveContact returns for a
 * RemoveContact obtained from the stored provider. get() and the static proxy both route through
 * that module method and fail with NullPointerException on a null result. create only constructs
 * the factory.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.RemoveContact;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantsModule_ProvideRemoveContactFactory implements Factory<UseCase<Contact>> {
  private final MerchantsModule module;

  private final Provider<RemoveContact> removeContactProvider;

  public MerchantsModule_ProvideRemoveContactFactory(MerchantsModule module,
      Provider<RemoveContact> removeContactProvider) {
    this.module = module;
    this.removeContactProvider = removeContactProvider;
  }

  /**
   * The provider is resolved again on each call and nothing is kept, so the returned instance is
   * whatever the module yields for that call.
   */
  @Override
  public UseCase<Contact> get() {
    return Preconditions.checkNotNull(
        module.provideRemoveContact(removeContactProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantsModule_ProvideRemoveContactFactory create(MerchantsModule module,
      Provider<RemoveContact> removeContactProvider) {
    return new MerchantsModule_ProvideRemoveContactFactory(module, removeContactProvider);
  }

  public static UseCase<Contact> proxyProvideRemoveContact(MerchantsModule instance,
      RemoveContact removeContact) {
    return Preconditions.checkNotNull(
        instance.provideRemoveContact(removeContact), "Cannot return null from a non-@Nullable @Provides method");
  }
}
