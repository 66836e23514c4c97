/*
 * Activity-scoped component that merges eleven feature components, so one instance can supply
 * every fragment dependency they declare, from transactions and terminals through messages to
 * payments, and inject MainTabletActivity, with one shared set of per-activity bindings; it
 * installs SideMenuModule and ShopServiceModule as PaymentsComponent does.
 */
package com.welrador.denovo.di.components;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.modules.ActivityModule;
import com.welrador.denovo.di.modules.ShopServiceModule;
import com.welrador.denovo.di.modules.SideMenuModule;
import com.welrador.denovo.ui.view.activity.MainTabletActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = {ActivityModule.class, SideMenuModule.class, ShopServiceModule.class}
)
public interface TabletActComponent extends TransactionsComponent,
        TerminalsComponent,
        AccountComponent,
        AuthorizationComponent,
        ContactsComponent,
        LocationsComponent,
        LoyaltiesComponent,
        MerchantsComponent,
        MessagesComponent,
        NotificationsComponent,
        PaymentsComponent {

    void inject(MainTabletActivity mainTabletActivity);
}
