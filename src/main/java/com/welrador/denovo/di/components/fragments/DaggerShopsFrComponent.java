/*
 * Builds and wires the objects behind the shop, inventory, cart and POS screens by hand, using a
 * HasShopsFrDepends source and a few module instances. A caller goes through builder(). build()
 * fills in default modules and fails if no dependency source was given, then the private
 * constructor runs initialize, which copies the modules into fields and sets up the single cached
 * payment service. The public inject and navigator methods are the entry points, and each walks
 * down a chain of private getters. Every `new` in those getters makes a fresh object on each call,
 * and every value taken from the dependency source is null-checked at that moment. Besides the
 * payment service, the component caches nothing, so two fragments injected from one component get
 * separate presenters, use cases and adapters.
 */
package com.welrador.denovo.di.components.fragments;

import android.content.Context;

import com.welrador.denovo.ProcessManualTransactionUseCase;
import com.welrador.denovo.data.shop.interactors.CheckOperatorPasswordUseCase;
import com.welrador.denovo.data.shop.interactors.GetOperatorsUseCase;
import com.welrador.denovo.data.shop.interactors.InitializeInventoryUseCase;
import com.welrador.denovo.di.modules.DevicesModule;
import com.welrador.denovo.di.modules.DevicesModule_BeepDeviceFactory;
import com.welrador.denovo.di.modules.DevicesModule_PrinterDeviceFactory;
import com.welrador.denovo.di.modules.DevicesModule_SecondDisplayDeviceFactory;
import com.welrador.denovo.di.modules.DialogsModule;
import com.welrador.denovo.di.modules.DialogsModule_ConfirmDialogFactory;
import com.welrador.denovo.di.modules.DialogsModule_PickerDialogFactory;
import com.welrador.denovo.di.modules.DialogsModule_ProgressDialogFactory;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.PaymentsModule_ProvidePaymentServiceFactory;
import com.welrador.denovo.di.modules.ShopModule;
import com.welrador.denovo.di.modules.ShopModule_CartListNavigatorFactory;
import com.welrador.denovo.di.modules.ShopModule_InventoryAccessServiceFactory;
import com.welrador.denovo.di.modules.ShopModule_InventoryNavigatorFactory;
import com.welrador.denovo.di.modules.ShopModule_PermissionsFactory;
import com.welrador.denovo.di.modules.ShopModule_ReportXServiceFactory;
import com.welrador.denovo.di.modules.ShopModule_ReportZServiceFactory;
import com.welrador.denovo.di.modules.ShopModule_SaleInvoiceBodyRenderFactory;
import com.welrador.denovo.di.modules.ShopModule_ShopCheckoutNavigatorFactory;
import com.welrador.denovo.di.modules.ShopModule_ShopHistoryNavigatorFactory;
import com.welrador.denovo.di.modules.ShopModule_ShopNavigatorFactory;
import com.welrador.denovo.di.modules.ShopServiceModule;
import com.welrador.denovo.di.modules.ShopServiceModule_ShopServiceFactory;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.ITemplateRender;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.SendTransactionUseCase;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.pos.IPOSInventoryNavigator;
import com.welrador.denovo.pos.POSInventoryCategoriesAdapter;
import com.welrador.denovo.pos.POSInventoryItemsAdapter;
import com.welrador.denovo.pos.POSInventoryMainFragment;
import com.welrador.denovo.pos.POSInventoryMainFragment_MembersInjector;
import com.welrador.denovo.pos.POSInventoryMainPresenter;
import com.welrador.denovo.pos.POSShopCartItemsAdapter;
import com.welrador.denovo.pos.POSShopCartItemsAdapter_Factory;
import com.welrador.denovo.pos.POSShopCartItemsAdapter_MembersInjector;
import com.welrador.denovo.pos.interactor.SendCashTransactionUseCase;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.interactor.AddInventoryItemToCartUseCase;
import com.welrador.denovo.shop.domain.interactor.ClearShopCartUseCase;
import com.welrador.denovo.shop.domain.interactor.CloseBatchInventoryUseCase;
import com.welrador.denovo.shop.domain.interactor.GetCartHistoryDetailsUseCase;
import com.welrador.denovo.shop.domain.interactor.GetCountShopCartItemUseCase;
import com.welrador.denovo.shop.domain.interactor.GetHistorySalesUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoriesUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoryCategoriesUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoryCategoryDetailsUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoryDetailsUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemByBarcodeUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemsUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoryPaymentToolsUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventorySettingsUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoryUnitsUseCase;
import com.welrador.denovo.shop.domain.interactor.GetShopCartDetailsUseCase;
import com.welrador.denovo.shop.domain.interactor.GetShopCartsUseCase;
import com.welrador.denovo.shop.domain.interactor.GetShopSaleInvoiceUseCase;
import com.welrador.denovo.shop.domain.interactor.OpenTabUseCase;
import com.welrador.denovo.shop.domain.interactor.PrepareNewInventoryItemUseCase;
import com.welrador.denovo.shop.domain.interactor.PrepareNewInventoryUseCase;
import com.welrador.denovo.shop.domain.interactor.PrintXReportUseCase;
import com.welrador.denovo.shop.domain.interactor.PrintZReportUseCase;
import com.welrador.denovo.shop.domain.interactor.ProcessInventorySaleUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveCartUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveInventoryCategoryUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveInventoryItemUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveInventoryUnitUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveInventoryUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveShopCartItemFromCartUseCase;
import com.welrador.denovo.shop.domain.interactor.SaveInventoryCategoryUseCase;
import com.welrador.denovo.shop.domain.interactor.SaveInventoryItemUseCase;
import com.welrador.denovo.shop.domain.interactor.SaveInventoryTransactionUseCase;
import com.welrador.denovo.shop.domain.interactor.SaveInventoryUnitUseCase;
import com.welrador.denovo.shop.domain.interactor.SaveInventoryUseCase;
import com.welrador.denovo.shop.domain.interactor.SavePendingCartUseCase;
import com.welrador.denovo.shop.domain.interactor.SendShopSaleUseCase;
import com.welrador.denovo.shop.domain.interactor.SetCartToCurrentCartUseCase;
import com.welrador.denovo.shop.domain.interactor.SyncInventoryUseCase;
import com.welrador.denovo.shop.domain.interactor.UpdateShopCartItemInCartUseCase;
import com.welrador.denovo.shop.ui.ICartListNavigator;
import com.welrador.denovo.shop.ui.IShopCheckoutNavigator;
import com.welrador.denovo.shop.ui.IShopHistoryNavigator;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.shop.ui.adapter.InventoriesAdapter;
import com.welrador.denovo.shop.ui.adapter.InventoryCategoriesAdapter;
import com.welrador.denovo.shop.ui.adapter.InventoryItemsAdapter;
import com.welrador.denovo.shop.ui.adapter.InventoryUnitsAdapter;
import com.welrador.denovo.shop.ui.adapter.OperatorsAdapter;
import com.welrador.denovo.shop.ui.adapter.SelectCategoriesAdapter;
import com.welrador.denovo.shop.ui.adapter.ShopCartItemsAdapter;
import com.welrador.denovo.shop.ui.adapter.ShopCartsAdapter;
import com.welrador.denovo.shop.ui.adapter.ShopHistorySalesAdapter;
import com.welrador.denovo.shop.ui.dialogs.InventoryActionsDialog;
import com.welrador.denovo.shop.ui.fragment.InventoryCategoryEditorFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryCategoryEditorFragment_MembersInjector;
import com.welrador.denovo.shop.ui.fragment.InventoryCategoryListFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryCategoryListFragment_MembersInjector;
import com.welrador.denovo.shop.ui.fragment.InventoryEditorFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryEditorFragment_MembersInjector;
import com.welrador.denovo.shop.ui.fragment.InventoryItemEditorFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryItemEditorFragment_MembersInjector;
import com.welrador.denovo.shop.ui.fragment.InventoryItemListFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryItemListFragment_MembersInjector;
import com.welrador.denovo.shop.ui.fragment.InventoryLauncherFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryLauncherFragment_MembersInjector;
import com.welrador.denovo.shop.ui.fragment.InventoryListFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryListFragment_MembersInjector;
import com.welrador.denovo.shop.ui.fragment.InventoryOperatorListFragment;
import com.welrador.denovo.shop.ui.fragment.InventoryOperatorListFragment_MembersInjector;
import com.welrador.denovo.shop.ui.fragment.InventorySelectUnitFragment;
import com.welrador.denovo.shop.ui.fragment.InventorySelectUnitFragment_MembersInjector;
import com.welrador.denovo.shop.ui.fragment.InventorySettingsFragment;
import com.welrador.denovo.shop.ui.fragment.InventorySettingsFragment_MembersInjector;
import com.welrador.denovo.shop.ui.fragment.ShopBarCodeScannerFragment;
import com.welrador.denovo.shop.ui.fragment.ShopBarCodeScannerFragment_MembersInjector;
import com.welrador.denovo.shop.ui.fragment.ShopCartDetailsFragment;
import com.welrador.denovo.shop.ui.fragment.ShopCartDetailsFragment_MembersInjector;
import com.welrador.denovo.shop.ui.fragment.ShopCartListFragment;
import com.welrador.denovo.shop.ui.fragment.ShopCartListFragment_MembersInjector;
import com.welrador.denovo.shop.ui.fragment.ShopCheckoutFragment;
import com.welrador.denovo.shop.ui.fragment.ShopCheckoutFragment_MembersInjector;
import com.welrador.denovo.shop.ui.fragment.ShopHistorySaleListFragment;
import com.welrador.denovo.shop.ui.fragment.ShopHistorySaleListFragment_MembersInjector;
import com.welrador.denovo.shop.ui.fragment.ShopSelectCategoryListFragment;
import com.welrador.denovo.shop.ui.fragment.ShopSelectCategoryListFragment_MembersInjector;
import com.welrador.denovo.shop.ui.presenter.CartTabsPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryBatchPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryCategoriesPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryCategoryEditorPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryEditorPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryItemBarCodeScannerPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryItemEditorPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryItemListPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryLauncherPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryListPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryOperatorListPresenter;
import com.welrador.denovo.shop.ui.presenter.InventoryReportXPresenter;
import com.welrador.denovo.shop.ui.presenter.InventorySelectUnitPresenter;
import com.welrador.denovo.shop.ui.presenter.InventorySettingsPresenter;
import com.welrador.denovo.shop.ui.presenter.ShopCartDetailsPresenter;
import com.welrador.denovo.shop.ui.presenter.ShopCartListPresenter;
import com.welrador.denovo.shop.ui.presenter.ShopCheckoutPresenter;
import com.welrador.denovo.shop.ui.presenter.ShopHistorySaleListPresenter;
import com.welrador.denovo.shop.ui.presenter.ShopSelectCategoryListPresenter;
import com.welrador.denovo.shop.ui.view.ShopCartBadgeView;
import com.welrador.denovo.ui.dialogs.IConfirmDialog;
import com.welrador.denovo.ui.dialogs.IPickerDialog;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShopsFrComponent implements ShopsFrComponent
{
    /**
     * Used for the printer, beep and second display devices. The device getters read it on every
     * call, so initialize must set it before any getter or inject method runs.
     */
    private DevicesModule devicesModule;

    /**
     * Supplies the progress, confirm and picker dialogs, each bound to the activity from the
     * dependency source. The Builder puts in a new DialogsModule when none was given, so this
     * field is non-null after construction.
     */
    private DialogsModule dialogsModule;

    /**
     * Used for the navigators, the inventory access service, the X and Z report services, runtime
     * permissions and the sale invoice render. initialize copies it from the Builder, and build()
     * puts in a default ShopModule when the caller gave none.
     */
    private ShopModule shopModule;

    /**
     * Lazy wrapper around the dependency source's context. Only the payment service factory in
     * initialize uses it. Every other getter calls context() directly and null-checks the result.
     */
    private ContextProvider contextProvider;

    /**
     * Makes a new GetInventoriesUseCase on every call from the executor, the post-execution
     * thread, the general error handler and the shop repository. Each accessor result is
     * null-checked here, so a dependency source that returns null fails with a
     * NullPointerException during injection, not at build time.
     */
    private GetInventoriesUseCase getGetInventoriesUseCase()
    {
        return new GetInventoriesUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Makes a new SyncInventoryUseCase from nine dependency-source values, from the executors down
     * to the payment repository. The inventory list presenter, the POS main presenter and
     * InitializeInventoryUseCase all take one, and each gets its own instance because nothing is
     * kept between calls.
     */
    private SyncInventoryUseCase getSyncInventoryUseCase()
    {
        return new SyncInventoryUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.preferenceService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.paymentRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Asks ShopServiceModule for the shop service, passing the preference and user services. The
     * result is not stored, so each caller reaches the module again, and whether those calls share
     * one object is up to the module. Many use cases, presenters and the inventory access service
     * call this, so one injection can call it many times.
     */
    private IShopService getIShopService()
    {
        return ShopServiceModule_ShopServiceFactory.proxyShopService(shopServiceModule,
                Preconditions.checkNotNull(hasShopsFrDepends.preferenceService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Gets the inventory access service from shopModule and a freshly requested shop service. The
     * list, checkout, report and batch presenters and the actions dialog take it, and the category
     * list fragment also receives one directly.
     */
    private IInventoryAccessService getIInventoryAccessService()
    {
        return ShopModule_InventoryAccessServiceFactory.proxyInventoryAccessService(shopModule,
                getIShopService());
    }

    /**
     * Builds the inventory list presenter from the logger, the price format and the access
     * service, plus two new use cases: one that loads inventories and one that syncs them. Each
     * call rebuilds both use cases and asks again for a shop service through the access service.
     */
    private InventoryListPresenter getInventoryListPresenter()
    {
        return new InventoryListPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetInventoriesUseCase(),
                getSyncInventoryUseCase(),
                Preconditions.checkNotNull(hasShopsFrDepends.priceFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                getIInventoryAccessService());
    }

    /**
     * Adapter made from the context alone. A fresh one is made for each injected inventory list
     * fragment, so adapter state is never shared between fragments.
     */
    private InventoriesAdapter getInventoriesAdapter()
    {
        return new InventoriesAdapter(Preconditions.checkNotNull(hasShopsFrDepends.context(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Makes the category loading use case from the executors, the general error handler and both
     * the shop and inventory database repositories. The category list presenter and the
     * select-category presenter each call this and get separate instances.
     */
    private GetInventoryCategoriesUseCase getGetInventoryCategoriesUseCase()
    {
        return new GetInventoryCategoriesUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the category presenter from the logger, a new category use case and the access
     * service. Both the category list fragment and the POS main fragment receive one, each built
     * separately.
     */
    private InventoryCategoriesPresenter getInventoryCategoriesPresenter()
    {
        return new InventoryCategoriesPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetInventoryCategoriesUseCase(),
                getIInventoryAccessService());
    }

    /**
     * New category adapter tied to the context. It is used only by the inventory category list
     * fragment's injector.
     */
    private InventoryCategoriesAdapter getInventoryCategoriesAdapter()
    {
        return new InventoryCategoriesAdapter(Preconditions.checkNotNull(hasShopsFrDepends.context(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the cart item count use case. It needs the shop, cart and user sources, and it is
     * called only from getShopCartBadgeView.
     */
    private GetCountShopCartItemUseCase getGetCountShopCartItemUseCase()
    {
        return new GetCountShopCartItemUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Makes the cart badge view in code, pairing the context with its own count use case. Three
     * fragments take one (category list, item list and cart details), and each gets a separate
     * view and use case.
     */
    private ShopCartBadgeView getShopCartBadgeView()
    {
        return new ShopCartBadgeView(Preconditions.checkNotNull(hasShopsFrDepends.context(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetCountShopCartItemUseCase());
    }

    /**
     * Asks DialogsModule for a progress dialog bound to the activity. If activity() returns null,
     * the null check throws before the module is called. Five fragment injectors use this getter,
     * each receiving its own call result.
     */
    private IProgressDialog getIProgressDialog()
    {
        return DialogsModule_ProgressDialogFactory.proxyProgressDialog(dialogsModule,
                Preconditions.checkNotNull(hasShopsFrDepends.activity(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * New actions dialog built on the activity and an inventory access service. It is created only
     * for the inventory category list fragment.
     */
    private InventoryActionsDialog getInventoryActionsDialog()
    {
        return new InventoryActionsDialog(Preconditions.checkNotNull(hasShopsFrDepends.activity(),
                "Cannot return null from a non-@Nullable component method" ),
                getIInventoryAccessService());
    }

    /**
     * Builds the X report printing use case. Unlike most use cases here it takes no error handler.
     * Instead it combines the inventory database repository, the printer from devicesModule, the
     * report X service from shopModule, a shop service and the logger.
     */
    private PrintXReportUseCase getPrintXReportUseCase()
    {
        return new PrintXReportUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                DevicesModule_PrinterDeviceFactory.proxyPrinterDevice(devicesModule),
                ShopModule_ReportXServiceFactory.proxyReportXService(shopModule),
                getIShopService(),
                Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Wraps a new X report use case and an access service in the presenter that the category list
     * fragment uses for X reports.
     */
    private InventoryReportXPresenter getInventoryReportXPresenter()
    {
        return new InventoryReportXPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getPrintXReportUseCase(),
                getIInventoryAccessService());
    }

    /**
     * Builds the transaction sending use case. The payment service comes from the cached provider,
     * so every SendTransactionUseCase this component makes holds the same payment service object,
     * while the use case itself is new on each call. It also takes the base64 coder, the payment
     * repository, the user service and the printer device.
     */
    private SendTransactionUseCase getSendTransactionUseCase()
    {
        return new SendTransactionUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                providePaymentServiceProvider.get(),
                Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.base64Coder(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.paymentRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                DevicesModule_PrinterDeviceFactory.proxyPrinterDevice(devicesModule));
    }

    /**
     * Builds the manual transaction use case around the payment repository and a fresh
     * SendTransactionUseCase. Calling this therefore also calls getSendTransactionUseCase, which
     * reads the cached payment service.
     */
    private ProcessManualTransactionUseCase getProcessManualTransactionUseCase()
    {
        return new ProcessManualTransactionUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.paymentRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                getSendTransactionUseCase());
    }

    /**
     * Same shape as the X report use case but with the report Z service from shopModule. Its only
     * caller is getCloseBatchInventoryUseCase.
     */
    private PrintZReportUseCase getPrintZReportUseCase()
    {
        return new PrintZReportUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                DevicesModule_PrinterDeviceFactory.proxyPrinterDevice(devicesModule),
                ShopModule_ReportZServiceFactory.proxyReportZService(shopModule),
                getIShopService(),
                Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the batch closing use case. Each call makes a new manual transaction use case (and
     * through it a new send transaction use case) and a new Z report use case, and takes the
     * shared payment service from the cached provider.
     */
    private CloseBatchInventoryUseCase getCloseBatchInventoryUseCase()
    {
        return new CloseBatchInventoryUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService(),
                getProcessManualTransactionUseCase(),
                providePaymentServiceProvider.get(),
                getPrintZReportUseCase());
    }

    /**
     * Presenter for closing a batch. Each call builds the whole batch closing chain above plus an
     * access service, and it is injected only into the category list fragment.
     */
    private InventoryBatchPresenter getInventoryBatchPresenter()
    {
        return new InventoryBatchPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getCloseBatchInventoryUseCase(),
                getIInventoryAccessService());
    }

    /**
     * Builds the item loading use case from the executors, the general error handler and the shop,
     * inventory database and cart repositories plus the user service.
     */
    private GetInventoryItemsUseCase getGetInventoryItemsUseCase()
    {
        return new GetInventoryItemsUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the add-to-cart use case. Here the user service comes before the inventory database
     * repository, unlike several neighbouring getters, so the order must follow this constructor's
     * own parameter list and not the others.
     */
    private AddInventoryItemToCartUseCase getAddInventoryItemToCartUseCase()
    {
        return new AddInventoryItemToCartUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService());
    }

    /**
     * Builds the barcode lookup use case, the only use case here that takes the beep device. Three
     * places call it: the item list presenter, the item editor presenter and the POS main fragment
     * directly. Each call makes a separate instance.
     */
    private GetInventoryItemByBarcodeUseCase getGetInventoryItemByBarcodeUseCase()
    {
        return new GetInventoryItemByBarcodeUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                DevicesModule_BeepDeviceFactory.proxyBeepDevice(devicesModule));
    }

    /**
     * Builds the item list presenter from three new use cases (list items, add to cart, barcode
     * lookup) plus the price format, preferences, beep and second display devices, the event bus
     * and an access service. Both the item list fragment and the POS main fragment receive one.
     */
    private InventoryItemListPresenter getInventoryItemListPresenter()
    {
        return new InventoryItemListPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetInventoryItemsUseCase(),
                getAddInventoryItemToCartUseCase(),
                Preconditions.checkNotNull(hasShopsFrDepends.priceFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetInventoryItemByBarcodeUseCase(),
                Preconditions.checkNotNull(hasShopsFrDepends.preferenceService(),
                "Cannot return null from a non-@Nullable component method" ),
                DevicesModule_BeepDeviceFactory.proxyBeepDevice(devicesModule),
                DevicesModule_SecondDisplayDeviceFactory.proxySecondDisplayDevice(devicesModule),
                Preconditions.checkNotNull(hasShopsFrDepends.eventBus(),
                "Cannot return null from a non-@Nullable component method" ),
                getIInventoryAccessService());
    }

    /**
     * New item adapter tied to the context, used only for the inventory item list fragment.
     */
    private InventoryItemsAdapter getInventoryItemsAdapter()
    {
        return new InventoryItemsAdapter(Preconditions.checkNotNull(hasShopsFrDepends.context(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the single item loading use case. It uses the inventory-specific error handler
     * instead of the general one and also reads the preference service.
     */
    private GetInventoryItemUseCase getGetInventoryItemUseCase()
    {
        return new GetInventoryItemUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryErrorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.preferenceService(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the save item use case from the general error handler, the shop and inventory
     * database repositories and a shop service.
     */
    private SaveInventoryItemUseCase getSaveInventoryItemUseCase()
    {
        return new SaveInventoryItemUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService());
    }

    /**
     * Builds the remove item use case. Besides the shop and inventory database repositories it
     * also takes the cart repository and the user service.
     */
    private RemoveInventoryItemUseCase getRemoveInventoryItemUseCase()
    {
        return new RemoveInventoryItemUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the use case that prepares a new item. Like GetInventoryItemUseCase it uses the
     * inventory-specific error handler.
     */
    private PrepareNewInventoryItemUseCase getPrepareNewInventoryItemUseCase()
    {
        return new PrepareNewInventoryItemUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryErrorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the item editor presenter from five new use cases (load, save, remove, barcode
     * lookup, prepare new), the price format and the preference service. Every call therefore
     * constructs a separate barcode lookup use case with its own beep device lookup.
     */
    private InventoryItemEditorPresenter getInventoryItemEditorPresenter()
    {
        return new InventoryItemEditorPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetInventoryItemUseCase(),
                getSaveInventoryItemUseCase(),
                getRemoveInventoryItemUseCase(),
                Preconditions.checkNotNull(hasShopsFrDepends.priceFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetInventoryItemByBarcodeUseCase(),
                getPrepareNewInventoryItemUseCase(),
                Preconditions.checkNotNull(hasShopsFrDepends.preferenceService(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Makes a field list adapter with its own new FieldViewModelFactory. Five fragment injectors
     * use it (item editor, checkout, inventory editor, category editor, settings), and each gets a
     * separate adapter and factory.
     */
    private FieldListAdapter getFieldListAdapter()
    {
        return new FieldListAdapter(Preconditions.checkNotNull(hasShopsFrDepends.context(),
                "Cannot return null from a non-@Nullable component method" ),
                new FieldViewModelFactory());
    }

    /**
     * Asks shopModule for an RxPermissions object bound to the activity. Only the item editor
     * fragment receives one.
     */
    private RxPermissions getRxPermissions()
    {
        return ShopModule_PermissionsFactory.proxyPermissions(shopModule,
                Preconditions.checkNotNull(hasShopsFrDepends.activity(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Activity-bound confirm dialog from DialogsModule. It is injected only into the cart details
     * fragment.
     */
    private IConfirmDialog getIConfirmDialog()
    {
        return DialogsModule_ConfirmDialogFactory.proxyConfirmDialog(dialogsModule,
                Preconditions.checkNotNull(hasShopsFrDepends.activity(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the cart list loading use case from the shop and inventory database repositories, the
     * user service and a shop service.
     */
    private GetShopCartsUseCase getGetShopCartsUseCase()
    {
        return new GetShopCartsUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService());
    }

    /**
     * Builds the use case that makes a chosen cart the current one. It takes nine values, among
     * them the cart, shop, inventory database and payment repositories, and uses the
     * inventory-specific error handler.
     */
    private SetCartToCurrentCartUseCase getSetCartToCurrentCartUseCase()
    {
        return new SetCartToCurrentCartUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryErrorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.paymentRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService());
    }

    /**
     * Builds the cart removal use case from the inventory-specific error handler and the shop and
     * inventory database repositories.
     */
    private RemoveCartUseCase getRemoveCartUseCase()
    {
        return new RemoveCartUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryErrorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the cart list presenter from three new use cases (load carts, set current, remove)
     * plus the preferences and the price and date formats.
     */
    private ShopCartListPresenter getShopCartListPresenter()
    {
        return new ShopCartListPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetShopCartsUseCase(),
                getSetCartToCurrentCartUseCase(),
                Preconditions.checkNotNull(hasShopsFrDepends.preferenceService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.priceFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.dateFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                getRemoveCartUseCase());
    }

    /**
     * New cart list adapter tied to the context, used only by the cart list fragment.
     */
    private ShopCartsAdapter getShopCartsAdapter()
    {
        return new ShopCartsAdapter(Preconditions.checkNotNull(hasShopsFrDepends.context(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the cart details loading use case. The cart details presenter and the checkout
     * presenter each call this and get their own instance.
     */
    private GetShopCartDetailsUseCase getGetShopCartDetailsUseCase()
    {
        return new GetShopCartDetailsUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService());
    }

    /**
     * Builds the use case that loads a past cart's details. It takes eight values and uses the
     * inventory-specific error handler.
     */
    private GetCartHistoryDetailsUseCase getGetCartHistoryDetailsUseCase()
    {
        return new GetCartHistoryDetailsUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryErrorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.paymentRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the cart clearing use case from the shop and cart repositories and the user service.
     * Its only caller is the cart details presenter.
     */
    private ClearShopCartUseCase getClearShopCartUseCase()
    {
        return new ClearShopCartUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the use case that updates one cart line, with the cart and inventory database
     * repositories, the user service and a shop service.
     */
    private UpdateShopCartItemInCartUseCase getUpdateShopCartItemInCartUseCase()
    {
        return new UpdateShopCartItemInCartUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService());
    }

    /**
     * Builds the use case that removes one cart line. Its dependencies match the update use case
     * above, argument for argument.
     */
    private RemoveShopCartItemFromCartUseCase getRemoveShopCartItemFromCartUseCase()
    {
        return new RemoveShopCartItemFromCartUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService());
    }

    /**
     * Builds the shop sale sending use case from the inventory-specific error handler, four
     * repositories, the user service and a shop service. Both the cart details presenter and
     * ProcessInventorySaleUseCase call this, so one cart details presenter holds two separate
     * instances.
     */
    private SendShopSaleUseCase getSendShopSaleUseCase()
    {
        return new SendShopSaleUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryErrorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.paymentRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService());
    }

    /**
     * Asks shopModule for the sale invoice body renderer, passing the context and the price and
     * date formats. The invoice use case is its only caller.
     */
    private ITemplateRender getNamedITemplateRender()
    {
        return ShopModule_SaleInvoiceBodyRenderFactory.proxySaleInvoiceBodyRender(shopModule,
                Preconditions.checkNotNull(hasShopsFrDepends.context(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.priceFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.dateFormat(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the sale invoice use case from the renderer above, the file manager, the user service
     * and the merchants repository. It reads no shop or cart repository.
     */
    private GetShopSaleInvoiceUseCase getGetShopSaleInvoiceUseCase()
    {
        return new GetShopSaleInvoiceUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getNamedITemplateRender(),
                Preconditions.checkNotNull(hasShopsFrDepends.fileManager(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.merchantsRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the cash transaction use case. It takes the printer device and the date and price
     * formats, but no payment service, unlike SendTransactionUseCase.
     */
    private SendCashTransactionUseCase getSendCashTransactionUseCase()
    {
        return new SendCashTransactionUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.paymentRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                DevicesModule_PrinterDeviceFactory.proxyPrinterDevice(devicesModule),
                Preconditions.checkNotNull(hasShopsFrDepends.dateFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.priceFormat(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the pending cart saving use case with nine values. The cart details presenter and the
     * cart tabs presenter each call this and get their own instance.
     */
    private SavePendingCartUseCase getSavePendingCartUseCase()
    {
        return new SavePendingCartUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryErrorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.paymentRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService());
    }

    /**
     * Builds the use case that records an inventory transaction. Its only caller is
     * getProcessInventorySaleUseCase.
     */
    private SaveInventoryTransactionUseCase getSaveInventoryTransactionUseCase()
    {
        return new SaveInventoryTransactionUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService());
    }

    /**
     * Builds the sale processing use case, which collects most of the checkout path. One call
     * constructs new instances of ProcessManualTransactionUseCase (and through it
     * SendTransactionUseCase), SendShopSaleUseCase, SaveInventoryTransactionUseCase and
     * SendCashTransactionUseCase. It also takes the shared payment service and calls
     * getIShopService twice, once directly and once through the sale sender.
     */
    private ProcessInventorySaleUseCase getProcessInventorySaleUseCase()
    {
        return new ProcessInventorySaleUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService(),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                getProcessManualTransactionUseCase(),
                providePaymentServiceProvider.get(),
                getSendShopSaleUseCase(),
                getSaveInventoryTransactionUseCase(),
                getSendCashTransactionUseCase());
    }

    /**
     * Builds the payment tools use case from just the executors and a shop service. It needs no
     * repository and no error handler.
     */
    private GetInventoryPaymentToolsUseCase getGetInventoryPaymentToolsUseCase()
    {
        return new GetInventoryPaymentToolsUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService());
    }

    /**
     * Builds the largest presenter here. Traced through, one call constructs two
     * SendTransactionUseCase, two SendShopSaleUseCase and two SendCashTransactionUseCase
     * instances, one directly and one inside ProcessInventorySaleUseCase. It reaches
     * getIShopService twelve times: seven times through use cases, once directly, once inside
     * ProcessInventorySaleUseCase, once through its nested sale sender, once through the X report
     * and once through the access service. All these objects share only the cached payment
     * service.
     */
    private ShopCartDetailsPresenter getShopCartDetailsPresenter()
    {
        return new ShopCartDetailsPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetShopCartDetailsUseCase(),
                getGetCartHistoryDetailsUseCase(),
                getClearShopCartUseCase(),
                getUpdateShopCartItemInCartUseCase(),
                getRemoveShopCartItemFromCartUseCase(),
                getSendTransactionUseCase(),
                Preconditions.checkNotNull(hasShopsFrDepends.preferenceService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.priceFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.dateFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                getSendShopSaleUseCase(),
                getGetShopSaleInvoiceUseCase(),
                DevicesModule_SecondDisplayDeviceFactory.proxySecondDisplayDevice(devicesModule),
                getSendCashTransactionUseCase(),
                getSavePendingCartUseCase(),
                getIShopService(),
                getProcessInventorySaleUseCase(),
                getGetInventoryPaymentToolsUseCase(),
                getPrintXReportUseCase(),
                getIInventoryAccessService());
    }

    /**
     * New cart line adapter tied to the context, used only by the cart details fragment.
     */
    private ShopCartItemsAdapter getShopCartItemsAdapter()
    {
        return new ShopCartItemsAdapter(Preconditions.checkNotNull(hasShopsFrDepends.context(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Activity-bound checkout navigator from shopModule. The cart details fragment receives it as
     * its main navigator.
     */
    private IShopCheckoutNavigator getIShopCheckoutNavigator()
    {
        return ShopModule_ShopCheckoutNavigatorFactory.proxyShopCheckoutNavigator(shopModule,
                Preconditions.checkNotNull(hasShopsFrDepends.activity(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the open tab use case from the shop and cart repositories, the user service and a
     * shop service. Its only caller is the cart tabs presenter.
     */
    private OpenTabUseCase getOpenTabUseCase()
    {
        return new OpenTabUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService(),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the cart tabs presenter from a new pending cart saver, a new tab opener and a shop
     * service. The cart details and POS main fragments each get one, separate from the one inside
     * the cart details presenter.
     */
    private CartTabsPresenter getCartTabsPresenter()
    {
        return new CartTabsPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getSavePendingCartUseCase(),
                getOpenTabUseCase(),
                getIShopService());
    }

    /**
     * Builds the category picker presenter from a new category loading use case and the price and
     * date formats. Unlike InventoryCategoriesPresenter it takes no access service.
     */
    private ShopSelectCategoryListPresenter getShopSelectCategoryListPresenter()
    {
        return new ShopSelectCategoryListPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetInventoryCategoriesUseCase(),
                Preconditions.checkNotNull(hasShopsFrDepends.priceFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.dateFormat(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * New category picker adapter tied to the context, used only by the select-category fragment.
     */
    private SelectCategoriesAdapter getSelectCategoriesAdapter()
    {
        return new SelectCategoriesAdapter(Preconditions.checkNotNull(hasShopsFrDepends.context(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the checkout presenter from a new cart details use case, the price and date formats,
     * the preferences and an access service.
     */
    private ShopCheckoutPresenter getShopCheckoutPresenter()
    {
        return new ShopCheckoutPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetShopCartDetailsUseCase(),
                Preconditions.checkNotNull(hasShopsFrDepends.priceFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.dateFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.preferenceService(),
                "Cannot return null from a non-@Nullable component method" ),
                getIInventoryAccessService());
    }

    /**
     * Builds the inventory details use case from the general error handler and the shop and
     * inventory database repositories.
     */
    private GetInventoryDetailsUseCase getGetInventoryDetailsUseCase()
    {
        return new GetInventoryDetailsUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the use case that prepares a new inventory, which also takes the user service.
     */
    private PrepareNewInventoryUseCase getPrepareNewInventoryUseCase()
    {
        return new PrepareNewInventoryUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the inventory saving use case with eight values, including the payment repository and
     * a shop service. The inventory editor presenter and the settings presenter each call this and
     * get separate instances.
     */
    private SaveInventoryUseCase getSaveInventoryUseCase()
    {
        return new SaveInventoryUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.paymentRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService());
    }

    /**
     * Builds the inventory removal use case. Its arguments match RemoveInventoryItemUseCase's
     * dependencies in the same order.
     */
    private RemoveInventoryUseCase getRemoveInventoryUseCase()
    {
        return new RemoveInventoryUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the inventory editor presenter from four new use cases (details, prepare new, save,
     * remove) and the price and date formats.
     */
    private InventoryEditorPresenter getInventoryEditorPresenter()
    {
        return new InventoryEditorPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetInventoryDetailsUseCase(),
                getPrepareNewInventoryUseCase(),
                getSaveInventoryUseCase(),
                getRemoveInventoryUseCase(),
                Preconditions.checkNotNull(hasShopsFrDepends.priceFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.dateFormat(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the category details use case, which needs only the shop repository beyond the
     * executors and the general error handler.
     */
    private GetInventoryCategoryDetailsUseCase getGetInventoryCategoryDetailsUseCase()
    {
        return new GetInventoryCategoryDetailsUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the category save use case from the shop and inventory database repositories.
     */
    private SaveInventoryCategoryUseCase getSaveInventoryCategoryUseCase()
    {
        return new SaveInventoryCategoryUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the category removal use case. It also takes the cart repository and the user
     * service, like the other remove use cases.
     */
    private RemoveInventoryCategoryUseCase getRemoveInventoryCategoryUseCase()
    {
        return new RemoveInventoryCategoryUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the category editor presenter from new details, save and remove use cases and the
     * price and date formats.
     */
    private InventoryCategoryEditorPresenter getInventoryCategoryEditorPresenter()
    {
        return new InventoryCategoryEditorPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetInventoryCategoryDetailsUseCase(),
                getSaveInventoryCategoryUseCase(),
                getRemoveInventoryCategoryUseCase(),
                Preconditions.checkNotNull(hasShopsFrDepends.priceFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.dateFormat(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the unit loading use case with the inventory-specific error handler and the shop
     * repository only.
     */
    private GetInventoryUnitsUseCase getGetInventoryUnitsUseCase()
    {
        return new GetInventoryUnitsUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryErrorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the unit save use case with the general error handler and the shop repository only.
     */
    private SaveInventoryUnitUseCase getSaveInventoryUnitUseCase()
    {
        return new SaveInventoryUnitUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the unit removal use case, which adds the cart repository to the unit save use case's
     * dependencies.
     */
    private RemoveInventoryUnitUseCase getRemoveInventoryUnitUseCase()
    {
        return new RemoveInventoryUnitUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopCartRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the unit picker presenter from new load, save and remove unit use cases and the price
     * and date formats.
     */
    private InventorySelectUnitPresenter getInventorySelectUnitPresenter()
    {
        return new InventorySelectUnitPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetInventoryUnitsUseCase(),
                getSaveInventoryUnitUseCase(),
                getRemoveInventoryUnitUseCase(),
                Preconditions.checkNotNull(hasShopsFrDepends.priceFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.dateFormat(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * New unit adapter tied to the context, used only by the unit picker fragment.
     */
    private InventoryUnitsAdapter getInventoryUnitsAdapter()
    {
        return new InventoryUnitsAdapter(Preconditions.checkNotNull(hasShopsFrDepends.context(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the sales history use case from the executors, the general error handler and the shop
     * repository.
     */
    private GetHistorySalesUseCase getGetHistorySalesUseCase()
    {
        return new GetHistorySalesUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.errorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the sales history presenter from a new history use case and the price and date
     * formats.
     */
    private ShopHistorySaleListPresenter getShopHistorySaleListPresenter()
    {
        return new ShopHistorySaleListPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetHistorySalesUseCase(),
                Preconditions.checkNotNull(hasShopsFrDepends.priceFormat(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.dateFormat(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * New sales history adapter tied to the context, used only by the history fragment.
     */
    private ShopHistorySalesAdapter getShopHistorySalesAdapter()
    {
        return new ShopHistorySalesAdapter(Preconditions.checkNotNull(hasShopsFrDepends.context(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Activity-bound history navigator from shopModule, used only by the history fragment.
     */
    private IShopHistoryNavigator getIShopHistoryNavigator()
    {
        return ShopModule_ShopHistoryNavigatorFactory.proxyShopHistoryNavigator(shopModule,
                Preconditions.checkNotNull(hasShopsFrDepends.activity(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the settings loading use case with nine values, including both the preference service
     * and the payment repository.
     */
    private GetInventorySettingsUseCase getGetInventorySettingsUseCase()
    {
        return new GetInventorySettingsUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryErrorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.preferenceService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.paymentRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the settings presenter. It takes a new settings loader and a new
     * SaveInventoryUseCase, so saving settings goes through the same kind of use case as the
     * inventory editor, though as a separate instance.
     */
    private InventorySettingsPresenter getInventorySettingsPresenter()
    {
        return new InventorySettingsPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetInventorySettingsUseCase(),
                getSaveInventoryUseCase(),
                getIShopService());
    }

    /**
     * Activity-bound picker dialog from DialogsModule, used only by the settings fragment.
     */
    private IPickerDialog getIPickerDialog()
    {
        return DialogsModule_PickerDialogFactory.proxyPickerDialog(dialogsModule,
                Preconditions.checkNotNull(hasShopsFrDepends.activity(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the barcode scanner presenter from the logger alone. No use case is attached at this
     * level.
     */
    private InventoryItemBarCodeScannerPresenter getInventoryItemBarCodeScannerPresenter()
    {
        return new InventoryItemBarCodeScannerPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the POS main presenter from a new SyncInventoryUseCase only. There is no direct null
     * check here because getSyncInventoryUseCase already checks each dependency it reads.
     */
    private POSInventoryMainPresenter getPOSInventoryMainPresenter()
    {
        return new POSInventoryMainPresenter(getSyncInventoryUseCase());
    }

    /**
     * New POS category adapter tied to the context, used only by the POS main fragment.
     */
    private POSInventoryCategoriesAdapter getPOSInventoryCategoriesAdapter()
    {
        return new POSInventoryCategoriesAdapter(Preconditions.checkNotNull(hasShopsFrDepends.context(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * New POS item adapter tied to the context, used only by the POS main fragment.
     */
    private POSInventoryItemsAdapter getPOSInventoryItemsAdapter()
    {
        return new POSInventoryItemsAdapter(Preconditions.checkNotNull(hasShopsFrDepends.context(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Makes the POS cart adapter through its no-argument factory, then fills its inflater by field
     * injection. The adapter is not usable as built until injectPOSShopCartItemsAdapter has run on
     * it.
     */
    private POSShopCartItemsAdapter getPOSShopCartItemsAdapter()
    {
        return injectPOSShopCartItemsAdapter(POSShopCartItemsAdapter_Factory.newPOSShopCartItemsAdapter());
    }

    /**
     * Builds the operator list use case. Like the report use cases it takes no error handler, only
     * the executors, the shop repository, a shop service, the user service and the inventory
     * database repository.
     */
    private GetOperatorsUseCase getGetOperatorsUseCase()
    {
        return new GetOperatorsUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService(),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the operator password check from the inventory-specific error handler, the shop
     * repository and a shop service.
     */
    private CheckOperatorPasswordUseCase getCheckOperatorPasswordUseCase()
    {
        return new CheckOperatorPasswordUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryErrorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService());
    }

    /**
     * Builds the operator list presenter from new load and password check use cases and a shop
     * service.
     */
    private InventoryOperatorListPresenter getInventoryOperatorListPresenter()
    {
        return new InventoryOperatorListPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getGetOperatorsUseCase(),
                getCheckOperatorPasswordUseCase(),
                getIShopService());
    }

    /**
     * New operator adapter tied to the context, used only by the operator list fragment.
     */
    private OperatorsAdapter getOperatorsAdapter()
    {
        return new OperatorsAdapter(Preconditions.checkNotNull(hasShopsFrDepends.context(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Builds the inventory start-up use case with ten values. The last is a new
     * SyncInventoryUseCase, so one call builds two use cases and reads several dependencies twice.
     */
    private InitializeInventoryUseCase getInitializeInventoryUseCase()
    {
        return new InitializeInventoryUseCase(Preconditions.checkNotNull(hasShopsFrDepends.threadExecutor(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryErrorHandlerService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.shopRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.inventoryDbRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                getIShopService(),
                Preconditions.checkNotNull(hasShopsFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.preferenceService(),
                "Cannot return null from a non-@Nullable component method" ),
                Preconditions.checkNotNull(hasShopsFrDepends.paymentRepository(),
                "Cannot return null from a non-@Nullable component method" ),
                getSyncInventoryUseCase());
    }

    /**
     * Builds the launcher presenter from the logger and a new start-up use case. Its only consumer
     * is the launcher fragment.
     */
    private InventoryLauncherPresenter getInventoryLauncherPresenter()
    {
        return new InventoryLauncherPresenter(Preconditions.checkNotNull(hasShopsFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method" ),
                getInitializeInventoryUseCase());
    }

    /**
     * Runs once from the constructor. Module fields are copied first, then five providers are
     * created, and only then the payment provider, because its factory takes those five providers
     * as arguments. Moving that last line earlier would pass null providers into the factory.
     */
    private void initialize(final Builder builder) {
        this.shopModule = builder.shopModule;
        // Every private getter reads this field, so it must be set before any getter can run.
        // build() has already rejected a null value.
        this.hasShopsFrDepends = builder.hasShopsFrDepends;
        this.shopServiceModule = builder.shopServiceModule;
        this.dialogsModule = builder.dialogsModule;
        this.devicesModule = builder.devicesModule;
        // The five wrappers hold the dependency source and delay the accessor calls until the
        // payment service is first requested, instead of reading the values here.
        this.contextProvider = new ContextProvider(builder.hasShopsFrDepends);
        this.loggerServiceProvider = new LoggerServiceProvider(builder.hasShopsFrDepends);
        this.preferenceServiceProvider = new PreferenceServiceProvider(builder.hasShopsFrDepends);
        this.userServiceProvider = new UserServiceProvider(builder.hasShopsFrDepends);
        this.paymentRepositoryProvider = new PaymentRepositoryProvider(builder.hasShopsFrDepends);
        // The payment service is created once per component and reused.
        this.providePaymentServiceProvider = DoubleCheck.provider(PaymentsModule_ProvidePaymentServiceFactory.create(builder.paymentsModule, contextProvider, loggerServiceProvider, preferenceServiceProvider, userServiceProvider, paymentRepositoryProvider));
    }

    /**
     * Source of every shared service, format, repository, context and activity used here. Set once
     * in initialize and never replaced.
     */
    private HasShopsFrDepends hasShopsFrDepends;

    /**
     * Used only by getIShopService. The Builder puts in a default ShopServiceModule when none was
     * given.
     */
    private ShopServiceModule shopServiceModule;

    /**
     * This and the next three provider fields, like contextProvider, exist only to feed the
     * payment service factory in initialize. No getter reads them.
     */
    private LoggerServiceProvider loggerServiceProvider;

    private PreferenceServiceProvider preferenceServiceProvider;

    private UserServiceProvider userServiceProvider;

    private PaymentRepositoryProvider paymentRepositoryProvider;

    /**
     * Cached payment service provider: the first get() runs the factory, and later calls return
     * that same object. Every getter that needs a payment service reads it from here.
     */
    private Provider<IPaymentService> providePaymentServiceProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already filled every module
     * and checked the dependency source.
     */
    private DaggerShopsFrComponent(final Builder builder) {
        initialize(builder);
    }

    /**
     * Starts configuration. Only the dependency source is required, and the five modules fall back
     * to defaults in build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Public navigator that most fragment injectors here also use internally. Each call asks
     * shopModule again with a null-checked activity.
     */
    @Override
    public IShopNavigator shopNavigator() {
        return ShopModule_ShopNavigatorFactory.proxyShopNavigator(shopModule,
                Preconditions.checkNotNull(hasShopsFrDepends.activity(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Activity-bound POS navigator from shopModule. Internally only the POS main fragment injector
     * uses it.
     */
    @Override
    public IPOSInventoryNavigator inventoryNavigator() {
        return ShopModule_InventoryNavigatorFactory.proxyInventoryNavigator(shopModule,
                Preconditions.checkNotNull(hasShopsFrDepends.activity(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Activity-bound cart list navigator. Internally only the cart list fragment injector uses it.
     */
    @Override
    public ICartListNavigator cartListNavigator() {
        return ShopModule_CartListNavigatorFactory.proxyCartListNavigator(shopModule,
                Preconditions.checkNotNull(hasShopsFrDepends.activity(),
                "Cannot return null from a non-@Nullable component method" ));
    }

    /**
     * Each public inject method hands the fragment to a private injector that fills its fields and
     * returns it. Here the return value is dropped, because the caller already holds the fragment.
     */
    @Override
    public void injectInventories(final InventoryListFragment inventoryListFragment) {
        injectInventoryListFragment(inventoryListFragment);
    }

    @Override
    public void injectInventoryCategories(final InventoryCategoryListFragment inventoryCategoryListFragment) {
        injectInventoryCategoryListFragment(inventoryCategoryListFragment);
    }

    @Override
    public void injectInventoryItems(final InventoryItemListFragment inventoryItemListFragment) {
        injectInventoryItemListFragment(inventoryItemListFragment);
    }

    @Override
    public void injectInventoryItemEditor(final InventoryItemEditorFragment inventoryItemEditorFragment) {
        injectInventoryItemEditorFragment(inventoryItemEditorFragment);
    }

    @Override
    public void injectShopCarts(final ShopCartListFragment shopCartListFragment) {
        injectShopCartListFragment(shopCartListFragment);
    }

    /**
     * Injecting the cart details fragment builds the whole checkout graph described at
     * getShopCartDetailsPresenter, plus a separate cart tabs presenter.
     */
    @Override
    public void injectShopCart(final ShopCartDetailsFragment shopCartDetailsFragment) {
        injectShopCartDetailsFragment(shopCartDetailsFragment);
    }

    @Override
    public void injectSelectCategories(final ShopSelectCategoryListFragment shopSelectCategoryListFragment) {
        injectShopSelectCategoryListFragment(shopSelectCategoryListFragment);
    }

    @Override
    public void injectShopCheckout(final ShopCheckoutFragment shopCheckoutFragment) {
        injectShopCheckoutFragment(shopCheckoutFragment);
    }

    @Override
    public void injectInventoryEditor(final InventoryEditorFragment inventoryEditorFragment) {
        injectInventoryEditorFragment(inventoryEditorFragment);
    }

    @Override
    public void injectInventoryCategoryEditor(final InventoryCategoryEditorFragment inventoryCategoryEditorFragment) {
        injectInventoryCategoryEditorFragment(inventoryCategoryEditorFragment);
    }

    @Override
    public void injectInventorySelectUnit(final InventorySelectUnitFragment inventorySelectUnitFragment) {
        injectInventorySelectUnitFragment(inventorySelectUnitFragment);
    }

    @Override
    public void injectHistory(final ShopHistorySaleListFragment shopHistorySaleListFragment) {
        injectShopHistorySaleListFragment(shopHistorySaleListFragment);
    }

    @Override
    public void injectInventorySettings(final InventorySettingsFragment inventorySettingsFragment) {
        injectInventorySettingsFragment(inventorySettingsFragment);
    }

    @Override
    public void injectBarcodeScanner(final ShopBarCodeScannerFragment shopBarCodeScannerFragment) {
        injectShopBarCodeScannerFragment(shopBarCodeScannerFragment);
    }

    /**
     * Injects the POS main fragment, which builds the largest object graph of any entry point
     * here, because it receives the category, item list, cart details and cart tabs presenters
     * together.
     */
    @Override
    public void injectPOSMain(final POSInventoryMainFragment posInventoryMainFragment) {
        injectPOSInventoryMainFragment(posInventoryMainFragment);
    }

    /**
     * Overload chosen by the fragment type at compile time. The sibling overload below takes
     * InventoryLauncherFragment.
     */
    @Override
    public void inject(final InventoryOperatorListFragment inventoryOperatorListFragment) {
        injectInventoryOperatorListFragment(inventoryOperatorListFragment);
    }

    @Override
    public void inject(final InventoryLauncherFragment inventoryLauncherFragment) {
        injectInventoryLauncherFragment(inventoryLauncherFragment);
    }

    /**
     * Sets the shared base fields first (the logger through the BaseFragment injector, the
     * presenter through the BaseLoadableFragment injector), then the list fragment's own adapter
     * and navigator. Every fragment injector that has a presenter follows the same order.
     */
    private InventoryListFragment injectInventoryListFragment(InventoryListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getInventoryListPresenter());
        InventoryListFragment_MembersInjector.injectAdapter(instance, getInventoriesAdapter());
        InventoryListFragment_MembersInjector.injectNavigator(instance, shopNavigator());
        return instance;
    }

    /**
     * Besides its presenter, this fragment receives eight more objects, among them the X report
     * and batch presenters, so one injection builds both the X report chain and the batch closing
     * chain with its Z report.
     */
    private InventoryCategoryListFragment injectInventoryCategoryListFragment(InventoryCategoryListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getInventoryCategoriesPresenter());
        InventoryCategoryListFragment_MembersInjector.injectAdapter(instance, getInventoryCategoriesAdapter());
        InventoryCategoryListFragment_MembersInjector.injectNavigator(instance, shopNavigator());
        InventoryCategoryListFragment_MembersInjector.injectShopCartBadgeView(instance, getShopCartBadgeView());
        InventoryCategoryListFragment_MembersInjector.injectInventoryAccessService(instance, getIInventoryAccessService());
        InventoryCategoryListFragment_MembersInjector.injectProgressDialog(instance, getIProgressDialog());
        InventoryCategoryListFragment_MembersInjector.injectActionsDialog(instance, getInventoryActionsDialog());
        InventoryCategoryListFragment_MembersInjector.injectReportXPresenter(instance, getInventoryReportXPresenter());
        InventoryCategoryListFragment_MembersInjector.injectBatchPresenter(instance, getInventoryBatchPresenter());
        return instance;
    }

    /**
     * Item list fragment: a new presenter, adapter, badge view and navigator, plus the preference
     * service read directly from the dependency source.
     */
    private InventoryItemListFragment injectInventoryItemListFragment(InventoryItemListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getInventoryItemListPresenter());
        InventoryItemListFragment_MembersInjector.injectAdapter(instance, getInventoryItemsAdapter());
        InventoryItemListFragment_MembersInjector.injectNavigator(instance, shopNavigator());
        InventoryItemListFragment_MembersInjector.injectShopCartBadgeView(instance, getShopCartBadgeView());
        InventoryItemListFragment_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNull(hasShopsFrDepends.preferenceService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Item editor fragment: presenter, field adapter, navigator and an activity-bound
     * RxPermissions object.
     */
    private InventoryItemEditorFragment injectInventoryItemEditorFragment(InventoryItemEditorFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getInventoryItemEditorPresenter());
        InventoryItemEditorFragment_MembersInjector.injectAdapter(instance, getFieldListAdapter());
        InventoryItemEditorFragment_MembersInjector.injectNavigator(instance, shopNavigator());
        InventoryItemEditorFragment_MembersInjector.injectRxPermissions(instance, getRxPermissions());
        return instance;
    }

    /**
     * Cart list fragment: it uses the cart list navigator rather than shopNavigator, and it
     * receives a progress dialog.
     */
    private ShopCartListFragment injectShopCartListFragment(ShopCartListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getShopCartListPresenter());
        ShopCartListFragment_MembersInjector.injectAdapter(instance, getShopCartsAdapter());
        ShopCartListFragment_MembersInjector.injectNavigator(instance, cartListNavigator());
        ShopCartListFragment_MembersInjector.injectProgressDialog(instance, getIProgressDialog());
        return instance;
    }

    /**
     * Cart details fragment: eleven injections. It gets both the checkout navigator and
     * shopNavigator, a shop service separate from those inside its presenter, and a cart tabs
     * presenter separate from the one built into the details presenter.
     */
    private ShopCartDetailsFragment injectShopCartDetailsFragment(ShopCartDetailsFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getShopCartDetailsPresenter());
        ShopCartDetailsFragment_MembersInjector.injectAdapter(instance, getShopCartItemsAdapter());
        ShopCartDetailsFragment_MembersInjector.injectNavigator(instance, getIShopCheckoutNavigator());
        ShopCartDetailsFragment_MembersInjector.injectShopNavigator(instance, shopNavigator());
        ShopCartDetailsFragment_MembersInjector.injectProgressDialog(instance, getIProgressDialog());
        ShopCartDetailsFragment_MembersInjector.injectShopCartBadgeView(instance, getShopCartBadgeView());
        ShopCartDetailsFragment_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNull(hasShopsFrDepends.preferenceService(), "Cannot return null from a non-@Nullable component method"));
        ShopCartDetailsFragment_MembersInjector.injectShopService(instance, getIShopService());
        ShopCartDetailsFragment_MembersInjector.injectCartTabsPresenter(instance, getCartTabsPresenter());
        ShopCartDetailsFragment_MembersInjector.injectConfirmDialog(instance, getIConfirmDialog());
        return instance;
    }

    /**
     * Category picker fragment: presenter, adapter and shopNavigator.
     */
    private ShopSelectCategoryListFragment injectShopSelectCategoryListFragment(ShopSelectCategoryListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getShopSelectCategoryListPresenter());
        ShopSelectCategoryListFragment_MembersInjector.injectAdapter(instance, getSelectCategoriesAdapter());
        ShopSelectCategoryListFragment_MembersInjector.injectNavigator(instance, shopNavigator());
        return instance;
    }

    /**
     * Checkout fragment: only a presenter and a field adapter, with no navigator.
     */
    private ShopCheckoutFragment injectShopCheckoutFragment(ShopCheckoutFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getShopCheckoutPresenter());
        ShopCheckoutFragment_MembersInjector.injectAdapter(instance, getFieldListAdapter());
        return instance;
    }

    /**
     * Inventory editor fragment: presenter, field adapter and shopNavigator.
     */
    private InventoryEditorFragment injectInventoryEditorFragment(InventoryEditorFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getInventoryEditorPresenter());
        InventoryEditorFragment_MembersInjector.injectAdapter(instance, getFieldListAdapter());
        InventoryEditorFragment_MembersInjector.injectNavigator(instance, shopNavigator());
        return instance;
    }

    /**
     * Category editor fragment: presenter, field adapter and shopNavigator.
     */
    private InventoryCategoryEditorFragment injectInventoryCategoryEditorFragment(InventoryCategoryEditorFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getInventoryCategoryEditorPresenter());
        InventoryCategoryEditorFragment_MembersInjector.injectAdapter(instance, getFieldListAdapter());
        InventoryCategoryEditorFragment_MembersInjector.injectNavigator(instance, shopNavigator());
        return instance;
    }

    /**
     * Unit picker fragment: presenter, unit adapter and shopNavigator.
     */
    private InventorySelectUnitFragment injectInventorySelectUnitFragment(InventorySelectUnitFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getInventorySelectUnitPresenter());
        InventorySelectUnitFragment_MembersInjector.injectAdapter(instance, getInventoryUnitsAdapter());
        InventorySelectUnitFragment_MembersInjector.injectNavigator(instance, shopNavigator());
        return instance;
    }

    /**
     * History fragment: presenter, adapter and the history navigator instead of shopNavigator.
     */
    private ShopHistorySaleListFragment injectShopHistorySaleListFragment(ShopHistorySaleListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getShopHistorySaleListPresenter());
        ShopHistorySaleListFragment_MembersInjector.injectAdapter(instance, getShopHistorySalesAdapter());
        ShopHistorySaleListFragment_MembersInjector.injectNavigator(instance, getIShopHistoryNavigator());
        return instance;
    }

    /**
     * Settings fragment: presenter, field adapter and picker dialog, with no navigator.
     */
    private InventorySettingsFragment injectInventorySettingsFragment(InventorySettingsFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getInventorySettingsPresenter());
        InventorySettingsFragment_MembersInjector.injectAdapter(instance, getFieldListAdapter());
        InventorySettingsFragment_MembersInjector.injectPickerDialog(instance, getIPickerDialog());
        return instance;
    }

    /**
     * Barcode scanner fragment: only the logger, a presenter holding just the logger, and
     * shopNavigator.
     */
    private ShopBarCodeScannerFragment injectShopBarCodeScannerFragment(ShopBarCodeScannerFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getInventoryItemBarCodeScannerPresenter());
        ShopBarCodeScannerFragment_MembersInjector.injectNavigator(instance, shopNavigator());
        return instance;
    }

    /**
     * Field injection for the POS cart adapter. Its inflater is the only value here taken from
     * layoutInflater(), and it is null-checked like the others.
     */
    private POSShopCartItemsAdapter injectPOSShopCartItemsAdapter(POSShopCartItemsAdapter instance) {
        POSShopCartItemsAdapter_MembersInjector.injectInflater(instance, Preconditions.checkNotNull(hasShopsFrDepends.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The POS main fragment is injected without the BaseLoadableFragment presenter step. Instead
     * it receives several presenters, three adapters, a barcode lookup use case separate from the
     * one inside its item presenter, a shop service, a progress dialog, the POS navigator and the
     * preferences.
     */
    private POSInventoryMainFragment injectPOSInventoryMainFragment(POSInventoryMainFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        POSInventoryMainFragment_MembersInjector.injectShopService(instance, getIShopService());
        POSInventoryMainFragment_MembersInjector.injectProgressDialog(instance, getIProgressDialog());
        POSInventoryMainFragment_MembersInjector.injectCategoriesPresenter(instance, getInventoryCategoriesPresenter());
        POSInventoryMainFragment_MembersInjector.injectItemsPresenter(instance, getInventoryItemListPresenter());
        POSInventoryMainFragment_MembersInjector.injectCheckoutPresenter(instance, getShopCartDetailsPresenter());
        POSInventoryMainFragment_MembersInjector.injectNavigator(instance, inventoryNavigator());
        POSInventoryMainFragment_MembersInjector.injectInventoryPresenter(instance, getPOSInventoryMainPresenter());
        POSInventoryMainFragment_MembersInjector.injectCartTabsPresenter(instance, getCartTabsPresenter());
        POSInventoryMainFragment_MembersInjector.injectCategoriesAdapter(instance, getPOSInventoryCategoriesAdapter());
        POSInventoryMainFragment_MembersInjector.injectItemsAdapter(instance, getPOSInventoryItemsAdapter());
        POSInventoryMainFragment_MembersInjector.injectCartAdapter(instance, getPOSShopCartItemsAdapter());
        POSInventoryMainFragment_MembersInjector.injectGetInventoryItemByBarcodeUseCase(instance, getGetInventoryItemByBarcodeUseCase());
        POSInventoryMainFragment_MembersInjector.injectPreferenceService(instance, Preconditions.checkNotNull(hasShopsFrDepends.preferenceService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Operator list fragment: presenter, adapter and progress dialog.
     */
    private InventoryOperatorListFragment injectInventoryOperatorListFragment(InventoryOperatorListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getInventoryOperatorListPresenter());
        InventoryOperatorListFragment_MembersInjector.injectAdapter(instance, getOperatorsAdapter());
        InventoryOperatorListFragment_MembersInjector.injectProgressDialog(instance, getIProgressDialog());
        return instance;
    }

    /**
     * Launcher fragment: presenter and shopNavigator.
     */
    private InventoryLauncherFragment injectInventoryLauncherFragment(InventoryLauncherFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getInventoryLauncherPresenter());
        InventoryLauncherFragment_MembersInjector.injectNavigator(instance, shopNavigator());
        return instance;
    }

    /**
     * Provider that reads context() from the dependency source on each get() instead of storing a
     * value. Its only caller is the cached payment factory, so in practice it is read when the
     * payment service is first created.
     */
    private static final class ContextProvider implements Provider<Context> {
        private final HasShopsFrDepends hasShopsFrDepends;

        ContextProvider(HasShopsFrDepends hasShopsFrDepends) {
            this.hasShopsFrDepends = hasShopsFrDepends;
        }

        @Override
        public Context get() {
            // A null context becomes a NullPointerException with the message shared by every
            // accessor check here.
            return Preconditions.checkNotNull(hasShopsFrDepends.context(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as ContextProvider, but for the logger service.
     */
    private static final class LoggerServiceProvider implements Provider<ILoggerService> {
        private final HasShopsFrDepends hasShopsFrDepends;

        LoggerServiceProvider(HasShopsFrDepends hasShopsFrDepends) {
            this.hasShopsFrDepends = hasShopsFrDepends;
        }

        @Override
        public ILoggerService get() {
            return Preconditions.checkNotNull(hasShopsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as ContextProvider, but for the preference service.
     */
    private static final class PreferenceServiceProvider implements Provider<IPreferenceService> {
        private final HasShopsFrDepends hasShopsFrDepends;

        PreferenceServiceProvider(HasShopsFrDepends hasShopsFrDepends) {
            this.hasShopsFrDepends = hasShopsFrDepends;
        }

        @Override
        public IPreferenceService get() {
            return Preconditions.checkNotNull(hasShopsFrDepends.preferenceService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as ContextProvider, but for the user service.
     */
    private static final class UserServiceProvider implements Provider<IUserService> {
        private final HasShopsFrDepends hasShopsFrDepends;

        UserServiceProvider(HasShopsFrDepends hasShopsFrDepends) {
            this.hasShopsFrDepends = hasShopsFrDepends;
        }

        @Override
        public IUserService get() {
            return Preconditions.checkNotNull(hasShopsFrDepends.userService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as ContextProvider, but for the payment repository.
     */
    private static final class PaymentRepositoryProvider implements Provider<IPaymentRepository> {
        private final HasShopsFrDepends hasShopsFrDepends;

        PaymentRepositoryProvider(HasShopsFrDepends hasShopsFrDepends) {
            this.hasShopsFrDepends = hasShopsFrDepends;
        }

        @Override
        public IPaymentRepository get() {
            return Preconditions.checkNotNull(hasShopsFrDepends.paymentRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the modules and the dependency source before construction. Each setter replaces any
     * earlier value, so calling it twice keeps the last argument.
     */
    public static final class Builder {
        private ShopModule shopModule;

        private ShopServiceModule shopServiceModule;

        private DialogsModule dialogsModule;

        private DevicesModule devicesModule;

        private PaymentsModule paymentsModule;

        private HasShopsFrDepends hasShopsFrDepends;

        private Builder() {
        }

        /**
         * Fills any module left unset with a new default instance, so build() works with only the
         * dependency source set. The dependency source has no default and is the one required
         * input.
         */
        public ShopsFrComponent build() {
            if (shopModule == null) {
                this.shopModule = new ShopModule();
            }
            if (shopServiceModule == null) {
                this.shopServiceModule = new ShopServiceModule();
            }
            if (dialogsModule == null) {
                this.dialogsModule = new DialogsModule();
            }
            if (devicesModule == null) {
                this.devicesModule = new DevicesModule();
            }
            if (paymentsModule == null) {
                this.paymentsModule = new PaymentsModule();
            }
            if (hasShopsFrDepends == null) {
                // The message uses the dependency type's canonical name, so a missing call to
                // hasShopsFrDepends(...) is reported by type.
                throw new IllegalStateException(HasShopsFrDepends.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopsFrComponent(this);
        }

        /**
         * The module setters below reject null with a NullPointerException right away, so a module
         * field can be null only if its setter was never called, and build() covers that case.
         */
        public Builder shopModule(ShopModule shopModule) {
            this.shopModule = Preconditions.checkNotNull(shopModule);
            return this;
        }

        /**
         * The payments module is never stored on the component. initialize passes it only to the
         * payment service factory.
         */
        public Builder paymentsModule(PaymentsModule paymentsModule) {
            this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
            return this;
        }

        public Builder devicesModule(DevicesModule devicesModule) {
            this.devicesModule = Preconditions.checkNotNull(devicesModule);
            return this;
        }

        public Builder dialogsModule(DialogsModule dialogsModule) {
            this.dialogsModule = Preconditions.checkNotNull(dialogsModule);
            return this;
        }

        public Builder shopServiceModule(ShopServiceModule shopServiceModule) {
            this.shopServiceModule = Preconditions.checkNotNull(shopServiceModule);
            return this;
        }

        /**
         * Required before build(). Its accessors are not called here, only later by the getters,
         * so a source whose accessors return null is accepted at this point.
         */
        public Builder hasShopsFrDepends(HasShopsFrDepends hasShopsFrDepends) {
            this.hasShopsFrDepends = Preconditions.checkNotNull(hasShopsFrDepends);
            return this;
        }
    }
}
