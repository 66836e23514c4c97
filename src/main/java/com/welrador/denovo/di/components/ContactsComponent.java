/*
 * Activity-scoped component over ApplicationComponent and ActivityModule. The three Has...Depends
 * interfaces it extends add their methods to it, and Dagger must resolve each from that module or
 * the dependency's getters.
 */
package com.welrador.denovo.di.components;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.components.fragments.ContactDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.ContactListFrComponent;
import com.welrador.denovo.di.components.fragments.EditContactFrComponent;
import com.welrador.denovo.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = { ApplicationComponent.class }, modules = { ActivityModule.class })
public interface ContactsComponent
        extends ActivityComponent,
        ContactListFrComponent.HasContactListFrDepends,
        ContactDetailsFrComponent.HasContactDetailsFrDepends,
        EditContactFrComponent.HasEditContactFrDepends
{
}
