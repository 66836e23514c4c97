/*
 * Declares Dagger bindings for the shop screens: navigator interfaces taken from the current
 * Activity, a permissions helper, the sale invoice renderer, two inventory report services and an
 * inventory access service. None of the methods carry a scope annotation, so each injection point
 * gets the result of a fresh call.
 */
package com.welrador.denovo.di.modules;

import android.app.Activity;
import android.content.Context;

import com.welrador.denovo.domain.ITemplateRender;
import com.welrador.denovo.pos.IPOSInventoryNavigator;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.IInventoryReportService;
import com.welrador.denovo.shop.domain.InventoryAccessService;
import com.welrador.denovo.shop.ui.CartInvoiceTemplateRender;
import com.welrador.denovo.shop.ui.ICartListNavigator;
import com.welrador.denovo.shop.ui.IShopCheckoutNavigator;
import com.welrador.denovo.shop.ui.IShopHistoryNavigator;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.IShopOperatorNavigator;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.shop.ui.reports.InventoryXReportService;
import com.welrador.denovo.shop.ui.reports.InventoryZReportService;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ShopModule {
    /**
     * The navigator bindings create nothing; they cast the injected Activity. The hosting Activity
     * must therefore implement IShopNavigator, or injection fails with a ClassCastException.
     */
    @Provides
    IShopNavigator shopNavigator(Activity activity) {
        return (IShopNavigator) activity;
    }

    @Provides
    IShopCheckoutNavigator shopCheckoutNavigator(Activity activity) {
        return (IShopCheckoutNavigator) activity;
    }

    @Provides
    IShopHistoryNavigator shopHistoryNavigator(Activity activity) {
        return (IShopHistoryNavigator) activity;
    }

    /**
     * The same cast rule holds for each navigator binding here: the Activity must implement the
     * interface being requested.
     */
    @Provides
    IPOSInventoryNavigator inventoryNavigator(Activity activity) {
        return (IPOSInventoryNavigator) activity;
    }

    @Provides
    ICartListNavigator cartListNavigator(Activity activity) {
        return (ICartListNavigator) activity;
    }

    @Provides
    IShopOperatorNavigator shopOperatorNavigator(Activity activity) {
        return (IShopOperatorNavigator) activity;
    }

    /**
     * Creates a new RxPermissions tied to the Activity on every injection.
     */
    @Provides
    RxPermissions permissions(Activity activity) {
        return new RxPermissions(activity);
    }

    /**
     * The SaleInvoiceBody qualifier lets consumers select this renderer by name. It requires the
     * date format bound under fullDate rather than an unqualified IDateTimeFormat.
     */
    @Provides
    @Named("SaleInvoiceBody")
    ITemplateRender saleInvoiceBodyRender(Context context, IPriceFormat format, @Named("fullDate") IDateTimeFormat dateTimeFormat) {
        return new CartInvoiceTemplateRender(context, format, dateTimeFormat);
    }

    /**
     * Both report services share the IInventoryReportService type, so the ReportX and ReportZ
     * names are what tell the graph which implementation to inject.
     */
    @Provides
    @Named("ReportX")
    IInventoryReportService reportXService() {
        return new InventoryXReportService();
    }

    @Provides
    @Named("ReportZ")
    IInventoryReportService reportZService() {
        return new InventoryZReportService();
    }

    /**
     * Wraps the injected IShopService in a new InventoryAccessService.
     */
    @Provides
    IInventoryAccessService inventoryAccessService(IShopService shopService) {
        return new InventoryAccessService(shopService);
    }

}
