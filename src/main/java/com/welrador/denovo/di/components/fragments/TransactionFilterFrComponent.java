/*
 * Dagger component scoped with @PerFragment with no modules. It injects TransactionFilterFragment
 * using the bindings inherited from HasBaseDepends plus any classes Dagger can build from @Inject
 * constructors.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.ui.view.fragment.TransactionFilterFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = TransactionFilterFrComponent.HasTransactionFilterFrDepends.class)
public interface TransactionFilterFrComponent {

    interface HasTransactionFilterFrDepends extends HasBaseDepends {
    }

    void inject(TransactionFilterFragment transactionFilterFragment);
}
