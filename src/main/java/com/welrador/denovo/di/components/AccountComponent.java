/*
 * Activity-scoped Dagger component that adds MerchantsModule and AccountModule to ActivityModule
 * and takes everything else from ApplicationComponent. It extends ActivityComponent and six
 * Has...Depends interfaces, so every method those interfaces declare becomes a method of this
 * component. Dagger must satisfy each one from these three modules or from ApplicationComponent's
 * getters, or the build fails.
 */
package com.welrador.denovo.di.components;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.components.fragments.AccountFrComponent;
import com.welrador.denovo.di.components.fragments.ChangePasswordFrComponent;
import com.welrador.denovo.di.components.fragments.FeedbackFrComponent;
import com.welrador.denovo.di.components.fragments.ForgotPasswordFrComponent;
import com.welrador.denovo.di.components.fragments.RemoteLoggerSettingsFrComponent;
import com.welrador.denovo.di.components.fragments.SettingsFrComponent;
import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.di.modules.ActivityModule;
import com.welrador.denovo.di.modules.MerchantsModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, MerchantsModule.class, AccountModule.class})
public interface AccountComponent
        extends ActivityComponent,
        AccountFrComponent.HasAccountFrDepends,
        ForgotPasswordFrComponent.HasForgotPasswordFrDepends,
        ChangePasswordFrComponent.HasChangePasswordFrDepends,
        SettingsFrComponent.HasSettingsFrDepends,
        RemoteLoggerSettingsFrComponent.HasRemoteLoggerSettingsFrDepends,
        FeedbackFrComponent.HasFeedbackFrDepends
{
}
