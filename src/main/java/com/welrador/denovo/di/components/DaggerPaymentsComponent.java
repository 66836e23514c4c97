/*
 * Builds the object graph for the payment screen and fills the fields of a PaymentActivity. The
 * Builder requires an ActivityModule and a parent ApplicationComponent, and creates SideMenuModule
 * and ShopServiceModule itself when none are supplied. Plain accessors forward to the parent with
 * a null check; only activity() is cached, through DoubleCheck. inject builds a fresh
 * notification-count use case through SideMenuModule and a fresh shop service through
 * ShopServiceModule. It sets those together with services taken from the parent, working from
 * base-class fields to PaymentActivity's own fields.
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
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;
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

public final class DaggerPaymentsComponent implements PaymentsComponent {
  /**
   * Used only by getNamedUseCase. It is never null after build(), because the builder substitutes
   * a new SideMenuModule when none was given.
   */
  private SideMenuModule sideMenuModule;

  /**
   * Used only by getIShopService, and defaulted by the builder in the same way as sideMenuModule.
   */
  private ShopServiceModule shopServiceModule;

  /**
   * Parent graph supplying every service except the activity and the two module-built objects.
   */
  private ApplicationComponent applicationComponent;

  /**
   * DoubleCheck-memoized, so the activity module's factory runs at most once per component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Reachable only through Builder.build, after the required inputs are validated and the optional
   * modules defaulted.
   */
  private DaggerPaymentsComponent(Builder builder) {

    initialize(builder);

  }

  /**
   * Returns an empty builder. activityModule and applicationComponent must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new GetUnreadNotificationCount on every call, with no caching. The arguments are, in
   * constructor order, thread executor, post-execution thread, notifications repository and user
   * service, all read from the parent. If the parent returns null for any of them,
   * NullPointerException is thrown before construction.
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
   * Hands the module and a freshly built count use case to the module's provider method and
   * returns its result as a UseCase. That is the type the action-bar activity's field receives, so
   * each injection gets a new use case.
   */
  private UseCase getNamedUseCase() {
    return SideMenuModule_ProvideGetNotificationListFactory.proxyProvideGetNotificationList(
        sideMenuModule, getGetUnreadNotificationCount());
  }

  /**
   * Builds the shop service through the module's provider method from the parent's preference and
   * user services, both null-checked. The result is not cached, so each call yields whatever the
   * module returns for fresh inputs.
   */
  private IShopService getIShopService() {
    return ShopServiceModule_ShopServiceFactory.proxyShopService(shopServiceModule,
        Preconditions.checkNotNull(
            applicationComponent.preferenceService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.userService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The four assignments do not depend on each other. The helper methods read these fields only
   * when called, so setting them all in the constructor is enough to make every accessor and
   * inject usable.
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.sideMenuModule = builder.sideMenuModule;
    this.shopServiceModule = builder.shopServiceModule;
  }

  /**
   * Each forwarding accessor follows this pattern: call the matching parent method and throw
   * NullPointerException with this message if it returns null.
   */
  @Override
  public Context context() {
    return Preconditions.checkNotNull(
        applicationComponent.context(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILoggerService loggerService() {
    return Preconditions.checkNotNull(
        applicationComponent.logger(),
        "Cannot return null from a non-@Nullable component method");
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
        applicationComponent.fileManager(),
        "Cannot return null from a non-@Nullable component method");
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
   * Forwards to a different parent method than errorHandlerService, so the two accessors can
   * return different handlers even though they share a type.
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
   * Memoized activity: repeated calls on this component return the same instance.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Reads the parent's fullDateFormat, the same source fullDateFormat() uses. Both accessors
   * therefore return whatever the parent supplies for the full format.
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
        applicationComponent.priceFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Delegates to injectPaymentActivity and discards the returned reference, since the target is
   * modified in place.
   */
  @Override
  public void inject(PaymentActivity target) {
    injectPaymentActivity(target);
  }

  /**
   * Sets fields superclass first: BaseActivity's five, then AbstractActionBarActivity's use case,
   * then PaymentActivity's two. If any parent service is null, checkNotNull throws partway through
   * and the fields already set stay set. Returns the same instance it was given.
   */
  private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance,
        Preconditions.checkNotNull(
            applicationComponent.logger(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigator(instance,
        Preconditions.checkNotNull(
            applicationComponent.navigator(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNavigationService(instance,
        Preconditions.checkNotNull(
            applicationComponent.navigationService(),
            "Cannot return null from a non-@Nullable component method"));
    // The side menu comes from the parent's sideMenuView, not from the SideMenuModule held here.
    // That module only contributes the notification use case below.
    BaseActivity_MembersInjector.injectSideMenu(instance,
        Preconditions.checkNotNull(
            applicationComponent.sideMenuView(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferenceStorage(instance,
        Preconditions.checkNotNull(
            applicationComponent.preferenceService(),
            "Cannot return null from a non-@Nullable component method"));
    // Uses getNamedUseCase, so each injected activity gets its own use case and its own
    // GetUnreadNotificationCount.
    AbstractActionBarActivity_MembersInjector.injectGetNotificationListUseCase(instance,
        getNamedUseCase());
    // Each injection builds a new shop service through the module rather than sharing one.
    PaymentActivity_MembersInjector.injectShopService(instance, getIShopService());
    PaymentActivity_MembersInjector.injectPaymentService(instance,
        Preconditions.checkNotNull(
            applicationComponent.paymentService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the inputs. activityModule and applicationComponent are required; the other two
   * modules are optional.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SideMenuModule sideMenuModule;

    private ShopServiceModule shopServiceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Order matters for the outcome. With only applicationComponent set, it throws naming
     * ActivityModule. With activityModule set but no parent, it first stores default
     * SideMenuModule and ShopServiceModule in this builder and then throws naming
     * ApplicationComponent, so a later build reuses those defaults. With both set, it returns a
     * new component.
     */
    public PaymentsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (sideMenuModule == null) {
        this.sideMenuModule = new SideMenuModule();
      }
      if (shopServiceModule == null) {
        this.shopServiceModule = new ShopServiceModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentsComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException; a second call replaces the earlier
     * module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional: a supplied module replaces the default the builder would otherwise create, and
     * null is rejected.
     */
    public Builder shopServiceModule(ShopServiceModule shopServiceModule) {
      this.shopServiceModule = Preconditions.checkNotNull(shopServiceModule);
      return this;
    }

    /**
     * Optional in the same way as shopServiceModule, and null is rejected too.
     */
    public Builder sideMenuModule(SideMenuModule sideMenuModule) {
      this.sideMenuModule = Preconditions.checkNotNull(sideMenuModule);
      return this;
    }

    /**
     * Required; rejects null at once so build() only has to detect a value that was never set.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
