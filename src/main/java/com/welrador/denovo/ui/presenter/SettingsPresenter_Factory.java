/*
 * Dagger factory for SettingsPresenter. It holds one provider per constructor dependency, and each
 * get call takes an instance from every provider and passes them to the constructor in its
 * declared order. Every get builds a new presenter, and the providers decide whether the
 * dependencies inside it are shared.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<UseCase<Object>> logoutUserProvider;

  private final Provider<UseCase<Object>> getSettingDetailsProvider;

  private final Provider<IPreferenceService> preferenceServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  public SettingsPresenter_Factory(
      Provider<ILoggerService> loggerProvider,
      Provider<UseCase<Object>> logoutUserProvider,
      Provider<UseCase<Object>> getSettingDetailsProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<EventBus> eventBusProvider) {
    this.loggerProvider = loggerProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.getSettingDetailsProvider = getSettingDetailsProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Argument order must follow the constructor's parameter order. Both use-case providers have the
   * same type, so swapping them would still compile but would wire logout and setting details the
   * wrong way round.
   */
  @Override
  public SettingsPresenter get() {
    return new SettingsPresenter(loggerProvider.get(), logoutUserProvider.get(), getSettingDetailsProvider.get(), preferenceServiceProvider.get(), userServiceProvider.get(), eventBusProvider.get());
  }

  /**
   * Static entry point that only wraps the six providers; no dependency is resolved until get is
   * called.
   */
  public static SettingsPresenter_Factory create(
      Provider<ILoggerService> loggerProvider,
      Provider<UseCase<Object>> logoutUserProvider,
      Provider<UseCase<Object>> getSettingDetailsProvider,
      Provider<IPreferenceService> preferenceServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<EventBus> eventBusProvider) {
    return new SettingsPresenter_Factory(loggerProvider, logoutUserProvider, getSettingDetailsProvider, preferenceServiceProvider, userServiceProvider, eventBusProvider);
  }
}
