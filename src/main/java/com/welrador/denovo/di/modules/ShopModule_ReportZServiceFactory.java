/*
 * Supplies the IInventoryReportService bound under ReportZ by calling ShopModule.reportZService.
 * That method takes no dependencies, so only the module is stored.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.shop.domain.IInventoryReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ReportZServiceFactory implements Factory<IInventoryReportService> {
    private final ShopModule module;

    public ShopModule_ReportZServiceFactory(ShopModule module) {
        this.module = module;
    }

    @Override
    public IInventoryReportService get() {
        // Each call returns a new InventoryZReportService from the module; a null would throw a
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.reportZService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShopModule_ReportZServiceFactory create(ShopModule module) {
        return new ShopModule_ReportZServiceFactory(
                module);
    }


    /**
     * Static form that takes the module directly.
     */
    public static IInventoryReportService proxyReportZService(ShopModule instance) {
        return Preconditions.checkNotNull(
                instance.reportZService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
