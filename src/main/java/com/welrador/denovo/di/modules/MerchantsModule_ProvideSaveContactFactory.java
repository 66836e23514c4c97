/*
 * Provides the UseCase<Contact> that MerchantsModule.provideSaveContact returns for a SaveContact
 * pulled from the stored provider. get() and the static proxy share the null check, so a null from
 * the module becomes NullPointerException, and create only calls the constructor.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.interactor.SaveContact;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantsModule_ProvideSaveContactFactory implements Factory<UseCase<Contact>> {
  private final MerchantsModule module;

  private final Provider<SaveContact> saveContactProvider;

  public MerchantsModule_ProvideSaveContactFactory(MerchantsModule module,
      Provider<SaveContact> saveContactProvider) {
    this.module = module;
    this.saveContactProvider = saveContactProvider;
  }

  /**
   * The SaveContact provider is asked anew on each call, so this factory never hands back a stored
   * instance of its own.
   */
  @Override
  public UseCase<Contact> get() {
    return Preconditions.checkNotNull(
        module.provideSaveContact(saveContactProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantsModule_ProvideSaveContactFactory create(MerchantsModule module,
      Provider<SaveContact> saveContactProvider) {
    return new MerchantsModule_ProvideSaveContactFactory(module, saveContactProvider);
  }

  public static UseCase<Contact> proxyProvideSaveContact(MerchantsModule instance,
      SaveContact saveContact) {
    return Preconditions.checkNotNull(
        instance.provideSaveContact(saveContact), "Cannot return null from a non-@Nullable @Provides method");
  }
}
