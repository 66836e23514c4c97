/*
 * Builds the object graph for the shop screens from one ApplicationComponent plus an
 * ActivityModule and three optional modules. A Builder collects these parts, and build() hands
 * them to the constructor, whose initialize step copies them into fields. Nearly every public
 * accessor forwards to the ApplicationComponent and passes the result through
 * Preconditions.checkNotNull, so a null value fails here with a NullPointerException instead of
 * reaching a caller. The three inject entry points fill the fields of PaymentActivity,
 * POSInventoryActivity and ShopActivity through the private get* methods, which call constructors
 * or module methods again on each call rather than caching. The Activity is the only binding held
 * in a memoizing provider, so it is created once per component and then shared.
 */
package com.welrador.denovo.di.components;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.welrador.denovo.di.modules.ActivityModule;
import com.welrador.denovo.di.modules.ActivityModule_ActivityFactory;
import com.welrador.denovo.di.modules.DialogsModule;
import com.welrador.denovo.di.modules.DialogsModule_ConfirmDialogFactory;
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
import com.welrador.denovo.domain.IPdfRender;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetUnreadNotificationCount;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.reports.IReportRepository;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.ISpinRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.pos.POSInventoryActivity;
import com.welrador.denovo.pos.POSInventoryActivity_MembersInjector;
import com.welrador.denovo.pos.POSInventoryPresenter;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.interactor.GetInventorySettingsUseCase;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.shop.ui.ShopActivity;
import com.welrador.denovo.shop.ui.ShopActivity_MembersInjector;
import com.welrador.denovo.ui.dialogs.IConfirmDialog;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.activity.AbstractActionBarActivity_MembersInjector;
import com.welrador.denovo.ui.view.activity.BaseActivity_MembersInjector;
import com.welrador.denovo.ui.view.activity.PaymentActivity;
import com.welrador.denovo.ui.view.activity.PaymentActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The only way to obtain an instance is Builder.build(), which fails before construction if a
 * required part is missing.
 */
public final class DaggerShopComponent implements ShopComponent {
  /**
   * DoubleCheck memoizes the wrapped factory: the first get() asks the ActivityModule for the
   * Activity, and every later get() on this component returns that same object. No other binding
   * here is cached.
   */
  private Provider<Activity> activityProvider;

  /**
   * Supplies almost every dependency this component exposes or injects. It is never null after
   * build(), because the Builder refuses to build without it.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Always non-null after build(), either the instance given to the Builder or a default one it
   * creates. It is used only by getIConfirmDialog.
   */
  private DialogsModule dialogsModule;

  /**
   * Module passed to the shop-service proxy on each getIShopService call. It is defaulted by the
   * Builder when none is given.
   */
  private ShopServiceModule shopServiceModule;

  /**
   * Module that turns the unread-count use case into the notification-list UseCase. It is
   * defaulted by the Builder when none is given.
   */
  private SideMenuModule sideMenuModule;

  /**
   * Private so that every instance passes through the checks in Builder.build() first.
   */
  private DaggerShopComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new use case on every call. Java evaluates the four arguments left to right, so the
   * first upstream accessor that returns null throws from checkNotNull and the remaining accessors
   * are never called.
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
   * Each call wraps a freshly built unread-count use case. As a result, each PaymentActivity or
   * ShopActivity injection gets its own notification-list UseCase, not a shared one.
   */
  private UseCase getNamedUseCase() {
    return SideMenuModule_ProvideGetNotificationListFactory.proxyProvideGetNotificationList(
        sideMenuModule, getGetUnreadNotificationCount());
  }

