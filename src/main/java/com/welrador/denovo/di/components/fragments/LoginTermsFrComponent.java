/*
 * Dagger component that injects LoginTermsFragment. It installs AuthorizationModule and draws
 * push, auth and preference bindings from HasLoginTermsFrDepends. It exposes the
 * disclaimer-acceptance use case.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.AuthorizationModule;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Login;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.ui.view.fragment.LoginTermsFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = LoginTermsFrComponent.HasLoginTermsFrDepends.class, modules = AuthorizationModule.class)
public interface LoginTermsFrComponent {

  /**
   * Same three extra bindings as the login interface minus the Activity, so AuthorizationModule
   * bindings used here cannot depend on an Activity.
   */
  interface HasLoginTermsFrDepends extends HasBaseDepends {

    IPushService pushService();

    IAuthRepository authRepository();

    IPreferenceService preferenceService();
  }

  /**
   * Login is part of the key, so this matches only a UseCase<Login> binding qualified
   * "acceptDisclaimer".
   */
  @Named("acceptDisclaimer")
  UseCase<Login> acceptDisclaimerUseCase();

  void inject(LoginTermsFragment loginTermsFragment);
}
