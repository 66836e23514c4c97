/*
 * Builds IProgressDialog values by calling DialogsModule.progressDialog with an Activity taken
 * from an injected Provider. Each get() re-reads the Activity provider, and because the module
 * wraps it in a new ProgressBarDialog, it hands out a distinct dialog per call. The static proxy
 * makes the same call with an Activity given directly, and both paths throw NullPointerException
 * instead of returning null.
 */
package com.welrador.denovo.di.modules;

import android.app.Activity;

import com.welrador.denovo.ui.dialogs.IProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogsModule_ProgressDialogFactory implements Factory<IProgressDialog> {
  private final DialogsModule module;

  private final Provider<Activity> activityProvider;

  public DialogsModule_ProgressDialogFactory(DialogsModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IProgressDialog get() {
    return Preconditions.checkNotNull(
        module.progressDialog(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogsModule_ProgressDialogFactory create(DialogsModule module,
      Provider<Activity> activityProvider) {
    return new DialogsModule_ProgressDialogFactory(module, activityProvider);
  }

  public static IProgressDialog proxyProgressDialog(DialogsModule instance, Activity activity) {
    return Preconditions.checkNotNull(
        instance.progressDialog(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