  /**
   * Built again on every call. A ShopActivity or PaymentActivity injection and each POS presenter
   * therefore receive separate IShopService results from the module.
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
   * Needs eight upstream dependencies. It takes inventoryErrorHandlerService rather than
   * errorHandlerService, so swapping them changes which error handler the inventory settings use
   * case reports to.
   */
  private GetInventorySettingsUseCase getGetInventorySettingsUseCase() {
    return new GetInventorySettingsUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.inventoryErrorHandlerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.shopRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.inventoryDbRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.preferenceService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.paymentRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles a new presenter for each POSInventoryActivity injection, together with its own
   * settings use case and shop service. Two injected activities therefore never share presenter
   * state.
   */
  private POSInventoryPresenter getPOSInventoryPresenter() {
    return new POSInventoryPresenter(
        Preconditions.checkNotNull(
            applicationComponent.logger(),
            "Cannot return null from a non-@Nullable component method"),
        getGetInventorySettingsUseCase(),
        Preconditions.checkNotNull(
            applicationComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"),
        getIShopService());
  }

  /**
   * Reading activityProvider here may be the first get(), which makes the ActivityModule create
   * the Activity. Later dialogs and activity() calls reuse that instance.
   */
  private IConfirmDialog getIConfirmDialog() {
    return DialogsModule_ConfirmDialogFactory.proxyConfirmDialog(
        dialogsModule, activityProvider.get());
  }

  /**
   * Runs once, from the constructor. By then build() has filled in or rejected every missing
   * Builder field, so none of the fields copied here are null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.sideMenuModule = builder.sideMenuModule;
    this.shopServiceModule = builder.shopServiceModule;
    // Only the factory is wrapped at this point. The ActivityModule is not asked for an Activity
    // until the provider's first get().
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.dialogsModule = builder.dialogsModule;
  }

  /**
   * This accessor and the ones below repeat one pattern: call the same-named or related
   * ApplicationComponent method, then throw a NullPointerException carrying this message if the
   * value is null. They add no caching, so repeated calls return whatever the ApplicationComponent
   * returns each time.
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
        applicationComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method");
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
        applicationComponent.base64Coder(),
        "Cannot return null from a non-@Nullable component method");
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

  @Override
  public LayoutInflater layoutInflater() {
    return Preconditions.checkNotNull(
        applicationComponent.layoutInflater(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDateTimeFormat dateFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.fullDateFormat(),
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
        applicationComponent.pdfRender(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ISpinRepository spinRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.spinRepository(),
        "Cannot return null from a non-@Nullable component method");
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
        applicationComponent.userService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IMerchantsRepository merchantsRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.merchantsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IFileManager fileManager() {
    return Preconditions.checkNotNull(
        applicationComponent.fileManager(),
        "Cannot return null from a non-@Nullable component method");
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
  public IPaymentRepository paymentRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.paymentRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDateTimeFormat fullDateFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.fullDateFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPriceFormat priceFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.priceFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegates to the private injector. The returned instance is ignored because the fields are set
   * on the argument itself.
   */
  @Override
  public void inject(PaymentActivity paymentActivity) {
    injectPaymentActivity(paymentActivity);
  }

  @Override
  public IPreferenceService preferenceService() {
    return Preconditions.checkNotNull(
        applicationComponent.preferenceService(),
        "Cannot return null from a non-@Nullable component method");
  }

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

  @Override
  public IShopCartRepository shopCartRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.shopCartRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IShopRepository shopRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.shopRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Unlike the other accessors there is no null check here. The value comes from the memoized
   * provider, so every call on one component returns the same Activity.
   */
  @Override
  public Activity activity() {
    return this.activityProvider.get();
  }

  /**
   * Same delegation as inject(PaymentActivity), under a different method name, for
   * POSInventoryActivity.
   */
  @Override
  public void injectPOSInventory(POSInventoryActivity posInventoryActivity) {
    injectPOSInventoryActivity(posInventoryActivity);
  }

  /**
   * Fills a ShopActivity through injectShopActivity, which also creates a confirm dialog and so
   * may trigger the first Activity lookup.
   */
  @Override
  public void inject(ShopActivity shopActivity) {
    injectShopActivity(shopActivity);
  }

  /**
   * Sets the five BaseActivity members first, then the AbstractActionBarActivity notification use
   * case, then the two PaymentActivity members. The three injectors repeat this order, with the
   * shared base fields set before the subclass fields.
   */
  private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
    BaseActivity_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.logger(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigator(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigator(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigationService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSideMenu(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sideMenuView(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferenceStorage(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.preferenceService(),
            "Cannot return null from a non-@Nullable component method"));
    // Gets a new notification-list UseCase built on a fresh unread-count use case, so this
    // activity does not share it with other injected screens.
    AbstractActionBarActivity_MembersInjector.injectGetNotificationListUseCase(
        instance, getNamedUseCase());
    // Receives its own IShopService from the module, separate from the one any POS presenter or
    // ShopActivity gets.
    PaymentActivity_MembersInjector.injectShopService(instance, getIShopService());
    PaymentActivity_MembersInjector.injectPaymentService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.paymentService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * POSInventoryActivity gets only the five base members plus its presenter. It gets no
   * notification-list use case, and its shop service reaches it only inside the presenter.
   */
  private POSInventoryActivity injectPOSInventoryActivity(POSInventoryActivity instance) {
    BaseActivity_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.logger(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigator(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigator(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigationService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSideMenu(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sideMenuView(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferenceStorage(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.preferenceService(),
            "Cannot return null from a non-@Nullable component method"));
    // getPOSInventoryPresenter builds the whole presenter chain on each call, including a new
    // GetInventorySettingsUseCase and IShopService.
    POSInventoryActivity_MembersInjector.injectPresenter(instance, getPOSInventoryPresenter());
    return instance;
  }

  /**
   * ShopActivity gets the base members, the notification-list use case, a shop service, the
   * navigator and a confirm dialog, in that order.
   */
  private ShopActivity injectShopActivity(ShopActivity instance) {
    BaseActivity_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.logger(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigator(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigator(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigationService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSideMenu(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.sideMenuView(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferenceStorage(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.preferenceService(),
            "Cannot return null from a non-@Nullable component method"));
    AbstractActionBarActivity_MembersInjector.injectGetNotificationListUseCase(
        instance, getNamedUseCase());
    ShopActivity_MembersInjector.injectShopService(instance, getIShopService());
    // The navigator is set a second time through ShopActivity's own injector, again from
    // applicationComponent.navigator(). Both fields hold whatever that accessor returns on each
    // call.
    ShopActivity_MembersInjector.injectNavigator(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigator(),
            "Cannot return null from a non-@Nullable component method"));
    // If nothing has called activity() or built a dialog before, this step is where the
    // ActivityModule first supplies the Activity.
    ShopActivity_MembersInjector.injectConfirmDialog(instance, getIConfirmDialog());
    return instance;
  }

  /**
   * Fluent collector of the component's parts. Each setter rejects null with a
   * NullPointerException, and calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    /**
     * Required: build() throws if this is still unset.
     */
    private ActivityModule activityModule;

    /**
     * Required: build() throws if this is still unset.
     */
    private ApplicationComponent applicationComponent;

    private DialogsModule dialogsModule;

    private ShopServiceModule shopServiceModule;

    private SideMenuModule sideMenuModule;

    private Builder() {
    }
    /**
     * Writes defaults into the Builder's own fields, so a second build() on the same Builder
     * reuses these default module instances. Each build() still returns a new component with its
     * own Activity provider.
     */
    public ShopComponent build() {
      // The three optional modules are defaulted only when unset. A module passed to a setter is
      // never replaced.
      if (sideMenuModule == null) {
        this.sideMenuModule = new SideMenuModule();
      }
      if (shopServiceModule == null) {
        this.shopServiceModule = new ShopServiceModule();
      }
      // For example, builder().applicationComponent(app).build() stops here with an
      // IllegalStateException naming ActivityModule. The check for applicationComponent only runs
      // once activityModule is present.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (dialogsModule == null) {
        this.dialogsModule = new DialogsModule();
      }
      // Checked last, so a Builder missing both required parts reports ActivityModule first.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopComponent(this);
    }
    /**
     * Preconditions.checkNotNull throws at once on null, so a missing module is reported at the
     * setter call instead of later inside build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
    public Builder shopServiceModule(ShopServiceModule shopServiceModule) {
      this.shopServiceModule = Preconditions.checkNotNull(shopServiceModule);
      return this;
    }
    public Builder sideMenuModule(SideMenuModule sideMenuModule) {
      this.sideMenuModule = Preconditions.checkNotNull(sideMenuModule);
      return this;
    }
    public Builder dialogsModule(DialogsModule dialogsModule) {
      this.dialogsModule = Preconditions.checkNotNull(dialogsModule);
      return this;
    }
    /**
     * Must be set before build(). The given instance is kept as is and becomes the source for
     * nearly every accessor and injected field.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
