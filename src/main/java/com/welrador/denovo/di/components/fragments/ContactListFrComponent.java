/*
 * Declares a fragment-scoped Dagger component for ContactListFragment that exposes two
 * MerchantsModule use cases. One loads the merchant contact list and the other removes a contact.
 * The merchants repository comes from the nested dependency interface.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.view.fragment.ContactListFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(
        modules = {
                MerchantsModule.class
        },
        dependencies = {
                ContactListFrComponent.HasContactListFrDepends.class
        }
)
public interface ContactListFrComponent {
    void inject(ContactListFragment fragment);

    @Named("getMerchantContactList")
    UseCase getContactListUseCase();

    // Its Contact type argument keys this binding apart from the raw list use case above, in
    // addition to its name.
    @Named("removeContact")
    UseCase<Contact> removeContactUseCase();

    public interface HasContactListFrDepends extends HasBaseDepends {
        IMerchantsRepository merchantsRepository();
    }
}
