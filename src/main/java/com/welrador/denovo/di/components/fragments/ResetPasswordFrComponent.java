/*
 * Dagger component scoped with @PerFragment for the reset password screen. The dependency
 * interface supplies push, preference, notification-preference and auth services, and
 * AuthorizationModule adds its bindings. A named logout use case is exposed, and inject hands the
 * graph to ResetPasswordFragment.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.AuthorizationModule;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.ui.view.fragment.ResetPasswordFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = ResetPasswordFrComponent.HasResetPasswordFrDepends.class,
           modules = {AuthorizationModule.class})
public interface ResetPasswordFrComponent {

    interface HasResetPasswordFrDepends extends HasBaseDepends {
        IPushService pushService();

        IPreferenceService preferenceService();

        IAuthRepository authRepository();

        INotificationPreferenceService notificationPreferenceService();
    }

    // Uses the same "logoutUser" key and UseCase<Object> type as SettingsFrComponent, so a change
    // to this binding's name or type must be made in both components.
    @Named("logoutUser")
    UseCase<Object> logoutUserUseCase();

    void inject(ResetPasswordFragment resetPasswordFragment);
}
