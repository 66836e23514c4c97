/*
 * Declares the fragment-scoped Dagger component that injects AccountFragment. Its bindings come
 * from AccountModule and from whatever object implements the nested dependency interface.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.ui.view.fragment.AccountFragment;

import dagger.Component;

@PerFragment
@Component(
        modules = {
                AccountModule.class
        },
        dependencies = AccountFrComponent.HasAccountFrDepends.class
)
public interface AccountFrComponent {
    void inject(AccountFragment fragment);

    // Adds no methods of its own, so the base dependency set alone has to cover the fragment's
    // needs.
    public interface HasAccountFrDepends extends HasBaseDepends {}
}
