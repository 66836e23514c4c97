/*
 * Forwards analytics to Firebase Analytics. Each sendEvent packs the category, the action and an
 * item name into a Bundle and logs it as a select-content event, and setUser tags later events
 * with the user's name and role. The FirebaseAnalytics handle is static and is set by the first
 * constructor call, so every instance shares it.
 */
package com.welrador.denovo.domain;

import android.content.Context;
import android.os.Bundle;

import com.welrador.denovo.domain.models.User;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class GoogleAnalyticService implements IAnalyticService {

    /**
     * Only the first constructor's Context is used to obtain this handle, and later instances
     * reuse it.
     */
    private static FirebaseAnalytics sAnalytics;

    public GoogleAnalyticService(Context context) {
        if (sAnalytics == null) {
            sAnalytics = FirebaseAnalytics.getInstance(context);
        }
    }

    @Override
    public void sendEvent(String category, String action) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, action);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        // The two-argument form repeats the action as the item name, whereas the three-argument
        // form puts the label there.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, action);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "event");
        sAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    @Override
    public void sendEvent(String category, String action, String label) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, action);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, label);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "event");
        sAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    @Override
    public void setUser(User user) {
        sAnalytics.setUserId(user.userName());
        // The property holds the enum constant's name, so renaming a Role constant changes the
        // reported value.
        sAnalytics.setUserProperty("Role", user.role().name());
    }
}
