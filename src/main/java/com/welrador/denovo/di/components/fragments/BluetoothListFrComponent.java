/*
 * Declares a fragment-scoped Dagger component that injects BluetoothListFragment from
 * PaymentsModule and DialogsModule. The host Activity and preference service come through the
 * nested dependency interface.
 */
package com.welrador.denovo.di.components.fragments;

import android.app.Activity;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.DialogsModule;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.ui.view.fragment.BluetoothListFragment;

import dagger.Component;

@PerFragment
@Component(
        modules = {
                PaymentsModule.class,
                DialogsModule.class
        },
        dependencies = {
                BluetoothListFrComponent.HasBluetoothListFrDepends.class
        }
)
public interface BluetoothListFrComponent {
    void inject(BluetoothListFragment fragment);

    // Requires the parent to expose the Activity and the preference service in addition to the
    // base dependencies.
    public interface HasBluetoothListFrDepends extends HasBaseDepends {
        Activity activity();
        IPreferenceService preferenceService();
    }
}
