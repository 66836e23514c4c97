/*
 * Builds the dependency graph for the tablet activities. The Builder collects an ActivityModule,
 * an optional SideMenuModule and ShopServiceModule, and a required ApplicationComponent, and the
 * private constructor copies them into fields through initialize. Apart from activity(), every
 * accessor asks the parent ApplicationComponent again on each call and turns a null result into a
 * NullPointerException. The activity comes from the ActivityModule factory wrapped in DoubleCheck,
 * so one Activity is kept for the life of this component. The two inject methods fill
 * PaymentActivity and MainTabletActivity in a fixed order, and each call builds a new
 * notification-count use case, shop service or batch mapper.
 */
package com.welrador.denovo.di.components;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.welrador.denovo.di.modules.ActivityModule;
import com.welrador.denovo.di.modules.ActivityModule_ActivityFactory;
import com.welrador.denovo.di.modules.ShopServiceModule;
import com.welrador.denovo.di.modules.ShopServiceModule_ShopServiceFactory;
import com.welrador.denovo.di.modules.SideMenuModule;
import com.welrador.denovo.di.modules.SideMenuModule_ProvideGetNotificationListFactory;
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
import com.welrador.denovo.domain.interactor.GetUnreadNotificationCount;
import com.welrador.denovo.domain.interactor.UseCase;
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
import com.welrador.denovo.domain.repository.ISpinRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.model.mapper.TransactionBatchDomainMapper;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.activity.AbstractActionBarActivity_MembersInjector;
import com.welrador.denovo.ui.view.activity.BaseActivity_MembersInjector;
import com.welrador.denovo.ui.view.activity.MainTabletActivity;
import com.welrador.denovo.ui.view.activity.MainTabletActivity_MembersInjector;
import com.welrador.denovo.ui.view.activity.PaymentActivity;
import com.welrador.denovo.ui.view.activity.PaymentActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerTabletActComponent implements TabletActComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() runs the ActivityModule factory and every later
   * get() returns that same Activity for as long as this component lives.
   */
  private Provider<Activity> activityProvider;

  /**
   * Parent component that supplies every shared service; results from it are not cached here, so
   * each accessor call reaches the parent again.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Used only by getNamedUseCase; Builder.build puts a no-argument instance here when none was
   * set.
   */
  private SideMenuModule sideMenuModule;

  /**
   * Used only by getIShopService; Builder.build puts a no-argument instance here when none was
   * set.
   */
  private ShopServiceModule shopServiceModule;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * ActivityModule or ApplicationComponent.
   */
  private DaggerTabletActComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The ActivityModule is not kept as a field; only the cached factory built from it holds a
   * reference, so it is reachable solely through activityProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.sideMenuModule = builder.sideMenuModule;
    this.shopServiceModule = builder.shopServiceModule;
  }

  /**
   * Returns the single Activity held by activityProvider, creating it on the first call.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Forwards to the parent; Preconditions.checkNotNull throws NullPointerException with this
   * message if the parent returns null, so callers never receive null. The forwarding accessors
   * below follow the same pattern.
   */
  @Override
  public Context context() {
    return Preconditions.checkNotNull(
        applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILoggerService loggerService() {
    return Preconditions.checkNotNull(
        applicationComponent.logger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return Preconditions.checkNotNull(
        applicationComponent.threadExecutor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return Preconditions.checkNotNull(
        applicationComponent.postExecutionThread(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IErrorHandlerService errorHandlerService() {
    return Preconditions.checkNotNull(
        applicationComponent.errorHandlerService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StateManager stateManager() {
    return Preconditions.checkNotNull(
        applicationComponent.stateManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBus eventBus() {
    return Preconditions.checkNotNull(
        applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAccessService accessService() {
    return Preconditions.checkNotNull(
        applicationComponent.accessService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IReportRepository reportRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.reportRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDataCoder base64Coder() {
    return Preconditions.checkNotNull(
        applicationComponent.base64Coder(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAnalyticService analyticService() {
    return Preconditions.checkNotNull(
        applicationComponent.analyticService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public INumberFormat numberFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.numberFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Reads the parent's shortDateFormat, the same source as shortDateFormat() further down, so both
   * methods return whatever the parent hands out.
   */
  @Override
  public IDateTimeFormat dateShortFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.shortDateFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Reads the parent's fullDateFormat, the same source used by fullDateFormat() and dateFormat()
   * below.
   */
  @Override
  public IDateTimeFormat dateFullFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.fullDateFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAdvertisementRepository advertisementRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.advertisementRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAuthRepository authRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.authRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPushService pushService() {
    return Preconditions.checkNotNull(
        applicationComponent.pushService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILoyaltyRepository loyaltyRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.loyaltyRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IMessagesRepository messagesRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.messagesRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public INotificationPreferenceService notificationPreferenceService() {
    return Preconditions.checkNotNull(
        applicationComponent.notificationPreferenceService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public INotificationsRepository notificationsRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.notificationsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILocationsRepository locationsRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.locationsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITransactionsRepository transactionsRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.transactionsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPdfRender pdfRender() {
    return Preconditions.checkNotNull(
        applicationComponent.pdfRender(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ISpinRepository spinRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.spinRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IInvoiceRepository invoiceRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.invoiceRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserService userService() {
    return Preconditions.checkNotNull(
        applicationComponent.userService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDateTimeFormat shortDateFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.shortDateFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITerminalRepository terminalsRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.terminalsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDateTimeFormat fullDateFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.fullDateFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LayoutInflater layoutInflater() {
    return Preconditions.checkNotNull(
        applicationComponent.layoutInflater(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IFileManager fileManager() {
    return Preconditions.checkNotNull(
        applicationComponent.fileManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IShopRepository shopRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.shopRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IShopCartRepository shopCartRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.shopCartRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPreferenceService preferenceService() {
    return Preconditions.checkNotNull(
        applicationComponent.preferenceService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPaymentRepository paymentRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.paymentRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IMerchantsRepository merchantsRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.merchantsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Uses a separate parent accessor from errorHandlerService(), so the two results may be
   * different objects.
   */
  @Override
  public IErrorHandlerService inventoryErrorHandlerService() {
    return Preconditions.checkNotNull(
        applicationComponent.inventoryErrorHandlerService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IInventoryRepository inventoryDbRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.inventoryDbRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Reads the parent's fullDateFormat, so it returns what dateFullFormat() and fullDateFormat()
   * return.
   */
  @Override
  public IDateTimeFormat dateFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.fullDateFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPriceFormat priceFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.priceFormat(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The injector returns the same instance, but that return value is discarded here.
   */
  @Override
  public void inject(PaymentActivity activity) {
    injectPaymentActivity(activity);
  }

  /**
   * The injector's return value is discarded, as in the PaymentActivity overload.
   */
  @Override
  public void inject(MainTabletActivity activity) {
    injectMainTabletActivity(activity);
  }

  /**
   * Builds a new GetUnreadNotificationCount and hands it to the SideMenuModule provider method, so
   * each injected activity receives its own use case object rather than a shared one.
   */
  private UseCase getNamedUseCase() {
    return SideMenuModule_ProvideGetNotificationListFactory.proxyProvideGetNotificationList(
        sideMenuModule, getGetUnreadNotificationCount());
  }

  /**
   * Nothing is cached: each call asks the ShopServiceModule for a service built from the parent's
   * current preference service and user service, and a null from either throws before the module
   * is called.
   */
  private IShopService getIShopService() {
    return ShopServiceModule_ShopServiceFactory.proxyShopService(
        shopServiceModule,
        Preconditions.checkNotNull(
            applicationComponent.preferenceService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.userService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructs the use case from four parent dependencies, which are evaluated in argument order;
   * the first one that is null throws NullPointerException and no object is created.
   */
  private GetUnreadNotificationCount getGetUnreadNotificationCount() {
    return new GetUnreadNotificationCount(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.notificationsRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.userService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a new mapper on each call from the parent's context, price format and short date
   * format; it is not shared between activities.
   */
  private TransactionBatchDomainMapper getTransactionBatchDomainMapper() {
    return new TransactionBatchDomainMapper(
        Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.priceFormat(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.shortDateFormat(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills fields from the base class outward: the five BaseActivity members, then the
   * AbstractActionBarActivity use case, then PaymentActivity's shop and payment services. A null
   * from any parent accessor throws partway through, leaving the fields set before it already
   * assigned.
   */
  private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
    BaseActivity_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.logger(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigator(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigationService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSideMenu(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sideMenuView(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferenceStorage(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.preferenceService(),
            "Cannot return null from a non-@Nullable component method"));
    // A fresh use case from getNamedUseCase, not one shared with other activities.
    AbstractActionBarActivity_MembersInjector.injectGetNotificationListUseCase(
        instance, getNamedUseCase());
    // Shop service is built per injection, so two PaymentActivity instances get separate service
    // objects.
    PaymentActivity_MembersInjector.injectShopService(instance, getIShopService());
    PaymentActivity_MembersInjector.injectPaymentService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.paymentService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the same base-class sequence as injectPaymentActivity, then sets MainTabletActivity's
   * state manager and batch mapper; as there, a null dependency stops injection partway.
   */
  private MainTabletActivity injectMainTabletActivity(MainTabletActivity instance) {
    BaseActivity_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.logger(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigator(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigationService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSideMenu(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sideMenuView(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferenceStorage(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.preferenceService(),
            "Cannot return null from a non-@Nullable component method"));
    AbstractActionBarActivity_MembersInjector.injectGetNotificationListUseCase(
        instance, getNamedUseCase());
    MainTabletActivity_MembersInjector.injectStateManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.stateManager(),
            "Cannot return null from a non-@Nullable component method"));
    // A new TransactionBatchDomainMapper for each injected activity.
    MainTabletActivity_MembersInjector.injectBatchMapper(
        instance, getTransactionBatchDomainMapper());
    return instance;
  }

  /**
   * Collects the inputs for one component. Each setter rejects null at the moment it is called,
   * and a later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SideMenuModule sideMenuModule;

    private ShopServiceModule shopServiceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The ActivityModule and ApplicationComponent are required and each throws
     * IllegalStateException naming the missing class; the ActivityModule is checked first, so a
     * builder missing both reports that one. The two optional modules get default instances that
     * are written back into the builder, so calling build twice reuses the same module objects.
     */
    public TabletActComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
          ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (sideMenuModule == null) {
        this.sideMenuModule = new SideMenuModule();
      }
      if (shopServiceModule == null) {
        this.shopServiceModule = new ShopServiceModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
          ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabletActComponent(this);
    }

    /**
     * Throws NullPointerException immediately on null, so a missing module surfaces here rather
     * than at build time.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder sideMenuModule(SideMenuModule sideMenuModule) {
      this.sideMenuModule = Preconditions.checkNotNull(sideMenuModule);
      return this;
    }

    public Builder shopServiceModule(ShopServiceModule shopServiceModule) {
      this.shopServiceModule = Preconditions.checkNotNull(shopServiceModule);
      return this;
    }

    /**
     * The component keeps this reference and calls through it for every forwarded dependency.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
