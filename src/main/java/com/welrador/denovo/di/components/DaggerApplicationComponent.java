/*
 * Wires the application's object graph with Dagger. A Builder collects the modules, and build()
 * fills in defaults before calling the private constructor, which runs initialize() once to link
 * every provider field in dependency order. Providers wrapped in DoubleCheck create their object
 * lazily on the first get() and then return that same object for the life of this component. The
 * preference service, logger, user service, database helper and most repositories are shared this
 * way. Use cases, the side menu view, the payment service and the inventory database repository
 * are built again on every request. The public accessors and inject methods hand these objects to
 * activities, view models, report services and the push receiver.
 */
package com.welrador.denovo.di.components;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;

import com.welrador.denovo.data.FileManager_Factory;
import com.welrador.denovo.data.PDFRender;
import com.welrador.denovo.data.cache.DbLocationCache;
import com.welrador.denovo.data.cache.DbLocationCache_Factory;
import com.welrador.denovo.data.cache.DbMerchantsCache_Factory;
import com.welrador.denovo.data.cache.DbTerminalsCache_Factory;
import com.welrador.denovo.data.cache.DbTransactionCache_Factory;
import com.welrador.denovo.data.cache.IInvoiceCache;
import com.welrador.denovo.data.cache.ILocationCache;
import com.welrador.denovo.data.cache.ILoyaltyCache;
import com.welrador.denovo.data.cache.IMerchantsCache;
import com.welrador.denovo.data.cache.IMessagesCache;
import com.welrador.denovo.data.cache.ITerminalsCache;
import com.welrador.denovo.data.cache.ITransactionCache;
import com.welrador.denovo.data.cache.MemoryInvoiceCache_Factory;
import com.welrador.denovo.data.cache.MemoryLoyaltyCache_Factory;
import com.welrador.denovo.data.cache.MemoryMessageCache_Factory;
import com.welrador.denovo.data.entity.mapper.CallMeEntityDataMapper_Factory;
import com.welrador.denovo.data.entity.mapper.CompanyEntityDataMapper_Factory;
import com.welrador.denovo.data.entity.mapper.ContactEntityDataMapper_Factory;
import com.welrador.denovo.data.entity.mapper.LocationEntityDataMapper_Factory;
import com.welrador.denovo.data.entity.mapper.LoyaltyEntityDataMapper_Factory;
import com.welrador.denovo.data.entity.mapper.MerchantEntityDataMapper_Factory;
import com.welrador.denovo.data.entity.mapper.PaymentDejavooEntityDataMapper_Factory;
import com.welrador.denovo.data.entity.mapper.PollEntityMapper_Factory;
import com.welrador.denovo.data.entity.mapper.TerminalEntityDataMapper_Factory;
import com.welrador.denovo.data.entity.mapper.TokenEntityDataMapper_Factory;
import com.welrador.denovo.data.entity.mapper.TransactionBatchEntityDataMapper_Factory;
import com.welrador.denovo.data.entity.mapper.TransactionEntityDataMapper_Factory;
import com.welrador.denovo.data.reports.ReportRepository_Factory;
import com.welrador.denovo.data.reports.mapper.ReportDataMapper_Factory;
import com.welrador.denovo.data.reports.sources.ReportDataStoreFactory_Factory;
import com.welrador.denovo.data.repository.AdvertisementRepository_Factory;
import com.welrador.denovo.data.repository.AuthRepository;
import com.welrador.denovo.data.repository.AuthRepository_Factory;
import com.welrador.denovo.data.repository.InvoiceRepository_Factory;
import com.welrador.denovo.data.repository.LocationsRepository_Factory;
import com.welrador.denovo.data.repository.LoyaltyRepository_Factory;
import com.welrador.denovo.data.repository.MerchantsRepository_Factory;
import com.welrador.denovo.data.repository.MessagesRepository_Factory;
import com.welrador.denovo.data.repository.NotificationsRepository_Factory;
import com.welrador.denovo.data.repository.PaymentRepository_Factory;
import com.welrador.denovo.data.repository.PollRepository_Factory;
import com.welrador.denovo.data.repository.SpinRepository_Factory;
import com.welrador.denovo.data.repository.TerminalsRepository_Factory;
import com.welrador.denovo.data.repository.TransactionsRepository;
import com.welrador.denovo.data.repository.TransactionsRepository_Factory;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory_Factory;
import com.welrador.denovo.data.repository.datasource.advertisement.AdvertisementDataStoreFactory_Factory;
import com.welrador.denovo.data.repository.datasource.auth.AuthDataStoreFactory;
import com.welrador.denovo.data.repository.datasource.auth.AuthDataStoreFactory_Factory;
import com.welrador.denovo.data.repository.datasource.invoice.InvoiceDataStoreFactory_Factory;
import com.welrador.denovo.data.repository.datasource.loaylty.LoyaltyDataStoreFactory_Factory;
import com.welrador.denovo.data.repository.datasource.location.LocationDataStoreFactory_Factory;
import com.welrador.denovo.data.repository.datasource.merchant.MerchantDataStoreFactory_Factory;
import com.welrador.denovo.data.repository.datasource.message.MessageDataStoreFactory_Factory;
import com.welrador.denovo.data.repository.datasource.poll.PollDataStoreFactory_Factory;
import com.welrador.denovo.data.repository.datasource.spin.SpinDataStoreFactory_Factory;
import com.welrador.denovo.data.repository.datasource.terminal.TerminalDataStoreFactory_Factory;
import com.welrador.denovo.data.repository.datasource.transaction.TransactionDataStoreFactory_Factory;
import com.welrador.denovo.data.shop.ShopCartRepository;
import com.welrador.denovo.data.shop.ShopCartRepository_Factory;
import com.welrador.denovo.data.shop.ShopPaymentMapper;
import com.welrador.denovo.data.shop.ShopRepository_Factory;
import com.welrador.denovo.data.shop.mapper.InventoryDataMapper;
import com.welrador.denovo.data.shop.mapper.InventoryDataMapper_Factory;
import com.welrador.denovo.data.shop.mapper.ShopCartDataMapper_Factory;
import com.welrador.denovo.data.shop.repository.DbInventoryRepository;
import com.welrador.denovo.data.shop.sources.ShopDataStoreFactory_Factory;
import com.welrador.denovo.di.modules.ApplicationModule;
import com.welrador.denovo.di.modules.ApplicationModule_NavigationServiceFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvideBase64CoderFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvideEventBusFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvideFileManagerFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvideFullDateFormatFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvideLayoutInflaterFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvideNavigatorFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvideNumberFormatFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvidePdfRenderFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvidePriceFormatFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvideReceivePushNotificationFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvideShortDateFormatFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvideSideMenuViewFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvideStateManagerFactory;
import com.welrador.denovo.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.welrador.denovo.di.modules.CacheModule;
import com.welrador.denovo.di.modules.CacheModule_ProvideInvoiceCacheFactory;
import com.welrador.denovo.di.modules.CacheModule_ProvideLocationCacheFactory;
import com.welrador.denovo.di.modules.CacheModule_ProvideLoyaltyCacheFactory;
import com.welrador.denovo.di.modules.CacheModule_ProvideMerchantsCacheFactory;
import com.welrador.denovo.di.modules.CacheModule_ProvideMessageCacheFactory;
import com.welrador.denovo.di.modules.CacheModule_ProvideTerminalsCacheFactory;
import com.welrador.denovo.di.modules.CacheModule_ProvideTransactionCacheFactory;
import com.welrador.denovo.di.modules.DbModule;
import com.welrador.denovo.di.modules.DbModule_ProvideDbHelperFactory;
import com.welrador.denovo.di.modules.DbModule_ProvideSQSqLiteOpenHelperFactory;
import com.welrador.denovo.di.modules.RepositoryModule;
import com.welrador.denovo.di.modules.RepositoryModule_MessagesRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvideAdvertisementRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvideAuthRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvideInventoryRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvideInvoiceRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvideLocationsRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvideLoyaltyRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvideMerchantsRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvideNotificationsRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvidePaymentRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvidePollRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvideReportRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvideShopCartRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvideShopRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvideSpinRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvideTerminalRepositoryFactory;
import com.welrador.denovo.di.modules.RepositoryModule_ProvideTransactionsRepositoryFactory;
import com.welrador.denovo.di.modules.ServiceModule;
import com.welrador.denovo.di.modules.ServiceModule_ProvideAccessServiceFactory;
import com.welrador.denovo.di.modules.ServiceModule_ProvideAnalyticServiceFactory;
import com.welrador.denovo.di.modules.ServiceModule_ProvideErrorHandlerServiceFactory;
import com.welrador.denovo.di.modules.ServiceModule_ProvideInventoryErrorHandlerServiceFactory;
import com.welrador.denovo.di.modules.ServiceModule_ProvideLoggerServiceFactory;
import com.welrador.denovo.di.modules.ServiceModule_ProvideNotificationPreferenceServiceFactory;
import com.welrador.denovo.di.modules.ServiceModule_ProvidePaymentServiceFactory;
import com.welrador.denovo.di.modules.ServiceModule_ProvidePreferenceServiceFactory;
import com.welrador.denovo.di.modules.ServiceModule_ProvidePushServiceFactory;
import com.welrador.denovo.di.modules.ServiceModule_ProvideUserServiceFactory;
import com.welrador.denovo.di.modules.ShopModule;
import com.welrador.denovo.di.modules.ShopServiceModule;
import com.welrador.denovo.di.modules.ShopServiceModule_ShopServiceFactory;
import com.welrador.denovo.di.modules.SideMenuModule;
import com.welrador.denovo.di.modules.SideMenuModule_ProvideCheckTerminalConnectionUseCaseFactory;
import com.welrador.denovo.di.modules.SideMenuModule_ProvideGetNotificationListFactory;
import com.welrador.denovo.di.modules.SideMenuModule_ProvideLogoutUserUseCaseFactory;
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
import com.welrador.denovo.domain.interactor.CheckTerminalConnection;
import com.welrador.denovo.domain.interactor.GetUnreadNotificationCount;
import com.welrador.denovo.domain.interactor.LogoutUser;
import com.welrador.denovo.domain.interactor.ReceivePushNotification;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.GcmPushNotification;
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
import com.welrador.denovo.pos.POSInventoryActivity_MembersInjector;
import com.welrador.denovo.pos.POSInventoryPresenter;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.interactor.GetInventorySettingsUseCase;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.shop.ui.model.InventoryItemViewModel;
import com.welrador.denovo.shop.ui.model.InventoryItemViewModel_MembersInjector;
import com.welrador.denovo.shop.ui.model.InventorySettingsViewModel;
import com.welrador.denovo.shop.ui.model.InventorySettingsViewModel_MembersInjector;
import com.welrador.denovo.shop.ui.model.InventoryViewModel;
import com.welrador.denovo.shop.ui.model.InventoryViewModel_MembersInjector;
import com.welrador.denovo.shop.ui.model.OperatorViewModel;
import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.shop.ui.model.ShopCartViewModel_MembersInjector;
import com.welrador.denovo.shop.ui.reports.InventoryXReportService;
import com.welrador.denovo.shop.ui.reports.InventoryXReportService_MembersInjector;
import com.welrador.denovo.shop.ui.reports.InventoryZReportService;
import com.welrador.denovo.shop.ui.reports.InventoryZReportService_MembersInjector;
import com.welrador.denovo.ui.JobExecutor;
import com.welrador.denovo.ui.JobExecutor_Factory;
import com.welrador.denovo.ui.NavigationService;
import com.welrador.denovo.ui.PushService_Factory;
import com.welrador.denovo.ui.SessionService_Factory;
import com.welrador.denovo.ui.UIThread;
import com.welrador.denovo.ui.UIThread_Factory;
import com.welrador.denovo.ui.gcm.GcmPushReceiver;
import com.welrador.denovo.ui.gcm.GcmPushReceiver_MembersInjector;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.ISideMenuView;
import com.welrador.denovo.ui.view.activity.AbstractActionBarActivity;
import com.welrador.denovo.ui.view.activity.AbstractActionBarActivity_MembersInjector;
import com.welrador.denovo.ui.view.activity.BaseActivity;
import com.welrador.denovo.ui.view.activity.BaseActivity_MembersInjector;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Every field is assigned exactly once, inside initialize, and nothing reassigns it later. Fields
 * typed Provider are read by the accessors and inject methods after construction. Fields typed as
 * a concrete _Factory are read only inside initialize, where they feed other factories. None of
 * the _Factory fields is wrapped in DoubleCheck, so each get() on one of them builds a new object.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Wraps transactionsRepositoryProvider, which is itself memoized, so the module method always
   * receives the same TransactionsRepository. This field then keeps the module's first result for
   * the component's whole life.
   */
  private Provider<ITransactionsRepository> provideTransactionsRepositoryProvider;

  /**
   * Many other bindings depend on this one, including the logger, the Retrofit data factory, the
   * user service, the data mappers and several repositories. That is why initialize links it
   * immediately after the application context.
   */
  private Provider<IPreferenceService> providePreferenceServiceProvider;

  private Provider<IShopRepository> provideShopRepositoryProvider;

  private Provider<ITransactionCache> provideTransactionCacheProvider;

  private DbTransactionCache_Factory dbTransactionCacheProvider;

  /**
   * Not memoized, and shared by the shop repository and shop cart repository factories. Each of
   * those therefore gets its own data store factory when it is first built. Both data store
   * factories draw on the one memoized Retrofit data factory and preference service.
   */
  private ShopDataStoreFactory_Factory shopDataStoreFactoryProvider;

  /**
   * Kept so that inventoryDbRepository() can call the module method after construction. initialize
   * stores it as its last step, but nothing inside initialize reads this field, so that placement
   * is harmless.
   */
  private RepositoryModule repositoryModule;

  private TransactionDataStoreFactory_Factory transactionDataStoreFactoryProvider;

  /**
   * Not memoized, so every consumer gets a fresh InventoryDataMapper built with the shared
   * preference service. Its consumers are the shop cart mapper, the shop repository and the shop
   * cart repository factories. getInventoryDataMapper() builds its mappers directly and does not
   * go through this factory.
   */
  private InventoryDataMapper_Factory inventoryDataMapperProvider;

  private AdvertisementDataStoreFactory_Factory advertisementDataStoreFactoryProvider;

  /**
   * Memoized DB-backed terminals cache. The same instance is passed to both the terminal data
   * store factory and the terminals repository factory, so both read and write the same cache
   * object.
   */
  private Provider<ITerminalsCache> provideTerminalsCacheProvider;

  /**
   * Wraps the memoized JobExecutor. Every use case built in this class takes its worker executor
   * from here, so they all share one executor.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<IAdvertisementRepository> provideAdvertisementRepositoryProvider;

  private Provider<IPollRepository> providePollRepositoryProvider;

  private TerminalsRepository_Factory terminalsRepositoryProvider;

  /**
   * Built by a different module method from provideInventoryErrorHandlerServiceProvider, although
   * both receive the same six dependencies. The two are therefore separate singletons, each with
   * its own SessionService.
   */
  private Provider<IErrorHandlerService> provideErrorHandlerServiceProvider;

  /**
   * The root of the graph. The preference service, the SQLite helper, the payment and report
   * stores, the file manager and the state manager all derive from this context. This is why
   * Builder.build() insists on an ApplicationModule.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<IAnalyticService> provideAnalyticServiceProvider;

  /**
   * Read after construction by layoutInflater(), sideMenuView(), numberFormat(), pdfRender() and
   * the push-notification use case getter. Each of these calls a module method on every request.
   */
  private ApplicationModule applicationModule;

  private Provider<StateManager> provideStateManagerProvider;

  /**
   * One EventBus per component. It is handed to callers through eventBus() and to every
   * POSInventoryPresenter, so presenters and other subscribers post to the same bus.
   */
  private Provider<EventBus> provideEventBusProvider;

  private LoyaltyRepository_Factory loyaltyRepositoryProvider;

  private ShopCartDataMapper_Factory shopCartDataMapperProvider;

  private Provider<IInvoiceCache> provideInvoiceCacheProvider;

  /**
   * Memoized and built with the logger. Both the Navigator provider and every injected activity
   * receive this single instance.
   */
  private Provider<NavigationService> navigationServiceProvider;

  /**
   * Memoized, so every data store factory (auth, shop, message, location, transaction, merchant,
   * terminal, loyalty, advertisement, spin, invoice, poll and report) receives the same
   * RetrofitDataFactory.
   */
  private Provider<RetrofitDataFactory> retrofitDataFactoryProvider;

  private Provider<IDateTimeFormat> provideFullDateFormatProvider;

  /**
   * Needed after construction because getIShopService() calls the module on every request. Each
   * presenter therefore gets its own shop service.
   */
  private ShopServiceModule shopServiceModule;

  private MerchantsRepository_Factory merchantsRepositoryProvider;

  private Provider<ITerminalRepository> provideTerminalRepositoryProvider;

  private Provider<ILoggerService> provideLoggerServiceProvider;

  /**
   * Memoized and shared by AuthRepository and the shop repository factory, so both see one auth
   * data store factory.
   */
  private Provider<AuthDataStoreFactory> authDataStoreFactoryProvider;

  private Provider<UIThread> uIThreadProvider;

  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Not memoized. Its only reader is the DoubleCheck wrapper stored in
   * messagesRepositoryProvider2, so one MessagesRepository is built in practice.
   */
  private MessagesRepository_Factory messagesRepositoryProvider;

  private Provider<IErrorHandlerService> provideInventoryErrorHandlerServiceProvider;

  private ReportRepository_Factory reportRepositoryProvider;

  private Provider<IReportRepository> provideReportRepositoryProvider;

  /**
   * The memoized messages repository that messagesRepository() returns. It wraps the unmemoized
   * factory held in messagesRepositoryProvider.
   */
  private Provider<IMessagesRepository> messagesRepositoryProvider2;

  private LocationsRepository_Factory locationsRepositoryProvider;

  /**
   * Memoized user service built from the logger, preferences and the auth repository. Use cases,
   * the side menu view, the access service, the push service and the payment service all take this
   * same instance.
   */
  private Provider<IUserService> provideUserServiceProvider;

  private DbMerchantsCache_Factory dbMerchantsCacheProvider;

  private Provider<IInvoiceRepository> provideInvoiceRepositoryProvider;

  private Provider<IMerchantsCache> provideMerchantsCacheProvider;

  /**
   * The single StorIOSQLite for the component. The notifications repository, the DB caches, the
   * payment and shop cart repositories and every DbInventoryRepository all share it.
   */
  private Provider<StorIOSQLite> provideDbHelperProvider;

  /**
   * Wraps the memoized UIThread. Each use case uses it as the thread that receives results.
   */
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private InvoiceRepository_Factory invoiceRepositoryProvider;

  private MessageDataStoreFactory_Factory messageDataStoreFactoryProvider;

  private LoyaltyDataStoreFactory_Factory loyaltyDataStoreFactoryProvider;

  private Provider<ILocationCache> provideLocationCacheProvider;

  private ReportDataStoreFactory_Factory reportDataStoreFactoryProvider;

  private MerchantDataStoreFactory_Factory merchantDataStoreFactoryProvider;

  /**
   * Memoized, so only one SQLiteOpenHelper is ever opened per component. Its only reader is the
   * StorIOSQLite provider.
   */
  private Provider<SQLiteOpenHelper> provideSQSqLiteOpenHelperProvider;

  private DbTerminalsCache_Factory dbTerminalsCacheProvider;

  private Provider<ISpinRepository> provideSpinRepositoryProvider;

  private LocationDataStoreFactory_Factory locationDataStoreFactoryProvider;

  private Provider<ILoyaltyRepository> provideLoyaltyRepositoryProvider;

  private LocationEntityDataMapper_Factory locationEntityDataMapperProvider;

  private FileManager_Factory fileManagerProvider;

  /**
   * Stored for paymentService(), which calls the module method on every request.
   */
  private ServiceModule serviceModule;

  private Provider<INotificationsRepository> provideNotificationsRepositoryProvider;

  private Provider<IAuthRepository> provideAuthRepositoryProvider;

  private Provider<INotificationPreferenceService> provideNotificationPreferenceServiceProvider;

  private NotificationsRepository_Factory notificationsRepositoryProvider;

  /**
   * Memoized around PushService_Factory. The raw factory is not memoized, so it is only safe to
   * share because all access goes through this wrapper.
   */
  private Provider<IPushService> providePushServiceProvider;

  private SpinDataStoreFactory_Factory spinDataStoreFactoryProvider;

  private Provider<IDataCoder> provideBase64CoderProvider;

  private Provider<IPriceFormat> providePriceFormatProvider;

  private Provider<IPaymentRepository> providePaymentRepositoryProvider;

  private Provider<ILocationsRepository> provideLocationsRepositoryProvider;

  private PollRepository_Factory pollRepositoryProvider;

  private Provider<IAccessService> provideAccessServiceProvider;

  private Provider<IShopCartRepository> provideShopCartRepositoryProvider;

  private Provider<IMerchantsRepository> provideMerchantsRepositoryProvider;

  private Provider<IMessagesCache> provideMessageCacheProvider;

  /**
   * Memoized JobExecutor. Its only reader is provideThreadExecutorProvider.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  /**
   * Unlike the other DB caches, this one is memoized even before CacheModule wraps it. In practice
   * both layers yield one DbLocationCache.
   */
  private Provider<DbLocationCache> dbLocationCacheProvider;

  private ShopRepository_Factory shopRepositoryProvider;

  private PaymentRepository_Factory paymentRepositoryProvider;

  private AdvertisementRepository_Factory advertisementRepositoryProvider;

  /**
   * Not memoized. Each of the two error handler providers calls get() once, so each error handler
   * ends up with its own SessionService.
   */
  private SessionService_Factory sessionServiceProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * Memoized file manager. It wraps the unmemoized FileManager_Factory built from the application
   * context.
   */
  private Provider<IFileManager> provideFileManagerProvider;

  /**
   * Memoized TransactionsRepository. provideTransactionsRepositoryProvider wraps it again.
   */
  private Provider<TransactionsRepository> transactionsRepositoryProvider;

  /**
   * Memoized shop cart repository built from the shared StorIOSQLite, the shop data store factory
   * and the two shop mappers.
   */
  private Provider<ShopCartRepository> shopCartRepositoryProvider;

  private TransactionBatchEntityDataMapper_Factory transactionBatchEntityDataMapperProvider;

  private InvoiceDataStoreFactory_Factory invoiceDataStoreFactoryProvider;

  private TerminalEntityDataMapper_Factory terminalEntityDataMapperProvider;

  private Provider<ILoyaltyCache> provideLoyaltyCacheProvider;

  private Provider<IDateTimeFormat> provideShortDateFormatProvider;

  private PollDataStoreFactory_Factory pollDataStoreFactoryProvider;

  private PushService_Factory pushServiceProvider;

  /**
   * Stored because the three side menu use case getters call module methods on every request.
   */
  private SideMenuModule sideMenuModule;

  private SpinRepository_Factory spinRepositoryProvider;

  private TerminalDataStoreFactory_Factory terminalDataStoreFactoryProvider;

  /**
   * Private, so instances come only from Builder.build(). build() guarantees that every module
   * field is non-null before initialize reads it.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only entry point for creating this component. Callers must set an ApplicationModule before
   * calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new mapper on every call, using the current preference service singleton. Each
   * DbInventoryRepository therefore owns its own mapper.
   */
  private InventoryDataMapper getInventoryDataMapper() {
    return new InventoryDataMapper(providePreferenceServiceProvider.get());
  }

  /**
   * Each call yields a new repository with its own InventoryDataMapper and ShopPaymentMapper. The
   * StorIOSQLite and preference service are shared, so two such repositories work on the same
   * database.
   */
  private DbInventoryRepository getDbInventoryRepository() {
    return new DbInventoryRepository(provideDbHelperProvider.get(),
                getInventoryDataMapper(),
                providePreferenceServiceProvider.get(), new ShopPaymentMapper());
  }

  /**
   * Calls the ShopServiceModule method with the shared preference and user services. Nothing here
   * caches the result, so each call asks the module again.
   */
  private IShopService getIShopService() {
    return ShopServiceModule_ShopServiceFactory.proxyShopService(shopServiceModule, providePreferenceServiceProvider.get(), provideUserServiceProvider.get());
  }

  /**
   * Builds a fresh use case from eight dependencies. The inventory repository comes from
   * inventoryDbRepository(), so each use case gets its own DbInventoryRepository. The other seven
   * dependencies are component singletons.
   */
  private GetInventorySettingsUseCase getGetInventorySettingsUseCase() {
    return new GetInventorySettingsUseCase(provideThreadExecutorProvider.get(),
                providePostExecutionThreadProvider.get(),
                provideInventoryErrorHandlerServiceProvider.get(), provideShopRepositoryProvider.get(),
                inventoryDbRepository(),
                provideUserServiceProvider.get(),
                providePreferenceServiceProvider.get(),
                providePaymentRepositoryProvider.get());
  }

  /**
   * Builds a new presenter for each injected POSInventoryActivity. For one presenter that means
   * one settings use case, one DbInventoryRepository, one InventoryDataMapper, one
   * ShopPaymentMapper and one shop service. The logger and event bus are shared.
   */
  private POSInventoryPresenter getPOSInventoryPresenter() {
    return new POSInventoryPresenter(provideLoggerServiceProvider.get(),
                getGetInventorySettingsUseCase(),
                provideEventBusProvider.get(),
                getIShopService());
  }

  /**
   * Calls paymentService(), which asks the ServiceModule for a payment service on every call. Each
   * CheckTerminalConnection gets its own, while the payment repository and user service stay
   * shared.
   */
  private CheckTerminalConnection getCheckTerminalConnection() {
    return new CheckTerminalConnection(provideThreadExecutorProvider.get(),
                providePostExecutionThreadProvider.get(),
                paymentService(),
                provideLoggerServiceProvider.get(),
                providePaymentRepositoryProvider.get(),
                provideUserServiceProvider.get());
  }

  /**
   * Returns the side menu's terminal-connection use case as a UseCase<Object>. A new
   * CheckTerminalConnection is built each time.
   */
  private UseCase<Object> getNamedUseCaseOfObject2() {
    return SideMenuModule_ProvideCheckTerminalConnectionUseCaseFactory.proxyProvideCheckTerminalConnectionUseCase(sideMenuModule, getCheckTerminalConnection());
  }

  /**
   * New use case on every call, built over the shared notifications repository, user service,
   * logger and notification preference service.
   */
  private ReceivePushNotification getReceivePushNotification() {
    return new ReceivePushNotification(provideThreadExecutorProvider.get(),
                providePostExecutionThreadProvider.get(),
                provideUserServiceProvider.get(),
                provideNotificationsRepositoryProvider.get(),
                provideLoggerServiceProvider.get(),
                provideNotificationPreferenceServiceProvider.get());
  }

  /**
   * New logout use case per call. It receives the push service and notification preference service
   * along with the preference and user services.
   */
  private LogoutUser getLogoutUser() {
    return new LogoutUser(provideThreadExecutorProvider.get(),
                providePostExecutionThreadProvider.get(),
                providePreferenceServiceProvider.get(),
                provideUserServiceProvider.get(),
                providePushServiceProvider.get(),
                provideLoggerServiceProvider.get(),
                provideNotificationPreferenceServiceProvider.get());
  }

  /**
   * Returns the side menu's logout use case as a UseCase<Object>, passing through SideMenuModule
   * on every call.
   */
  private UseCase<Object> getNamedUseCaseOfObject() {
    return SideMenuModule_ProvideLogoutUserUseCaseFactory.proxyProvideLogoutUserUseCase(sideMenuModule, getLogoutUser());
  }

  /**
   * New use case per call, reading from the shared notifications repository for the current user
   * service.
   */
  private GetUnreadNotificationCount getGetUnreadNotificationCount() {
    return new GetUnreadNotificationCount(provideThreadExecutorProvider.get(),
                providePostExecutionThreadProvider.get(),
                provideNotificationsRepositoryProvider.get(),
                provideUserServiceProvider.get());
  }

  /**
   * Returns a raw UseCase wrapping GetUnreadNotificationCount through the module's
   * GetNotificationList method. AbstractActionBarActivity and the side menu view each receive
   * their own instance.
   */
  private UseCase getNamedUseCase() {
    return SideMenuModule_ProvideGetNotificationListFactory.proxyProvideGetNotificationList(sideMenuModule, getGetUnreadNotificationCount());
  }

  /**
   * Passes a new ReceivePushNotification through ApplicationModule on every call. Each injected
   * GcmPushReceiver therefore gets its own use case.
   */
  private UseCase<GcmPushNotification> getNamedUseCaseOfGcmPushNotification() {
    return ApplicationModule_ProvideReceivePushNotificationFactory.proxyProvideReceivePushNotification(applicationModule, getReceivePushNotification());
  }

  /**
   * Only links providers and constructs no service; DoubleCheck and the factories call get()
   * later, on demand. The order matters because each factory captures the field values passed to
   * it. A field read before it is assigned would hand that factory null and fail on its first
   * get(). For example, userService() triggers this chain on its first call: context, preferences,
   * logger, Retrofit data factory, auth data store factory, AuthRepository, auth repository
   * wrapper, user service. A second call returns the stored instance.
   */
  private void initialize(final Builder builder) {
    // First step, because the preference service, SQLite helper, payment and report stores, file
    // manager, state manager and analytic service all reach the context through this provider.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.providePreferenceServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePreferenceServiceFactory.create(builder.serviceModule, provideApplicationContextProvider));
    // The logger needs preferences, and navigation, the SQLite helper, the user service and the
    // error handlers need the logger. It must therefore sit between those two groups.
    this.provideLoggerServiceProvider = DoubleCheck.provider(ServiceModule_ProvideLoggerServiceFactory.create(builder.serviceModule, providePreferenceServiceProvider));
    this.navigationServiceProvider = DoubleCheck.provider(ApplicationModule_NavigationServiceFactory.create(builder.applicationModule, provideLoggerServiceProvider));
    this.provideNavigatorProvider = DoubleCheck.provider(ApplicationModule_ProvideNavigatorFactory.create(builder.applicationModule, navigationServiceProvider));
    // Copies a module from the builder into a field for use after construction. The factories in
    // initialize read builder.* directly, so where these copies happen in the sequence does not
    // affect wiring.
    this.sideMenuModule = builder.sideMenuModule;
    // The JobExecutor and UIThread singletons are linked here so that every use case and
    // repository factory below can take the thread providers.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    this.provideThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule, jobExecutorProvider));
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    this.providePostExecutionThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder.applicationModule, uIThreadProvider));
    this.provideSQSqLiteOpenHelperProvider = DoubleCheck.provider(DbModule_ProvideSQSqLiteOpenHelperFactory.create(builder.dbModule, provideApplicationContextProvider, provideLoggerServiceProvider));
    this.provideDbHelperProvider = DoubleCheck.provider(DbModule_ProvideDbHelperFactory.create(builder.dbModule, provideSQSqLiteOpenHelperProvider));
    // First consumer of StorIOSQLite. The raw repository factory is not memoized, but the
    // RepositoryModule wrapper on the next line is.
    this.notificationsRepositoryProvider = NotificationsRepository_Factory.create(provideDbHelperProvider);
    this.provideNotificationsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideNotificationsRepositoryFactory.create(builder.repositoryModule, notificationsRepositoryProvider));
    this.retrofitDataFactoryProvider = DoubleCheck.provider(RetrofitDataFactory_Factory.create(providePreferenceServiceProvider));
    this.authDataStoreFactoryProvider = DoubleCheck.provider(AuthDataStoreFactory_Factory.create(retrofitDataFactoryProvider));
    // TokenEntityDataMapper_Factory is created inline and not memoized. Since AuthRepository
    // itself is memoized, only one token mapper is built in practice.
    this.authRepositoryProvider = DoubleCheck.provider(AuthRepository_Factory.create(authDataStoreFactoryProvider, providePreferenceServiceProvider, TokenEntityDataMapper_Factory.create(), provideLoggerServiceProvider));
    this.provideAuthRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthRepositoryFactory.create(builder.repositoryModule, authRepositoryProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(ServiceModule_ProvideUserServiceFactory.create(builder.serviceModule, provideLoggerServiceProvider, providePreferenceServiceProvider, provideAuthRepositoryProvider));
    this.provideNotificationPreferenceServiceProvider = DoubleCheck.provider(ServiceModule_ProvideNotificationPreferenceServiceFactory.create(builder.serviceModule, providePreferenceServiceProvider));
    // The PushService factory takes five providers, including the thread executor. It is wrapped
    // by the ServiceModule on the next line so that only one push service exists.
    this.pushServiceProvider = PushService_Factory.create(provideLoggerServiceProvider, providePreferenceServiceProvider, provideAuthRepositoryProvider, provideUserServiceProvider, provideThreadExecutorProvider);
    this.providePushServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePushServiceFactory.create(builder.serviceModule, pushServiceProvider));
    this.applicationModule = builder.applicationModule;
    this.sessionServiceProvider = SessionService_Factory.create(provideApplicationContextProvider, provideNavigatorProvider, providePreferenceServiceProvider, provideLoggerServiceProvider);
    this.provideInventoryErrorHandlerServiceProvider = DoubleCheck.provider(ServiceModule_ProvideInventoryErrorHandlerServiceFactory.create(builder.serviceModule, sessionServiceProvider, provideLoggerServiceProvider, providePreferenceServiceProvider, provideAuthRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider));
    this.shopDataStoreFactoryProvider = ShopDataStoreFactory_Factory.create(retrofitDataFactoryProvider, providePreferenceServiceProvider);
    // The same unmemoized mapper factory feeds the shop cart mapper, the shop repository and the
    // shop cart repository. Each gets a distinct InventoryDataMapper.
    this.inventoryDataMapperProvider = InventoryDataMapper_Factory.create(providePreferenceServiceProvider);
    this.shopCartDataMapperProvider = ShopCartDataMapper_Factory.create(inventoryDataMapperProvider);
    // ShopRepository mixes the shop and auth data store factories with both mappers, preferences
    // and the thread executor. The shop cart mapper factory is created just before this line,
    // since the repository factory takes it.
    this.shopRepositoryProvider = ShopRepository_Factory.create(shopDataStoreFactoryProvider, authDataStoreFactoryProvider, inventoryDataMapperProvider, shopCartDataMapperProvider, providePreferenceServiceProvider, provideThreadExecutorProvider);
    this.provideShopRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideShopRepositoryFactory.create(builder.repositoryModule, shopRepositoryProvider));
    this.paymentRepositoryProvider = PaymentRepository_Factory.create(providePreferenceServiceProvider, provideApplicationContextProvider, PaymentDejavooEntityDataMapper_Factory.create(), provideDbHelperProvider);
    this.providePaymentRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentRepositoryFactory.create(builder.repositoryModule, paymentRepositoryProvider));
    this.provideEventBusProvider = DoubleCheck.provider(ApplicationModule_ProvideEventBusFactory.create(builder.applicationModule));
    this.shopServiceModule = builder.shopServiceModule;
    this.provideStateManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideStateManagerFactory.create(builder.applicationModule, provideApplicationContextProvider));
    this.provideAccessServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAccessServiceFactory.create(builder.serviceModule, provideUserServiceProvider, provideLoggerServiceProvider));
    this.provideShortDateFormatProvider = DoubleCheck.provider(ApplicationModule_ProvideShortDateFormatFactory.create(builder.applicationModule));
    this.provideFullDateFormatProvider = DoubleCheck.provider(ApplicationModule_ProvideFullDateFormatFactory.create(builder.applicationModule));
    this.providePriceFormatProvider = DoubleCheck.provider(ApplicationModule_ProvidePriceFormatFactory.create(builder.applicationModule));
    this.provideBase64CoderProvider = DoubleCheck.provider(ApplicationModule_ProvideBase64CoderFactory.create(builder.applicationModule));
    // The general error handler, returned by errorHandlerService(). It has its own SessionService,
    // separate from the inventory handler's.
    this.provideErrorHandlerServiceProvider = DoubleCheck.provider(ServiceModule_ProvideErrorHandlerServiceFactory.create(builder.serviceModule, sessionServiceProvider, provideLoggerServiceProvider, providePreferenceServiceProvider, provideAuthRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider));
    this.serviceModule = builder.serviceModule;
    this.fileManagerProvider = FileManager_Factory.create(provideApplicationContextProvider);
    this.provideFileManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideFileManagerFactory.create(builder.applicationModule, fileManagerProvider));
    // Messages, loyalty and invoices use in-memory caches created inline. Locations, transactions,
    // merchants and terminals use DB caches over StorIOSQLite.
    this.provideMessageCacheProvider = DoubleCheck.provider(CacheModule_ProvideMessageCacheFactory.create(builder.cacheModule, MemoryMessageCache_Factory.create()));
    this.messageDataStoreFactoryProvider = MessageDataStoreFactory_Factory.create(retrofitDataFactoryProvider, provideMessageCacheProvider);
    this.messagesRepositoryProvider = MessagesRepository_Factory.create(messageDataStoreFactoryProvider, CallMeEntityDataMapper_Factory.create());
    this.messagesRepositoryProvider2 = DoubleCheck.provider(RepositoryModule_MessagesRepositoryFactory.create(builder.repositoryModule, messagesRepositoryProvider));
    // The location cache is memoized both here and by CacheModule at the next line. The single
    // resulting cache is shared by the data store factory and LocationsRepository.
    this.dbLocationCacheProvider = DoubleCheck.provider(DbLocationCache_Factory.create(provideDbHelperProvider));
    this.provideLocationCacheProvider = DoubleCheck.provider(CacheModule_ProvideLocationCacheFactory.create(builder.cacheModule, dbLocationCacheProvider));
    this.locationDataStoreFactoryProvider = LocationDataStoreFactory_Factory.create(retrofitDataFactoryProvider, provideLocationCacheProvider);
    this.locationEntityDataMapperProvider = LocationEntityDataMapper_Factory.create(MerchantEntityDataMapper_Factory.create());
    // The terminal mapper reuses locationEntityDataMapperProvider but creates fresh company,
    // merchant, loyalty and call-me mapper factories inline.
    this.terminalEntityDataMapperProvider = TerminalEntityDataMapper_Factory.create(CompanyEntityDataMapper_Factory.create(), MerchantEntityDataMapper_Factory.create(), locationEntityDataMapperProvider, LoyaltyEntityDataMapper_Factory.create(), CallMeEntityDataMapper_Factory.create());
    this.locationsRepositoryProvider = LocationsRepository_Factory.create(locationDataStoreFactoryProvider, locationEntityDataMapperProvider, MerchantEntityDataMapper_Factory.create(), terminalEntityDataMapperProvider, provideLocationCacheProvider);
    this.provideLocationsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLocationsRepositoryFactory.create(builder.repositoryModule, locationsRepositoryProvider));
    this.dbTransactionCacheProvider = DbTransactionCache_Factory.create(provideDbHelperProvider);
    this.provideTransactionCacheProvider = DoubleCheck.provider(CacheModule_ProvideTransactionCacheFactory.create(builder.cacheModule, dbTransactionCacheProvider));
    this.transactionDataStoreFactoryProvider = TransactionDataStoreFactory_Factory.create(retrofitDataFactoryProvider, provideTransactionCacheProvider);
    this.transactionBatchEntityDataMapperProvider = TransactionBatchEntityDataMapper_Factory.create(MerchantEntityDataMapper_Factory.create());
    this.transactionsRepositoryProvider = DoubleCheck.provider(TransactionsRepository_Factory.create(transactionDataStoreFactoryProvider, transactionBatchEntityDataMapperProvider, TransactionEntityDataMapper_Factory.create()));
    this.provideTransactionsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTransactionsRepositoryFactory.create(builder.repositoryModule, transactionsRepositoryProvider));
    this.dbMerchantsCacheProvider = DbMerchantsCache_Factory.create(provideDbHelperProvider);
    this.provideMerchantsCacheProvider = DoubleCheck.provider(CacheModule_ProvideMerchantsCacheFactory.create(builder.cacheModule, dbMerchantsCacheProvider));
    this.merchantDataStoreFactoryProvider = MerchantDataStoreFactory_Factory.create(retrofitDataFactoryProvider, provideMerchantsCacheProvider);
    this.merchantsRepositoryProvider = MerchantsRepository_Factory.create(merchantDataStoreFactoryProvider, MerchantEntityDataMapper_Factory.create(), ContactEntityDataMapper_Factory.create(), provideMerchantsCacheProvider);
    this.provideMerchantsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMerchantsRepositoryFactory.create(builder.repositoryModule, merchantsRepositoryProvider));
    this.dbTerminalsCacheProvider = DbTerminalsCache_Factory.create(provideDbHelperProvider);
    this.provideTerminalsCacheProvider = DoubleCheck.provider(CacheModule_ProvideTerminalsCacheFactory.create(builder.cacheModule, dbTerminalsCacheProvider));
    this.terminalDataStoreFactoryProvider = TerminalDataStoreFactory_Factory.create(retrofitDataFactoryProvider, provideTerminalsCacheProvider);
    this.terminalsRepositoryProvider = TerminalsRepository_Factory.create(terminalDataStoreFactoryProvider, terminalEntityDataMapperProvider, provideTerminalsCacheProvider);
    this.provideTerminalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTerminalRepositoryFactory.create(builder.repositoryModule, terminalsRepositoryProvider));
    this.provideLoyaltyCacheProvider = DoubleCheck.provider(CacheModule_ProvideLoyaltyCacheFactory.create(builder.cacheModule, MemoryLoyaltyCache_Factory.create()));
    this.loyaltyDataStoreFactoryProvider = LoyaltyDataStoreFactory_Factory.create(retrofitDataFactoryProvider, provideLoyaltyCacheProvider);
    this.loyaltyRepositoryProvider = LoyaltyRepository_Factory.create(loyaltyDataStoreFactoryProvider, LoyaltyEntityDataMapper_Factory.create());
    this.provideLoyaltyRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLoyaltyRepositoryFactory.create(builder.repositoryModule, loyaltyRepositoryProvider));
    this.advertisementDataStoreFactoryProvider = AdvertisementDataStoreFactory_Factory.create(retrofitDataFactoryProvider);
    this.advertisementRepositoryProvider = AdvertisementRepository_Factory.create(advertisementDataStoreFactoryProvider, provideUserServiceProvider, provideLoggerServiceProvider);
    this.provideAdvertisementRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAdvertisementRepositoryFactory.create(builder.repositoryModule, advertisementRepositoryProvider));
    this.spinDataStoreFactoryProvider = SpinDataStoreFactory_Factory.create(retrofitDataFactoryProvider);
    this.spinRepositoryProvider = SpinRepository_Factory.create(spinDataStoreFactoryProvider);
    this.provideSpinRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSpinRepositoryFactory.create(builder.repositoryModule, spinRepositoryProvider));
    this.provideInvoiceCacheProvider = DoubleCheck.provider(CacheModule_ProvideInvoiceCacheFactory.create(builder.cacheModule, MemoryInvoiceCache_Factory.create()));
    this.invoiceDataStoreFactoryProvider = InvoiceDataStoreFactory_Factory.create(retrofitDataFactoryProvider, provideInvoiceCacheProvider);
    this.invoiceRepositoryProvider = InvoiceRepository_Factory.create(invoiceDataStoreFactoryProvider, provideInvoiceCacheProvider, CompanyEntityDataMapper_Factory.create());
    this.provideInvoiceRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideInvoiceRepositoryFactory.create(builder.repositoryModule, invoiceRepositoryProvider));
    this.pollDataStoreFactoryProvider = PollDataStoreFactory_Factory.create(retrofitDataFactoryProvider);
    this.pollRepositoryProvider = PollRepository_Factory.create(pollDataStoreFactoryProvider, PollEntityMapper_Factory.create(), ContactEntityDataMapper_Factory.create());
    this.providePollRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePollRepositoryFactory.create(builder.repositoryModule, pollRepositoryProvider));
    this.shopCartRepositoryProvider = DoubleCheck.provider(ShopCartRepository_Factory.create(provideDbHelperProvider, shopDataStoreFactoryProvider, inventoryDataMapperProvider, shopCartDataMapperProvider));
    this.provideShopCartRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideShopCartRepositoryFactory.create(builder.repositoryModule, shopCartRepositoryProvider));
    this.reportDataStoreFactoryProvider = ReportDataStoreFactory_Factory.create(provideApplicationContextProvider, retrofitDataFactoryProvider, providePreferenceServiceProvider);
    this.reportRepositoryProvider = ReportRepository_Factory.create(reportDataStoreFactoryProvider, ReportDataMapper_Factory.create());
    this.provideReportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportRepositoryFactory.create(builder.repositoryModule, reportRepositoryProvider));
    this.provideAnalyticServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAnalyticServiceFactory.create(builder.serviceModule, provideApplicationContextProvider));
    // The repositoryModule field is only read after construction, by inventoryDbRepository(), so
    // storing it last is enough.
    this.repositoryModule = builder.repositoryModule;
  }

  /**
   * Fills only the five BaseActivity fields: logger, navigator, navigation service, side menu and
   * preference storage.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(AbstractActionBarActivity abstractActionBarActivity) {
    injectAbstractActionBarActivity(abstractActionBarActivity);
  }

  @Override
  public void inject(GcmPushReceiver gcmPushReceiver) {
    injectGcmPushReceiver(gcmPushReceiver);
  }

  @Override
  public void inject(InventoryViewModel inventoryViewModel) {
    injectInventoryViewModel(inventoryViewModel);
  }

  @Override
  public void inject(InventorySettingsViewModel inventorySettingsViewModel) {
    injectInventorySettingsViewModel(inventorySettingsViewModel);
  }

  @Override
  public void inject(ShopCartViewModel shopCartViewModel) {
    injectShopCartViewModel(shopCartViewModel);
  }

  @Override
  public void inject(InventoryXReportService inventoryXReportService) {
    injectInventoryXReportService(inventoryXReportService);
  }

  @Override
  public void inject(InventoryItemViewModel inventoryItemViewModel) {
    injectInventoryItemViewModel(inventoryItemViewModel);
  }

  @Override
  public void inject(InventoryZReportService inventoryZReportService) {
    injectInventoryZReportService(inventoryZReportService);
  }

  /**
   * Returns the memoized application context. It is built on the first call if no other binding
   * has needed it yet.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  /**
   * Calls the ApplicationModule for a LayoutInflater on each call, using the shared context.
   * Nothing is cached here.
   */
  @Override
  public LayoutInflater layoutInflater() {
    return ApplicationModule_ProvideLayoutInflaterFactory.proxyProvideLayoutInflater(applicationModule, provideApplicationContextProvider.get());
  }

  @Override
  public Navigator navigator() {
    return provideNavigatorProvider.get();
  }

  @Override
  public NavigationService navigationService() {
    return navigationServiceProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public StateManager stateManager() {
    return provideStateManagerProvider.get();
  }

  /**
   * Builds a new side menu view on every call. Each call constructs LogoutUser,
   * GetUnreadNotificationCount and CheckTerminalConnection, plus one payment service inside the
   * last. That is four new objects besides whatever the module adds. The context, user service,
   * navigator, logger, state manager and access service are shared.
   */
  @Override
  public ISideMenuView sideMenuView() {
    return ApplicationModule_ProvideSideMenuViewFactory.proxyProvideSideMenuView(applicationModule, provideApplicationContextProvider.get(), provideUserServiceProvider.get(), provideNavigatorProvider.get(), getNamedUseCaseOfObject(), getNamedUseCase(), provideLoggerServiceProvider.get(), provideStateManagerProvider.get(), provideAccessServiceProvider.get(), getNamedUseCaseOfObject2());
  }

  @Override
  public IPreferenceService preferenceService() {
    return providePreferenceServiceProvider.get();
  }

  @Override
  public ILoggerService logger() {
    return provideLoggerServiceProvider.get();
  }

  @Override
  public IPriceFormat priceFormat() {
    return providePriceFormatProvider.get();
  }

  /**
   * No provider backs this binding, so the module method runs on every call. The report services
   * also call it directly during injection.
   */
  @Override
  public INumberFormat numberFormat() {
    return ApplicationModule_ProvideNumberFormatFactory.proxyProvideNumberFormat(applicationModule);
  }

  @Override
  public IDateTimeFormat shortDateFormat() {
    return provideShortDateFormatProvider.get();
  }

  @Override
  public IDateTimeFormat fullDateFormat() {
    return provideFullDateFormatProvider.get();
  }

  @Override
  public IDataCoder base64Coder() {
    return provideBase64CoderProvider.get();
  }

  @Override
  public IUserService userService() {
    return provideUserServiceProvider.get();
  }

  @Override
  public IPushService pushService() {
    return providePushServiceProvider.get();
  }

  @Override
  public IErrorHandlerService errorHandlerService() {
    return provideErrorHandlerServiceProvider.get();
  }

  @Override
  public INotificationPreferenceService notificationPreferenceService() {
    return provideNotificationPreferenceServiceProvider.get();
  }

  @Override
  public IErrorHandlerService inventoryErrorHandlerService() {
    return provideInventoryErrorHandlerServiceProvider.get();
  }

  @Override
  public IAccessService accessService() {
    return provideAccessServiceProvider.get();
  }

  /**
   * Asks the ServiceModule for a payment service on every call, passing five shared dependencies.
   * CheckTerminalConnection calls this too, so each side menu view gets its own payment service.
   */
  @Override
  public IPaymentService paymentService() {
    return ServiceModule_ProvidePaymentServiceFactory.proxyProvidePaymentService(serviceModule, provideApplicationContextProvider.get(), provideLoggerServiceProvider.get(), providePreferenceServiceProvider.get(), provideUserServiceProvider.get(), providePaymentRepositoryProvider.get());
  }

  @Override
  public IFileManager fileManager() {
    return provideFileManagerProvider.get();
  }

  @Override
  public IAuthRepository authRepository() {
    return provideAuthRepositoryProvider.get();
  }

  @Override
  public IMessagesRepository messagesRepository() {
    // Reads messagesRepositoryProvider2, the memoized wrapper, not the raw factory in
    // messagesRepositoryProvider.
    return messagesRepositoryProvider2.get();
  }

  @Override
  public ILocationsRepository locationsRepository() {
    return provideLocationsRepositoryProvider.get();
  }

  @Override
  public ITransactionsRepository transactionsRepository() {
    return provideTransactionsRepositoryProvider.get();
  }

  @Override
  public IMerchantsRepository merchantsRepository() {
    return provideMerchantsRepositoryProvider.get();
  }

  @Override
  public ITerminalRepository terminalsRepository() {
    return provideTerminalRepositoryProvider.get();
  }

  @Override
  public ILoyaltyRepository loyaltyRepository() {
    return provideLoyaltyRepositoryProvider.get();
  }

  @Override
  public IAdvertisementRepository advertisementRepository() {
    return provideAdvertisementRepositoryProvider.get();
  }

  @Override
  public INotificationsRepository notificationsRepository() {
    return provideNotificationsRepositoryProvider.get();
  }

  @Override
  public IPaymentRepository paymentRepository() {
    return providePaymentRepositoryProvider.get();
  }

  @Override
  public ISpinRepository spinRepository() {
    return provideSpinRepositoryProvider.get();
  }

  @Override
  public IInvoiceRepository invoiceRepository() {
    return provideInvoiceRepositoryProvider.get();
  }

  @Override
  public IPollRepository pollRepository() {
    return providePollRepositoryProvider.get();
  }

  @Override
  public IShopRepository shopRepository() {
    return provideShopRepositoryProvider.get();
  }

  @Override
  public IShopCartRepository shopCartRepository() {
    return provideShopCartRepositoryProvider.get();
  }

  @Override
  public IReportRepository reportRepository() {
    return provideReportRepositoryProvider.get();
  }

  /**
   * Creates a new PDFRender and passes it to the module on every call. Callers should not expect
   * to get the same renderer twice.
   */
  @Override
  public IPdfRender pdfRender() {
    return ApplicationModule_ProvidePdfRenderFactory.proxyProvidePdfRender(applicationModule, new PDFRender());
  }

  @Override
  public IAnalyticService analyticService() {
    return provideAnalyticServiceProvider.get();
  }

  /**
   * Each call goes through getDbInventoryRepository(), so callers get a new repository over the
   * shared database rather than a singleton.
   */
  @Override
  public IInventoryRepository inventoryDbRepository() {
    return RepositoryModule_ProvideInventoryRepositoryFactory.proxyProvideInventoryRepository(repositoryModule, getDbInventoryRepository());
  }

  /**
   * Returns the same EventBus that every POSInventoryPresenter is given, so subscribers registered
   * through this accessor receive presenter posts.
   */
  @Override
  public EventBus eventBus() {
    return provideEventBusProvider.get();
  }

  /**
   * Applies the five BaseActivity injections in the same order as injectBaseActivity. It then adds
   * the unread-notification use case, which is a separate instance from the one inside the side
   * menu view. Returns the instance it was given.
   */
  private AbstractActionBarActivity injectAbstractActionBarActivity(AbstractActionBarActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, provideLoggerServiceProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    BaseActivity_MembersInjector.injectSideMenu(instance, sideMenuView());
    BaseActivity_MembersInjector.injectPreferenceStorage(instance, providePreferenceServiceProvider.get());
    AbstractActionBarActivity_MembersInjector.injectGetNotificationListUseCase(instance, getNamedUseCase());
    return instance;
  }

  @Override
  public void inject(POSInventoryActivity pOSInventoryActivity) {
    injectPOSInventoryActivity(pOSInventoryActivity);
  }

  /**
   * Sets seven receiver fields. All are shared singletons except ReceivePushNotification, which
   * getNamedUseCaseOfGcmPushNotification() builds anew for this receiver.
   */
  private GcmPushReceiver injectGcmPushReceiver(GcmPushReceiver instance) {
    GcmPushReceiver_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
    GcmPushReceiver_MembersInjector.injectPushService(instance, providePushServiceProvider.get());
    GcmPushReceiver_MembersInjector.injectNotificationPreferenceService(instance, provideNotificationPreferenceServiceProvider.get());
    GcmPushReceiver_MembersInjector.injectReceivePushNotification(instance, getNamedUseCaseOfGcmPushNotification());
    GcmPushReceiver_MembersInjector.injectNotificationsRepository(instance, provideNotificationsRepositoryProvider.get());
    GcmPushReceiver_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    GcmPushReceiver_MembersInjector.injectLogger(instance, provideLoggerServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(OperatorViewModel operatorViewModel) {
  }

  /**
   * Only the price format and preference service are set, and both are component singletons. Many
   * item view models can be injected cheaply.
   */
  private InventoryItemViewModel injectInventoryItemViewModel(InventoryItemViewModel instance) {
    InventoryItemViewModel_MembersInjector.injectPriceFormat(instance, providePriceFormatProvider.get());
    InventoryItemViewModel_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
    return instance;
  }

  /**
   * Same five base injections as injectBaseActivity, plus a new POSInventoryPresenter. One
   * injection therefore builds a side menu view and a presenter, each with its own freshly built
   * dependencies.
   */
  private POSInventoryActivity injectPOSInventoryActivity(POSInventoryActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, provideLoggerServiceProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    BaseActivity_MembersInjector.injectSideMenu(instance, sideMenuView());
    BaseActivity_MembersInjector.injectPreferenceStorage(instance, providePreferenceServiceProvider.get());
    POSInventoryActivity_MembersInjector.injectPresenter(instance, getPOSInventoryPresenter());
    return instance;
  }

  /**
   * Only the application context is injected; this view model gets nothing else from the
   * component.
   */
  private InventorySettingsViewModel injectInventorySettingsViewModel(InventorySettingsViewModel instance) {
    InventorySettingsViewModel_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  /**
   * The price and full date formats are shared singletons, but the number format is asked from
   * ApplicationModule afresh. Each X report service can get its own number formatter.
   */
  private InventoryXReportService injectInventoryXReportService(InventoryXReportService instance) {
    InventoryXReportService_MembersInjector.injectPriceFormat(instance, providePriceFormatProvider.get());
    InventoryXReportService_MembersInjector.injectNumberFormat(instance, ApplicationModule_ProvideNumberFormatFactory.proxyProvideNumberFormat(applicationModule));
    InventoryXReportService_MembersInjector.injectFullDateFormat(instance, provideFullDateFormatProvider.get());
    return instance;
  }

  @Override
  public void inject(POSEnterPLUDialogFragment pOSEnterPLUDialogFragment) {
  }

  /**
   * Sets only the shared price format.
   */
  private InventoryViewModel injectInventoryViewModel(InventoryViewModel instance) {
    InventoryViewModel_MembersInjector.injectPriceFormat(instance, providePriceFormatProvider.get());
    return instance;
  }

  /**
   * The date format injected here is the full one, not the short one, along with the shared price
   * format and preference service.
   */
  private ShopCartViewModel injectShopCartViewModel(ShopCartViewModel instance) {
    ShopCartViewModel_MembersInjector.injectPriceFormat(instance, providePriceFormatProvider.get());
    ShopCartViewModel_MembersInjector.injectDateTimeFormat(instance, provideFullDateFormatProvider.get());
    ShopCartViewModel_MembersInjector.injectPreferenceService(instance, providePreferenceServiceProvider.get());
    return instance;
  }

  /**
   * Mirrors injectInventoryXReportService: shared price and full date formats, and a number format
   * from a new module call.
   */
  private InventoryZReportService injectInventoryZReportService(InventoryZReportService instance) {
    InventoryZReportService_MembersInjector.injectPriceFormat(instance, providePriceFormatProvider.get());
    InventoryZReportService_MembersInjector.injectNumberFormat(instance, ApplicationModule_ProvideNumberFormatFactory.proxyProvideNumberFormat(applicationModule));
    InventoryZReportService_MembersInjector.injectFullDateFormat(instance, provideFullDateFormatProvider.get());
    return instance;
  }

  /**
   * The base injection set for activities. The side menu view is built anew for each activity,
   * while the other four fields are component singletons.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, provideLoggerServiceProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    BaseActivity_MembersInjector.injectSideMenu(instance, sideMenuView());
    BaseActivity_MembersInjector.injectPreferenceStorage(instance, providePreferenceServiceProvider.get());
    return instance;
  }

  /**
   * Collects module instances before building. Setters reject null, and build() fills every module
   * that was left unset except ApplicationModule.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ServiceModule serviceModule;

    private RepositoryModule repositoryModule;

    private SideMenuModule sideMenuModule;

    private CacheModule cacheModule;

    private DbModule dbModule;

    private ShopServiceModule shopServiceModule;

    private Builder() {
    }

    /**
     * Applies defaults, then constructs the component. Calling build() twice yields two separate
     * components with separate singletons, but they share the same module objects.
     */
    public ApplicationComponent build() {
      // ApplicationModule has no default because it supplies the application context; without it
      // the graph has no root.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Each remaining module is created with its no-argument constructor only when the caller did
      // not supply one. A module passed to its setter is kept as is.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (sideMenuModule == null) {
        this.sideMenuModule = new SideMenuModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (shopServiceModule == null) {
        this.shopServiceModule = new ShopServiceModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      // The builder's module fields are read by the new component's initialize and are not cleared
      // afterwards.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails here
     * rather than later inside build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder sideMenuModule(SideMenuModule sideMenuModule) {
      this.sideMenuModule = Preconditions.checkNotNull(sideMenuModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    /**
     * @deprecated The module is not used by this component; the argument is only null-checked.
     */
    @Deprecated
    public Builder shopModule(ShopModule shopModule) {
      Preconditions.checkNotNull(shopModule);
      return this;
    }

    /**
     * Supplies the module whose shopService method getIShopService() calls for every
     * POSInventoryPresenter. If it is not set, build() uses a default instance.
     */
    public Builder shopServiceModule(ShopServiceModule shopServiceModule) {
      this.shopServiceModule = Preconditions.checkNotNull(shopServiceModule);
      return this;
    }
  }
}
