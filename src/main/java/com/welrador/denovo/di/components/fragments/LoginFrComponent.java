/*
 * Dagger component that injects LoginFragment. It installs AuthorizationModule and DialogsModule,
 * and draws an Activity plus auth, preference and push bindings from HasLoginFrDepends. It exposes
 * the user authorization use case.
 */
package com.welrador.denovo.di.components.fragments;

import android.app.Activity;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.AuthorizationModule;
import com.welrador.denovo.di.modules.DialogsModule;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.ui.view.fragment.LoginFragment;

import dagger.Component;

import javax.inject.Named;

/**
 * Bindings from both modules join one graph with the dependency's provisions, so no type and
 * qualifier pair may be bound twice among them.
 */
@PerFragment
@Component(dependencies = LoginFrComponent.HasLoginFrDepends.class, modules = {
    AuthorizationModule.class,
    DialogsModule.class})
public interface LoginFrComponent {

  interface HasLoginFrDepends extends HasBaseDepends {

    /**
     * Exposes an Activity on top of the base Context; bindings in DialogsModule or
     * AuthorizationModule can ask for either of them.
     */
    Activity activity();

    IAuthRepository authRepository();

    IPreferenceService preferenceService();

    IPushService pushService();
  }

  // Raw UseCase key qualified "authorizeUser".
  @Named("authorizeUser")
  UseCase authorizeUserUseCase();

  void inject(LoginFragment loginFragment);
}
