/*
 * Activity-scoped component for the shop and point-of-sale inventory screens. Because it extends
 * PaymentsComponent, it also carries every payment fragment dependency and the PaymentActivity
 * injection, adds the invoicing cart's dependencies, and installs DialogsModule on top of
 * PaymentsComponent's three modules.
 */
package com.welrador.denovo.di.components;

import android.app.Activity;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.di.modules.ActivityModule;
import com.welrador.denovo.di.modules.DialogsModule;
import com.welrador.denovo.di.modules.ShopServiceModule;
import com.welrador.denovo.di.modules.SideMenuModule;
import com.welrador.denovo.pos.POSInventoryActivity;
import com.welrador.denovo.shop.di.InvoicingCartFrComponent;
import com.welrador.denovo.shop.ui.ShopActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = {ActivityModule.class, ShopServiceModule.class, SideMenuModule.class, DialogsModule.class}
)
public interface ShopComponent extends ActivityComponent,
        ShopsFrComponent.HasShopsFrDepends,
        PaymentsComponent,
        InvoicingCartFrComponent.Depends {

    @Override
    Activity activity();
    // Sets ShopActivity's injectable members in place.
    void inject(ShopActivity shopActivity);
    // Named injectPOSInventory rather than inject; it sets POSInventoryActivity's injectable
    // members the same way.
    void injectPOSInventory(POSInventoryActivity posInventoryActivity);
}
