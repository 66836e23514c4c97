/*
 * Hides or shows the soft keyboard through InputMethodManager, optionally after a delay.
 */
package com.welrador.denovo.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
	public static void hide(Activity activity) {
		// With nothing focused this is null, and hideSoft then returns without doing anything.
		View view = activity.getCurrentFocus();
		hideSoft(activity, view);

	}

	public static void hideSoft(Context context, View view) {
		if (view == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) context.getSystemService(
				Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		view.clearFocus();
	}

	public static void show(final View editText) {
		if (editText != null) {
			InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// Focus comes before the request because showSoftInput acts on the focused view.
			editText.requestFocus();
			if (imm != null) {
				imm.showSoftInput(editText, 0);
			}
		}
	}

	public static void showWithDelay(final View editText, final int delay) {
		new AsyncTask<Void, Void, Void>(){
			protected Void doInBackground(Void... voids){
				try{
					// Sleeps on a background thread, and onPostExecute then runs show on the UI
					// thread; an interrupt only ends the wait early, and the keyboard is still
					// shown.
					Thread.sleep(delay);
				} catch (InterruptedException ex){
				}

				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid){
				show(editText);
			}
		}.execute();
	}
}
