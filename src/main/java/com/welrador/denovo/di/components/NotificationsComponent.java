/*
 * Activity-scoped component that adds ActivityModule bindings to ApplicationComponent's services
 * and exposes what ActivityComponent and the notification list fragment's dependency interface
 * declare.
 */
package com.welrador.denovo.di.components;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.components.fragments.NotificationListFrComponent;
import com.welrador.denovo.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = ActivityModule.class
)
public interface NotificationsComponent extends ActivityComponent,
        NotificationListFrComponent.HasNotificationListFrDepends {
}
