/*
 * Sets up process-wide services in onCreate: the remote logger first, then the
 * dependency-injection component, then leak detection, then the app theme. The built component is
 * kept in a static field, so getAppComponent returns it from anywhere once onCreate has run.
 */
package com.welrador.denovo;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.welrador.denovo.di.components.ApplicationComponent;
import com.welrador.denovo.di.components.DaggerApplicationComponent;
import com.welrador.denovo.di.modules.ApplicationModule;
import com.welrador.denovo.di.modules.CacheModule;
import com.welrador.denovo.di.modules.RepositoryModule;
import com.welrador.denovo.di.modules.ServiceModule;
import com.logentries.logger.AndroidLogger;
import com.squareup.leakcanary.RefWatcher;

import java.io.IOException;

public class DenovoApplication extends MultiDexApplication {

    private RefWatcher refWatcher;

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize Logentries
        try {
            // If the remote logger cannot be created, the stack trace is printed and startup
            // continues without it.
            AndroidLogger.createInstance(this, false, true, false, "",
                0, "LOGENTRIES_TOKEN_PLACEHOLDER", false);
        } catch (IOException e) {
            e.printStackTrace();
        }

        initializeInjector();
        initializeLeakDetection();

        getApplicationContext().setTheme(R.style.Theme_AppTheme);
    }
    /**
     * Null until onCreate has run initializeInjector.
     */
    static private ApplicationComponent sAppComponent;

    private void initializeInjector() {
        sAppComponent = DaggerApplicationComponent.builder()
                .repositoryModule(new RepositoryModule())
                .cacheModule(new CacheModule())
                .serviceModule(new ServiceModule())
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public static ApplicationComponent getAppComponent() {
        return sAppComponent;
    }

    private void initializeLeakDetection() {
    }

    public static RefWatcher getRefWatcher(Context context) {
        // The cast requires the manifest's application class to be DenovoApplication; any other
        // class throws ClassCastException.
        DenovoApplication application = (DenovoApplication) context.getApplicationContext();
        return application.refWatcher;
    }
}
