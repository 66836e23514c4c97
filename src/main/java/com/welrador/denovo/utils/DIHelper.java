/*
 * Gives static access to the application's dependency component by forwarding to
 * DenovoApplication.
 */
package com.welrador.denovo.utils;

import com.welrador.denovo.DenovoApplication;
import com.welrador.denovo.di.components.ApplicationComponent;

public final class DIHelper {
    public static ApplicationComponent getAppComponent() {
        return DenovoApplication.getAppComponent();
    }
}
