/*
 * Builds the ITemplateRender qualified as SaleInvoiceBody by calling
 * ShopModule.saleInvoiceBodyRender with a Context, a price format and a date-time format. The
 * module method's date parameter carries the fullDate qualifier, so the date provider given to
 * this factory must supply that binding. A new CartInvoiceTemplateRender results from each
 * request.
 */
package com.welrador.denovo.di.modules;

import android.content.Context;

import com.welrador.denovo.domain.ITemplateRender;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopModule_SaleInvoiceBodyRenderFactory implements Factory<ITemplateRender> {
    private final ShopModule module;

    private final Provider<Context> contextProvider;

    private final Provider<IPriceFormat> priceFormatProvider;

    /**
     * The value from this provider is passed to the renderer as is, so a provider for a different
     * IDateTimeFormat binding changes the date formatting the renderer receives.
     */
    private final Provider<IDateTimeFormat> dateTimeFormatProvider;

    public ShopModule_SaleInvoiceBodyRenderFactory(ShopModule module,
                                                   Provider<Context> contextProvider,
                                                   Provider<IPriceFormat> priceFormatProvider,
                                                   Provider<IDateTimeFormat> dateTimeFormatProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.priceFormatProvider = priceFormatProvider;
        this.dateTimeFormatProvider = dateTimeFormatProvider;
    }

    @Override
    public ITemplateRender get() {
        // The arguments are fetched in the order context, price format, date format. A null
        // renderer throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.saleInvoiceBodyRender(
                        contextProvider.get(), priceFormatProvider.get(), dateTimeFormatProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor, taking the same four arguments in the same order.
     */
    public static ShopModule_SaleInvoiceBodyRenderFactory create(ShopModule module,
                                                                 Provider<Context> contextProvider,
                                                                 Provider<IPriceFormat> priceFormatProvider,
                                                                 Provider<IDateTimeFormat> dateTimeFormatProvider) {
        return new ShopModule_SaleInvoiceBodyRenderFactory(
                module, contextProvider, priceFormatProvider, dateTimeFormatProvider);
    }


    /**
     * Takes resolved values directly; the format parameter is the price format, and the same null
     * check applies.
     */
    public static ITemplateRender proxySaleInvoiceBodyRender(ShopModule instance,
                                                             Context context,
                                                             IPriceFormat format,
                                                             IDateTimeFormat dateTimeFormat) {
        return Preconditions.checkNotNull(
                instance.saleInvoiceBodyRender(context, format, dateTimeFormat), "Cannot return null from a non-@Nullable @Provides method");
    }
}
