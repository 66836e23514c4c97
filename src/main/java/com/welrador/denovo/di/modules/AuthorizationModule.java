/*
 * Declares Dagger bindings for the authorization interactors: each @Provides method returns its
 * concrete argument unchanged, exposing it under a UseCase type plus a @Named qualifier and the
 * @PerFragment scope. A consumer must ask for the same name and the same UseCase form, raw or
 * parameterized, to receive a binding.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.domain.interactor.AcceptDisclaimer;
import com.welrador.denovo.domain.interactor.AuthorizeUser;
import com.welrador.denovo.domain.interactor.CheckAuthorizationUser;
import com.welrador.denovo.domain.interactor.LogoutUser;
import com.welrador.denovo.domain.interactor.ResetPassword;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Login;
import com.welrador.denovo.domain.models.ResetPasswordModel;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class AuthorizationModule {

    @PerFragment
    @Provides
    @Named("authorizeUser")
    UseCase provideAuthorizeUserUseCase(AuthorizeUser authorizeUser) {
        return authorizeUser;
    }

    /**
     * The extra parentheses around the name leave the string unchanged, so the key is plain
     * checkAuthorizationUser.
     */
    @PerFragment
    @Provides
    @Named(("checkAuthorizationUser"))
    UseCase provideCheckAuthorizationUserUseCase(CheckAuthorizationUser checkAuthorizationUser) {
        return checkAuthorizationUser;
    }

    @PerFragment
    @Provides
    @Named(("acceptDisclaimer"))
    UseCase<Login> provideAcceptDisclaimerUseCase(AcceptDisclaimer acceptDisclaimer) {
        return acceptDisclaimer;
    }

    @PerFragment
    @Provides
    @Named("logoutUser")
    UseCase<Object> provideLogoutUserUseCase(LogoutUser logoutUser) {
        return logoutUser;
    }

    @PerFragment
    @Provides
    @Named("resetPassword")
    UseCase<ResetPasswordModel> provideResetPassword(ResetPassword secondStepAuthorizeUser) {
        return secondStepAuthorizeUser;
    }
}
