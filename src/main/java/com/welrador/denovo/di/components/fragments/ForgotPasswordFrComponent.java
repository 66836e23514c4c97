/*
 * Dagger component that injects ForgotPasswordFragment. It installs AccountModule and takes the
 * auth repository, on top of the base set, from HasForgotPasswordFrDepends. It exposes the
 * password recovery use case.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.ui.view.fragment.ForgotPasswordFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = ForgotPasswordFrComponent.HasForgotPasswordFrDepends.class, modules = AccountModule.class)
public interface ForgotPasswordFrComponent {

  /**
   * The auth repository is the only non-base outside binding; AccountModule sees nothing else from
   * outside this interface.
   */
  interface HasForgotPasswordFrDepends extends HasBaseDepends {

    IAuthRepository authRepository();
  }

  /**
   * Matches only a UseCase<String> binding qualified "recoveryPassword".
   */
  @Named("recoveryPassword") UseCase<String> recoveryPasswordUseCase();

  void inject(ForgotPasswordFragment forgotPasswordFragment);
}
