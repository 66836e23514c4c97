/*
 * Ends the user's session. logout removes the stored "authentication" preference and then asks the
 * navigator to open the login screen, using the application context injected at construction.
 */
package com.welrador.denovo.ui;

import android.content.Context;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.ISessionService;
import com.welrador.denovo.ui.navigation.Navigator;

import javax.inject.Inject;

public class SessionService implements ISessionService {
    private final Context context;
    private final Navigator navigator;
    private final IPreferenceService preferenceStorage;
    private final ILoggerService logger;

    @Inject
    public SessionService(Context applicationContext,
                          Navigator navigator,
                          IPreferenceService preferenceStorage,
                          ILoggerService logger) {
        this.context = applicationContext;
        this.navigator = navigator;
        this.preferenceStorage = preferenceStorage;
        this.logger = logger;
    }

    @Override
    public void logout() {
        logger.d("Logout");
        // The preference is removed before navigation, so the stored authentication is already
        // gone when the login screen starts.
        preferenceStorage.remove("authentication");
        navigator.navigateToLogin(context);
    }
}
