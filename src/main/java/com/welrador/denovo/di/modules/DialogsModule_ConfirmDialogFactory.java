/*
 * Builds IConfirmDialog values for the graph by calling DialogsModule.confirmDialog with the
 * Activity drawn from an injected Provider. get() asks the provider for the Activity on every
 * call, and because the module constructs a new ConfirmDialog each time, it returns a new dialog
 * per call. The static proxy does the same with an Activity passed in, and both paths reject a
 * null result with NullPointerException.
 */
package com.welrador.denovo.di.modules;

import android.app.Activity;

import com.welrador.denovo.ui.dialogs.IConfirmDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogsModule_ConfirmDialogFactory implements Factory<IConfirmDialog> {
  private final DialogsModule module;

  private final Provider<Activity> activityProvider;

  public DialogsModule_ConfirmDialogFactory(DialogsModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IConfirmDialog get() {
    return Preconditions.checkNotNull(
        module.confirmDialog(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogsModule_ConfirmDialogFactory create(DialogsModule module,
      Provider<Activity> activityProvider) {
    return new DialogsModule_ConfirmDialogFactory(module, activityProvider);
  }

  public static IConfirmDialog proxyConfirmDialog(DialogsModule instance, Activity activity) {
    return Preconditions.checkNotNull(
        instance.confirmDialog(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
