/*
 * Produces the IInventoryAccessService by passing an IShopService from its Provider into
 * ShopModule.inventoryAccessService, which wraps it in an InventoryAccessService.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.ui.IShopService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopModule_InventoryAccessServiceFactory implements Factory<IInventoryAccessService> {
    private final ShopModule module;

    private final Provider<IShopService> shopServiceProvider;

    public ShopModule_InventoryAccessServiceFactory(ShopModule module,
                                                    Provider<IShopService> shopServiceProvider) {
        this.module = module;
        this.shopServiceProvider = shopServiceProvider;
    }

    @Override
    public IInventoryAccessService get() {
        // The shop service is requested on every get(), and the module builds a new
        // InventoryAccessService each time, so callers do not share one instance through this
        // factory.
        return Preconditions.checkNotNull(
                module.inventoryAccessService(
                        shopServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShopModule_InventoryAccessServiceFactory create(ShopModule module,
                                                                  Provider<IShopService> shopServiceProvider) {
        return new ShopModule_InventoryAccessServiceFactory(
                module, shopServiceProvider);
    }


    /**
     * Direct form that takes a shop service already resolved; the same null check applies.
     */
    public static IInventoryAccessService proxyInventoryAccessService(ShopModule instance,
                                                                      IShopService shopService) {
        return Preconditions.checkNotNull(
                instance.inventoryAccessService(shopService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
