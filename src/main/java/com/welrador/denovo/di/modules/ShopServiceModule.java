/*
 * Binds IShopService to a ShopService built from the preference and user services. The method
 * carries no scope annotation, so each request constructs a new instance.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.shop.ui.ShopService;

import dagger.Provides;

@dagger.Module
public class ShopServiceModule {
    @Provides
    IShopService shopService(IPreferenceService preferenceService, IUserService userService) {
        return new ShopService(preferenceService, userService);
    }
}
