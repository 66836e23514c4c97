/*
 * Builds IPickerDialog values by calling DialogsModule.pickerDialog with an Activity taken from an
 * injected Provider. Each get() fetches the Activity again, and since the module creates a new
 * PickerDialog per call, it yields a distinct dialog. The static proxy makes the same call with a
 * caller-supplied Activity, and both paths throw NullPointerException instead of returning null.
 */
package com.welrador.denovo.di.modules;

import android.app.Activity;

import com.welrador.denovo.ui.dialogs.IPickerDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogsModule_PickerDialogFactory implements Factory<IPickerDialog> {
  private final DialogsModule module;

  private final Provider<Activity> activityProvider;

  public DialogsModule_PickerDialogFactory(DialogsModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IPickerDialog get() {
    return Preconditions.checkNotNull(
        module.pickerDialog(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogsModule_PickerDialogFactory create(DialogsModule module,
      Provider<Activity> activityProvider) {
    return new DialogsModule_PickerDialogFactory(module, activityProvider);
  }

  public static IPickerDialog proxyPickerDialog(DialogsModule instance, Activity activity) {
    return Preconditions.checkNotNull(
        instance.pickerDialog(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
