/*
 * Root Dagger component whose singleton bindings are built from the eight listed modules. Its
 * getter methods are the whole surface that other components see. Components such as
 * ActivityComponent declare it as a dependency and can obtain only the types exposed here. The
 * void inject methods let objects created outside Dagger receive their @Inject members from this
 * graph after construction.
 */
package com.welrador.denovo.di.components;

import android.content.Context;
import android.view.LayoutInflater;

import com.welrador.denovo.di.modules.ApplicationModule;
import com.welrador.denovo.di.modules.CacheModule;
import com.welrador.denovo.di.modules.DbModule;
import com.welrador.denovo.di.modules.RepositoryModule;
import com.welrador.denovo.di.modules.ServiceModule;
import com.welrador.denovo.di.modules.ShopModule;
import com.welrador.denovo.di.modules.ShopServiceModule;
import com.welrador.denovo.di.modules.SideMenuModule;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.IAnalyticService;
import com.welrador.denovo.domain.IDataCoder;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IPdfRender;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.reports.IReportRepository;
import com.welrador.denovo.domain.repository.IAdvertisementRepository;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.domain.repository.ILoyaltyRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.domain.repository.IMessagesRepository;
import com.welrador.denovo.domain.repository.INotificationsRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.IPollRepository;
import com.welrador.denovo.domain.repository.ISpinRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.pos.POSEnterPLUDialogFragment;
import com.welrador.denovo.pos.POSInventoryActivity;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.model.InventoryItemViewModel;
import com.welrador.denovo.shop.ui.model.InventorySettingsViewModel;
import com.welrador.denovo.shop.ui.model.InventoryViewModel;
import com.welrador.denovo.shop.ui.model.OperatorViewModel;
import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.shop.ui.reports.InventoryXReportService;
import com.welrador.denovo.shop.ui.reports.InventoryZReportService;
import com.welrador.denovo.ui.NavigationService;
import com.welrador.denovo.ui.gcm.GcmPushReceiver;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.ISideMenuView;
import com.welrador.denovo.ui.view.activity.AbstractActionBarActivity;
import com.welrador.denovo.ui.view.activity.BaseActivity;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        ServiceModule.class,
        RepositoryModule.class,
        CacheModule.class,
        SideMenuModule.class,
        DbModule.class,
        ShopModule.class,
        ShopServiceModule.class
})
public interface ApplicationComponent {

    /* Platform interfaces */
    Context context();
    // Each getter must resolve to exactly one binding in the listed modules. Having none, or two
    // unqualified providers of the same type, stops the Dagger build.
    LayoutInflater layoutInflater();
    EventBus eventBus();
    Navigator navigator();

    /* Services */
    IUserService userService();
    ILoggerService logger();
    IErrorHandlerService errorHandlerService();
    IAnalyticService analyticService();
    // The Inventory qualifier separates this handler from the unqualified one above. The module's
    // binding must carry the identical @Named string, or this getter has no binding.
    @Named("Inventory")
    IErrorHandlerService inventoryErrorHandlerService();
    IFileManager fileManager();
    IPreferenceService preferenceService();
    INotificationPreferenceService notificationPreferenceService();
    INumberFormat numberFormat();
    IPriceFormat priceFormat();
    IPdfRender pdfRender();
    IAccessService accessService();
    IPaymentService paymentService();
    IPushService pushService();
    IReportRepository reportRepository();

    /* External repositories */
    @Named("InventoryDB")
    IInventoryRepository inventoryDbRepository();

    /* Repositories */
    IAuthRepository authRepository();
    IMessagesRepository messagesRepository();
    IInvoiceRepository invoiceRepository();
    IPaymentRepository paymentRepository();
    ILocationsRepository locationsRepository();
    IMerchantsRepository merchantsRepository();
    IAdvertisementRepository advertisementRepository();
    ILoyaltyRepository loyaltyRepository();
    IPollRepository pollRepository();
    INotificationsRepository notificationsRepository();
    ITransactionsRepository transactionsRepository();
    ISpinRepository spinRepository();
    ITerminalRepository terminalsRepository();

    /* Android facilities */
    ThreadExecutor threadExecutor();
    PostExecutionThread postExecutionThread();
    StateManager stateManager();
    NavigationService navigationService();
    ISideMenuView sideMenuView();

    /* Format */
    @Named("fullDate") IDateTimeFormat fullDateFormat();

    // Both date formats share the type IDateTimeFormat, so the fullDate and shortDate qualifiers
    // are all that tell them apart. Each string must match the module's @Named exactly.
    @Named("shortDate") IDateTimeFormat shortDateFormat();

    /* Data coders */
    @Named("coderBase64")
    IDataCoder base64Coder();

    /* Shop repositories */
    IShopRepository shopRepository();
    IShopCartRepository shopCartRepository();

    /* Properties injection */
    void inject(GcmPushReceiver receiver);
    // Members injection fills the @Inject fields and methods of the object passed in. It must run
    // on that object before those fields are read, and it covers only members reachable from the
    // declared parameter type.
    void inject(POSInventoryActivity activity);
    void inject(ShopCartViewModel viewModel);
    void inject(InventorySettingsViewModel viewModel);
    void inject(InventoryViewModel viewModel);
    void inject(OperatorViewModel viewModel);
    void inject(InventoryItemViewModel viewModel);
    // Injection follows the declared type, so a subclass of BaseActivity passed here gets only the
    // members that BaseActivity and its superclasses declare, not those the subclass adds.
    void inject(BaseActivity activity);
    void inject(AbstractActionBarActivity abstractActionBarActivity);
    void inject(InventoryZReportService zReport);
    void inject(InventoryXReportService xReport);
    void inject(POSEnterPLUDialogFragment dialogFragment);
}
