/*
 * Declares a fragment-scoped Dagger component for ChangePasswordFragment that combines
 * AccountModule and AuthorizationModule. It exposes a password-change use case and a
 * user-authorization use case. The parent must supply the auth repository, push service and
 * preference service.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.di.modules.AuthorizationModule;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PasswordChange;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.ui.view.fragment.ChangePasswordFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(
        modules = {
                AccountModule.class,
                AuthorizationModule.class
        },
        dependencies = {
                ChangePasswordFrComponent.HasChangePasswordFrDepends.class
        }
)
public interface ChangePasswordFrComponent {

    void inject(ChangePasswordFragment fragment);

    // Parameterized with PasswordChange, so it is keyed apart from raw UseCase bindings even
    // before its name is considered.
    @Named("changePassword")
    UseCase<PasswordChange> changePasswordUseCase();

    // Raw UseCase type; the name qualifier alone tells it apart from other raw UseCase bindings in
    // this graph.
    @Named("authorizeUser")
    UseCase authorizeUserUseCase();

    public interface HasChangePasswordFrDepends extends HasBaseDepends {
        IAuthRepository authRepository();
        IPushService pushService();
        IPreferenceService preferenceService();
    }
}
