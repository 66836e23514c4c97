/*
 * Dagger component that injects EditContactFragment. Outside bindings come from
 * HasEditContactFrDepends and the use cases from MerchantsModule. The caller builds the component
 * with an implementation of that interface, then calls inject; the three named UseCase methods
 * expose the same bindings for direct lookup.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.view.fragment.EditContactFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = EditContactFrComponent.HasEditContactFrDepends.class, modules = MerchantsModule.class)
public interface EditContactFrComponent {

  /**
   * Only the provision methods here, including those inherited from HasBaseDepends, reach the
   * component from outside, so MerchantsModule gets the merchants repository only through this
   * method.
   */
  interface HasEditContactFrDepends extends HasBaseDepends {

    IMerchantsRepository merchantsRepository();
  }

  @Named("getMerchantContactDetails") UseCase getContactDetailsUseCase();

  /**
   * Dagger matches on the exact type plus the qualifier. UseCase<Contact> and the raw UseCase
   * beside it are therefore different keys, and each needs a binding declared in that same form
   * and under that name.
   */
  @Named("saveContact") UseCase<Contact> saveContactUseCase();

  @Named("prepareNewContact") UseCase prepareNewContactUseCase();

  void inject(EditContactFragment editContactFragment);
}
