package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.ui.view.fragment.MessageFilterFragment;

import dagger.Component;

/**
 * A component whose lifetime is the lifetime of the fragment.
 */
@PerFragment
@Component(dependencies = MessageFilterFrComponent.HasMessageFilterFrDepends.class,
        modules = {})
public interface MessageFilterFrComponent {

    void inject(MessageFilterFragment fragment);

    // Adds nothing beyond HasBaseDepends; with no modules, the fragment can only receive those
    // bindings.
    interface HasMessageFilterFrDepends extends HasBaseDepends {
    }
}
