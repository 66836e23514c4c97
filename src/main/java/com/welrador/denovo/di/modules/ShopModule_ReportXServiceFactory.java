/*
 * Supplies the IInventoryReportService bound under ReportX by calling ShopModule.reportXService.
 * That method takes no dependencies, so only the module is stored.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.shop.domain.IInventoryReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopModule_ReportXServiceFactory implements Factory<IInventoryReportService> {
    private final ShopModule module;

    public ShopModule_ReportXServiceFactory(ShopModule module) {
        this.module = module;
    }

    @Override
    public IInventoryReportService get() {
        // Each call returns a new InventoryXReportService from the module; a null would throw a
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.reportXService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShopModule_ReportXServiceFactory create(ShopModule module) {
        return new ShopModule_ReportXServiceFactory(
                module);
    }


    /**
     * Static form that takes the module directly.
     */
    public static IInventoryReportService proxyReportXService(ShopModule instance) {
        return Preconditions.checkNotNull(
                instance.reportXService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
