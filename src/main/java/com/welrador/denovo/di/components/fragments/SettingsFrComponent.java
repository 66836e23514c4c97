/*
 * Dagger component scoped with @PerFragment for the settings screen. Its dependency interface
 * supplies push, preference, auth, merchant and notification-preference services, and
 * AuthorizationModule and AccountModule contribute further bindings. Inject fills
 * SettingsFragment's fields from the merged graph.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.di.modules.AuthorizationModule;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.view.fragment.SettingsFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = SettingsFrComponent.HasSettingsFrDepends.class,
           modules = {AuthorizationModule.class, AccountModule.class})
public interface SettingsFrComponent {

    interface HasSettingsFrDepends extends HasBaseDepends {
        IPushService pushService();

        IPreferenceService preferenceService();

        IAuthRepository authRepository();

        IMerchantsRepository merchantsRepository();

        INotificationPreferenceService notificationPreferenceService();
    }

    // Shares the "logoutUser" key and type with ResetPasswordFrComponent, so any rename of that
    // binding must be applied to both components.
    @Named("logoutUser")
    UseCase<Object> logoutUserUseCase();

    void inject(SettingsFragment settingsFragment);
}
