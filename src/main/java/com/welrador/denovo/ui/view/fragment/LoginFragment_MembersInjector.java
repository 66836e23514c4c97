/*
 * Fills a LoginFragment's four injected fields from providers under Dagger's MembersInjector
 * contract. injectMembers sets the logger declared in BaseFragment first, then the presenter
 * declared in BaseLoadableFragment, then the preference service and the progress dialog declared
 * in LoginFragment. Each provider is asked for one instance per call. create and the constructor
 * only keep the providers, so nothing is fetched until injectMembers runs.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<IPreferenceService> preferenceStorageProvider;

  private final Provider<IProgressDialog> progressDialogProvider;

  public LoginFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<IProgressDialog> progressDialogProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<IPreferenceService> preferenceStorageProvider,
      Provider<IProgressDialog> progressDialogProvider) {
    return new LoginFragment_MembersInjector(
        loggerProvider, presenterProvider, preferenceStorageProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The two LoginFragment fields are set after both base-class fields; the presenter is
    // therefore already in place when they are assigned.
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, so preferenceStorage and
   * progressDialog must not become private or move to another package.
   */
  public static void injectPreferenceStorage(
      LoginFragment instance, IPreferenceService preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  public static void injectProgressDialog(
      LoginFragment instance, IProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
