/*
 * Declares a fragment-scoped Dagger component that injects ContactDetailsFragment and exposes the
 * merchant contact details use case from MerchantsModule. The merchants repository is supplied by
 * the parent through the nested interface.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.view.fragment.ContactDetailsFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(
        modules = {
                MerchantsModule.class
        },
        dependencies = {
                ContactDetailsFrComponent.HasContactDetailsFrDepends.class
        }
)
public interface ContactDetailsFrComponent {
    void inject(ContactDetailsFragment fragment);

    @Named("getMerchantContactDetails")
    UseCase getContactDetailsUseCase();

    // Implementations must expose the merchants repository alongside the base dependencies.
    public interface HasContactDetailsFrDepends extends HasBaseDepends {
        IMerchantsRepository merchantsRepository();
    }
}
