/*
 * Dagger component that injects LauncherFragment. It installs both AuthorizationModule and
 * AccountModule, drawing push, notifications and auth bindings from HasLauncherFrDepends. It
 * exposes the use case that checks user authorization.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.di.modules.AuthorizationModule;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.domain.repository.INotificationsRepository;
import com.welrador.denovo.ui.view.fragment.LauncherFragment;

import dagger.Component;

import javax.inject.Named;

/**
 * Both modules share one binding graph here, so no two bindings across them and the dependency
 * interface may use the same type and qualifier.
 */
@PerFragment
@Component(dependencies = LauncherFrComponent.HasLauncherFrDepends.class, modules = {
    AuthorizationModule.class, AccountModule.class })
public interface LauncherFrComponent {

  // Push service, notifications repository and auth repository are the outside bindings both
  // installed modules can rely on in this component.
  interface HasLauncherFrDepends extends HasBaseDepends {

    IPushService pushService();

    INotificationsRepository notificationsRepository();

    IAuthRepository authRepository();
  }

  // Raw UseCase key qualified "checkAuthorizationUser".
  @Named("checkAuthorizationUser")
  UseCase checkAuthorizationUserUseCase();

  void inject(LauncherFragment launcherFragment);
}
