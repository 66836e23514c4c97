/*
 * Supplies progress, picker and confirm dialogs, each built fresh around the injected Activity, so
 * any graph using this module needs an Activity binding. These methods carry no scope annotation,
 * so every injection point receives its own dialog object.
 */
package com.welrador.denovo.di.modules;

import android.app.Activity;

import com.welrador.denovo.ui.dialogs.ConfirmDialog;
import com.welrador.denovo.ui.dialogs.IConfirmDialog;
import com.welrador.denovo.ui.dialogs.IPickerDialog;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.dialogs.PickerDialog;
import com.welrador.denovo.ui.dialogs.ProgressBarDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class DialogsModule {
	@Provides
	IProgressDialog progressDialog(Activity activity) {
		return new ProgressBarDialog(activity);
	}

	@Provides
	IPickerDialog pickerDialog(Activity activity) {
		return new PickerDialog(activity);
	}

	@Provides
	IConfirmDialog confirmDialog(Activity activity) {
		return new ConfirmDialog(activity);
	}
}
