/*
 * Activity-scoped Dagger component built from ApplicationComponent and ActivityModule. Extending
 * the three Has...Depends interfaces makes their declared methods part of this component, so each
 * needs a binding from those two sources.
 */
package com.welrador.denovo.di.components;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.components.fragments.LoginFrComponent;
import com.welrador.denovo.di.components.fragments.LoginTermsFrComponent;
import com.welrador.denovo.di.components.fragments.ResetPasswordFrComponent;
import com.welrador.denovo.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = { ApplicationComponent.class }, modules = { ActivityModule.class })
public interface AuthorizationComponent
        extends ActivityComponent,
        LoginFrComponent.HasLoginFrDepends,
        ResetPasswordFrComponent.HasResetPasswordFrDepends,
        LoginTermsFrComponent.HasLoginTermsFrDepends
{
}
