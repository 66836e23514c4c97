package com.welrador.denovo.di.modules;

import android.app.Activity;

import com.welrador.denovo.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the hosting Activity for the lifetime of an activity component, so activity-bound
 * objects (dialogs and the like) get the screen rather than the application Context.
 */
@Module
public class ActivityModule {
  private final Activity activity;

  public ActivityModule(Activity activity) {
    this.activity = activity;
  }

  /**
   * Exposes the activity to the graph. @PerActivity, so every dependant of one component shares it.
   */
  @Provides
  @PerActivity
  Activity activity() {
    return this.activity;
  }
}
