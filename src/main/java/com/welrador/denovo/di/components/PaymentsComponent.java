/*
 * Activity-scoped component for the payment flow and the screens around it: payment and its
 * settings, receipts and spin receipts, signature, terminal index, Bluetooth device list, proxy
 * authorized routes, invoices, billing services, current and past payments, transaction details
 * and shops. It extends ActivityComponent plus nineteen fragment dependency interfaces, so one
 * instance per activity serves each of those fragments. Besides ActivityModule it installs
 * ShopServiceModule and SideMenuModule, and it can also inject a PaymentActivity directly.
 */
package com.welrador.denovo.di.components;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.components.fragments.BillingServiceListFrComponent;
import com.welrador.denovo.di.components.fragments.BluetoothListFrComponent;
import com.welrador.denovo.di.components.fragments.CurrentPaymentsFrComponent;
import com.welrador.denovo.di.components.fragments.InvoiceDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.InvoiceListFrComponent;
import com.welrador.denovo.di.components.fragments.InvoiceReceiptFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentBillingServiceFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentHistoryFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentInvoiceFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentReceiptFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentReceiptSpinFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentReceiptSpinListFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentSettingsFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentSignatureFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentTerminalIndexFrComponent;
import com.welrador.denovo.di.components.fragments.PaymentTransactionDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.ProxyAuthorizedRouteListFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.di.modules.ActivityModule;
import com.welrador.denovo.di.modules.ShopServiceModule;
import com.welrador.denovo.di.modules.SideMenuModule;
import com.welrador.denovo.ui.view.activity.PaymentActivity;

import dagger.Component;

/**
 * The two extra modules must provide whatever these interfaces and PaymentActivity's injection
 * need that neither ActivityModule nor ApplicationComponent supplies; ShopComponent and
 * TabletActComponent, which extend this interface, list ShopServiceModule and SideMenuModule again
 * in their own annotations.
 */
@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = {ActivityModule.class, ShopServiceModule.class, SideMenuModule.class}
)
public interface PaymentsComponent extends ActivityComponent,
        PaymentFrComponent.HasPaymentFrDepends,
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends,
        PaymentReceiptFrComponent.HasPaymentReceiptFrDepends,
        PaymentTerminalIndexFrComponent.HasPaymentTerminalIndexFrDepends,
        BluetoothListFrComponent.HasBluetoothListFrDepends,
        PaymentReceiptSpinListFrComponent.HasPaymentReceiptSpinListFrDepends,
        PaymentReceiptSpinFrComponent.HasPaymentReceiptSpinFrDepends,
        PaymentSignatureFrComponent.HasPaymentSignatureFrDepends,
        ProxyAuthorizedRouteListFrComponent.HasProxyAuthorizedRouteListFrDepends,
        InvoiceListFrComponent.HasInvoiceListFrDepends,
        InvoiceDetailsFrComponent.HasInvoiceDetailsFrDepends,
        InvoiceReceiptFrComponent.HasInvoiceReceiptFrDepends,
        PaymentInvoiceFrComponent.HasPaymentInvoiceFrDepends,
        BillingServiceListFrComponent.HasBillingServiceListFrDepends,
        PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends,
        CurrentPaymentsFrComponent.HasCurrentPaymentsFrDepends,
        PaymentHistoryFrComponent.HasPaymentHistoryFrDepends,
        PaymentTransactionDetailsFrComponent.HasPaymentTransactionDetailsFrDepends,
        ShopsFrComponent.HasShopsFrDepends {

    // Members injection: sets the injectable fields and methods of the given, already existing
    // PaymentActivity in place from this component's bindings and returns nothing.
    void inject(PaymentActivity paymentActivity);
}
