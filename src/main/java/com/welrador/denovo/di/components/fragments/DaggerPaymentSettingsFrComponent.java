/*
 * Builds the object graph for the payment settings screen and injects a PaymentSettingsFragment
 * with a logger, a presenter and a field list adapter. The Builder collects three modules,
 * creating defaults for any not set, plus a required dependency object; it then constructs the
 * component, whose initialize method links providers in dependency order. The payment service and
 * the test terminal, save settings, cancel transaction and terminal list use cases are wrapped in
 * DoubleCheck, so each component instance hands out one object of each. The presenter, mapper,
 * adapter, shop service and GetPaymentSettingsUseCase are built fresh on every request. Each small
 * nested provider forwards one accessor of the dependency object on every get and throws
 * NullPointerException if that accessor returns null.
 */
package com.welrador.denovo.di.components.fragments;

import android.content.Context;

import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.PaymentsModule_ProvideCancelTransactionUseCaseFactory;
import com.welrador.denovo.di.modules.PaymentsModule_ProvidePaymentServiceFactory;
import com.welrador.denovo.di.modules.PaymentsModule_ProvideSavePaymentSettingsUseCaseFactory;
import com.welrador.denovo.di.modules.PaymentsModule_ProvideTestTerminalUseCaseFactory;
import com.welrador.denovo.di.modules.ShopModule;
import com.welrador.denovo.di.modules.ShopServiceModule;
import com.welrador.denovo.di.modules.ShopServiceModule_ShopServiceFactory;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.di.modules.TerminalsModule_ProvideGetTerminalListFactory;
import com.welrador.denovo.domain.IDataCoder;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.CancelTransaction_Factory;
import com.welrador.denovo.domain.interactor.GetPaymentSettingsUseCase;
import com.welrador.denovo.domain.interactor.GetTerminalList_Factory;
import com.welrador.denovo.domain.interactor.SavePaymentSettings_Factory;
import com.welrador.denovo.domain.interactor.TestTerminal_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.presenter.PaymentSettingsPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.PaymentSettingsFragment;
import com.welrador.denovo.ui.view.fragment.PaymentSettingsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentSettingsFrComponent implements PaymentSettingsFrComponent {
  /**
   * Memoized for the life of this component, so the test terminal, save settings and cancel
   * transaction use cases and the presenter all receive the same IPaymentService instance.
   */
  private Provider<IPaymentService> providePaymentServiceProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  /**
   * Unscoped factory that builds a new TestTerminal on each get; it is reached only through the
   * memoized provider below, so in practice one TestTerminal exists per component.
   */
  private TestTerminal_Factory testTerminalProvider;

  private Provider<UseCase<PaymentSettings>> provideTestTerminalUseCaseProvider;

  private SavePaymentSettings_Factory savePaymentSettingsProvider;

  private Provider<UseCase<PaymentSettings>> provideSavePaymentSettingsUseCaseProvider;

  private CancelTransaction_Factory cancelTransactionProvider;

  private Provider<UseCase> provideCancelTransactionUseCaseProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private ContextProvider contextProvider;

  private PaymentRepositoryProvider paymentRepositoryProvider;

  private PreferenceServiceProvider preferenceServiceProvider;

  private UserServiceProvider userServiceProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  /**
   * Kept as a field, unlike paymentsModule and terminalsModule, because getIShopService passes it
   * on every call after initialize has finished.
   */
  private ShopServiceModule shopServiceModule;

  private Base64CoderProvider base64CoderProvider;

  private InventoryDbRepositoryProvider inventoryDbRepositoryProvider;

  private TerminalsRepositoryProvider terminalsRepositoryProvider;

  private LocationsRepositoryProvider locationsRepositoryProvider;

  private GetTerminalList_Factory getTerminalListProvider;

  private Provider<UseCase<TerminalsFilter>> provideGetTerminalListProvider;

  private ShopRepositoryProvider shopRepositoryProvider;

  /**
   * The external object every shared service comes from; the private getters and the injection
   * method read it directly instead of going through the nested providers.
   */
  private PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends;

  /**
   * Reachable only from Builder.build, which has already replaced null modules with defaults and
   * rejected a missing dependency object.
   */
  private DaggerPaymentSettingsFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not memoized: each call creates a new use case and reads nine services straight from the
   * dependency object. A null from any of them throws NullPointerException before the constructor
   * runs.
   */
  private GetPaymentSettingsUseCase getGetPaymentSettingsUseCase() {
    return new GetPaymentSettingsUseCase(
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.terminalsRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.paymentRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.errorHandlerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.preferenceService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.shopRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New mapper per call; only the context is taken from the dependency object.
   */
  private TerminalDomainMapper getTerminalDomainMapper() {
    return new TerminalDomainMapper(
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls the shop service module each time with this component's module instance and the current
   * preference and user services; any caching depends on the module itself.
   */
  private IShopService getIShopService() {
    return ShopServiceModule_ShopServiceFactory.proxyShopService(
        shopServiceModule,
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.preferenceService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments follow the presenter constructor's order. The test, save and cancel use cases and
   * the payment service come from memoized providers, so the presenter shares them with the
   * component's public accessors (for example testTerminalUseCase() returns the same object).
   * GetPaymentSettingsUseCase, the mapper and the shop service are new for each presenter. The
   * event bus is read only here.
   */
  private PaymentSettingsPresenter getPaymentSettingsPresenter() {
    return new PaymentSettingsPresenter(
        provideTestTerminalUseCaseProvider.get(),
        getGetPaymentSettingsUseCase(),
        provideSavePaymentSettingsUseCaseProvider.get(),
        provideCancelTransactionUseCaseProvider.get(),
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.preferenceService(),
            "Cannot return null from a non-@Nullable component method"),
        getTerminalDomainMapper(),
        providePaymentServiceProvider.get(),
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.eventBus(),
            "Cannot return null from a non-@Nullable component method"),
        getIShopService());
  }

  /**
   * Builds a new adapter with the context from the dependency object and a new
   * FieldViewModelFactory on every injection.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  /**
   * Order matters: each factory's create call receives provider fields that must already be
   * assigned, and a field read before its assignment would be passed as null. For example, the
   * payment service provider is set before the test terminal, save and cancel factories that take
   * it. The nested providers hold the dependency object itself, not its results, so services are
   * fetched lazily when a provider's get runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Needed by the private getters and injectPaymentSettingsFragment, which call the dependency
    // object without a provider.
    this.hasPaymentSettingsFrDepends = builder.hasPaymentSettingsFrDepends;
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasPaymentSettingsFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasPaymentSettingsFrDepends);
    this.contextProvider = new ContextProvider(builder.hasPaymentSettingsFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasPaymentSettingsFrDepends);
    this.preferenceServiceProvider =
        new PreferenceServiceProvider(builder.hasPaymentSettingsFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasPaymentSettingsFrDepends);
    this.paymentRepositoryProvider =
        new PaymentRepositoryProvider(builder.hasPaymentSettingsFrDepends);
    // Built from the context, logger, preference, user and payment repository providers, which are
    // assigned just above; DoubleCheck makes the first get create the service and later gets
    // return it.
    this.providePaymentServiceProvider =
        DoubleCheck.provider(
            PaymentsModule_ProvidePaymentServiceFactory.create(
                builder.paymentsModule,
                contextProvider,
                loggerServiceProvider,
                preferenceServiceProvider,
                userServiceProvider,
                paymentRepositoryProvider));
    // Used only by the test terminal factory.
    this.base64CoderProvider = new Base64CoderProvider(builder.hasPaymentSettingsFrDepends);
    this.testTerminalProvider =
        TestTerminal_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            providePaymentServiceProvider,
            base64CoderProvider);
    // The module's provide method receives the TestTerminal factory, and whatever it returns is
    // cached by DoubleCheck and typed as UseCase<PaymentSettings>.
    this.provideTestTerminalUseCaseProvider =
        DoubleCheck.provider(
            PaymentsModule_ProvideTestTerminalUseCaseFactory.create(
                builder.paymentsModule, testTerminalProvider));
    this.terminalsRepositoryProvider =
        new TerminalsRepositoryProvider(builder.hasPaymentSettingsFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasPaymentSettingsFrDepends);
    // Used only by the save settings factory.
    this.inventoryDbRepositoryProvider =
        new InventoryDbRepositoryProvider(builder.hasPaymentSettingsFrDepends);
    this.shopRepositoryProvider = new ShopRepositoryProvider(builder.hasPaymentSettingsFrDepends);
    // Eleven providers feed SavePaymentSettings, including the memoized payment service, so saving
    // uses the same IPaymentService as testing a terminal.
    this.savePaymentSettingsProvider =
        SavePaymentSettings_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            terminalsRepositoryProvider,
            paymentRepositoryProvider,
            errorHandlerServiceProvider,
            preferenceServiceProvider,
            loggerServiceProvider,
            providePaymentServiceProvider,
            userServiceProvider,
            inventoryDbRepositoryProvider,
            shopRepositoryProvider);
    // Cached the same way as the test terminal use case; the presenter and
    // savePaymentSettingsUseCase() both receive this one object.
    this.provideSavePaymentSettingsUseCaseProvider =
        DoubleCheck.provider(
            PaymentsModule_ProvideSavePaymentSettingsUseCaseFactory.create(
                builder.paymentsModule, savePaymentSettingsProvider));
    // Needs the executor pair, the shared payment service and the logger.
    this.cancelTransactionProvider =
        CancelTransaction_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            providePaymentServiceProvider,
            loggerServiceProvider);
    // Typed as raw UseCase; the presenter receives it, but no public accessor exposes it.
    this.provideCancelTransactionUseCaseProvider =
        DoubleCheck.provider(
            PaymentsModule_ProvideCancelTransactionUseCaseFactory.create(
                builder.paymentsModule, cancelTransactionProvider));
    this.shopServiceModule = builder.shopServiceModule;
    this.locationsRepositoryProvider =
        new LocationsRepositoryProvider(builder.hasPaymentSettingsFrDepends);
    // The only consumer of the locations repository provider.
    this.getTerminalListProvider =
        GetTerminalList_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            terminalsRepositoryProvider,
            errorHandlerServiceProvider,
            userServiceProvider,
            loggerServiceProvider,
            locationsRepositoryProvider);
    // Memoized through the terminals module; only getTerminalListUseCase() reads it, since the
    // presenter does not take this use case.
    this.provideGetTerminalListProvider =
        DoubleCheck.provider(
            TerminalsModule_ProvideGetTerminalListFactory.create(
                builder.terminalsModule, getTerminalListProvider));
  }

  /**
   * The fragment is filled in place; the returned instance is ignored.
   */
  @Override
  public void inject(PaymentSettingsFragment paymentSettingsFragment) {
    injectPaymentSettingsFragment(paymentSettingsFragment);
  }

  /**
   * Returns the same use case on every call for this component instance.
   */
  @Override
  public UseCase<TerminalsFilter> getTerminalListUseCase() {
    return provideGetTerminalListProvider.get();
  }

  /**
   * Same object that was handed to the presenter.
   */
  @Override
  public UseCase<PaymentSettings> testTerminalUseCase() {
    return provideTestTerminalUseCaseProvider.get();
  }

  /**
   * Same object that was handed to the presenter.
   */
  @Override
  public UseCase<PaymentSettings> savePaymentSettingsUseCase() {
    return provideSavePaymentSettingsUseCaseProvider.get();
  }

  /**
   * Same payment service that the use cases and the presenter hold.
   */
  @Override
  public IPaymentService paymentService() {
    return providePaymentServiceProvider.get();
  }

  /**
   * Sets the logger from the base fragment first, then the presenter from the loadable base, then
   * the adapter specific to this fragment. Injecting the same or another fragment again creates a
   * new presenter and adapter, while the memoized use cases and payment service stay shared.
   */
  private PaymentSettingsFragment injectPaymentSettingsFragment(
      PaymentSettingsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasPaymentSettingsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getPaymentSettingsPresenter());
    PaymentSettingsFragment_MembersInjector.injectFieldListAdapter(
        instance, getFieldListAdapter());
    return instance;
  }

  /**
   * Setters reject null with NullPointerException and return this for chaining; a later call to
   * the same setter replaces the earlier value.
   */
  public static final class Builder {
    private PaymentsModule paymentsModule;

    private ShopServiceModule shopServiceModule;

    private TerminalsModule terminalsModule;

    private PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends;

    private Builder() {}

    /**
     * Missing modules get default instances, but the dependency object has no default:
     * builder().build() without hasPaymentSettingsFrDepends throws IllegalStateException naming
     * that interface. Calling build twice gives two components that share module instances but
     * have separate memoized services.
     */
    public PaymentSettingsFrComponent build() {
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (shopServiceModule == null) {
        this.shopServiceModule = new ShopServiceModule();
      }
      if (terminalsModule == null) {
        this.terminalsModule = new TerminalsModule();
      }
      if (hasPaymentSettingsFrDepends == null) {
        throw new IllegalStateException(
            PaymentSettingsFrComponent.HasPaymentSettingsFrDepends.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerPaymentSettingsFrComponent(this);
    }

    /**
     * Only read during initialize, when the terminal list use case is registered.
     */
    public Builder terminalsModule(TerminalsModule terminalsModule) {
      this.terminalsModule = Preconditions.checkNotNull(terminalsModule);
      return this;
    }

    /**
     * Feeds the payment service and the test, save and cancel use case registrations.
     */
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder shopModule(ShopModule shopModule) {
      // Still throws NullPointerException for a null argument, even though the value is dropped.
      Preconditions.checkNotNull(shopModule);
      return this;
    }

    /**
     * This instance is later passed into the shop service factory call on every presenter build.
     */
    public Builder shopServiceModule(ShopServiceModule shopServiceModule) {
      this.shopServiceModule = Preconditions.checkNotNull(shopServiceModule);
      return this;
    }

    /**
     * Mandatory; it is the only Builder value build cannot supply a default for.
     */
    public Builder hasPaymentSettingsFrDepends(
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends) {
      this.hasPaymentSettingsFrDepends = Preconditions.checkNotNull(hasPaymentSettingsFrDepends);
      return this;
    }
  }

  /**
   * Adapts the dependency object's threadExecutor() to Provider so factories can request it
   * lazily; used by the test, save, cancel and terminal list factories.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends;

    ThreadExecutorProvider(
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends) {
      this.hasPaymentSettingsFrDepends = hasPaymentSettingsFrDepends;
    }

    /**
     * No caching here: every get calls the dependency object again, so reuse depends on what that
     * object returns.
     */
    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasPaymentSettingsFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the post execution thread to the same four use case factories as the thread executor.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends;

    PostExecutionThreadProvider(
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends) {
      this.hasPaymentSettingsFrDepends = hasPaymentSettingsFrDepends;
    }

    /**
     * A null result throws NullPointerException with the message below instead of reaching a use
     * case.
     */
    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasPaymentSettingsFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the payment service factory; the mapper and adapter read the context directly.
   */
  private static class ContextProvider implements Provider<Context> {
    private final PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends;

    ContextProvider(
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends) {
      this.hasPaymentSettingsFrDepends = hasPaymentSettingsFrDepends;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          hasPaymentSettingsFrDepends.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the payment service, save, cancel and terminal list factories; the fragment's logger
   * is read directly instead.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends;

    LoggerServiceProvider(
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends) {
      this.hasPaymentSettingsFrDepends = hasPaymentSettingsFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasPaymentSettingsFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the payment service and save factories; the presenter and shop service read
   * preferences directly.
   */
  private static class PreferenceServiceProvider implements Provider<IPreferenceService> {
    private final PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends;

    PreferenceServiceProvider(
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends) {
      this.hasPaymentSettingsFrDepends = hasPaymentSettingsFrDepends;
    }

    @Override
    public IPreferenceService get() {
      return Preconditions.checkNotNull(
          hasPaymentSettingsFrDepends.preferenceService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the payment service, save and terminal list factories.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends;

    UserServiceProvider(
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends) {
      this.hasPaymentSettingsFrDepends = hasPaymentSettingsFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasPaymentSettingsFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the payment service and save factories.
   */
  private static class PaymentRepositoryProvider implements Provider<IPaymentRepository> {
    private final PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends;

    PaymentRepositoryProvider(
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends) {
      this.hasPaymentSettingsFrDepends = hasPaymentSettingsFrDepends;
    }

    @Override
    public IPaymentRepository get() {
      return Preconditions.checkNotNull(
          hasPaymentSettingsFrDepends.paymentRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the save and terminal list factories.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends;

    ErrorHandlerServiceProvider(
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends) {
      this.hasPaymentSettingsFrDepends = hasPaymentSettingsFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasPaymentSettingsFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads base64Coder() and is consumed only by the test terminal factory.
   */
  private static class Base64CoderProvider implements Provider<IDataCoder> {
    private final PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends;

    Base64CoderProvider(
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends) {
      this.hasPaymentSettingsFrDepends = hasPaymentSettingsFrDepends;
    }

    @Override
    public IDataCoder get() {
      return Preconditions.checkNotNull(
          hasPaymentSettingsFrDepends.base64Coder(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads inventoryDbRepository() and is consumed only by the save factory.
   */
  private static class InventoryDbRepositoryProvider implements Provider<IInventoryRepository> {
    private final PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends;

    InventoryDbRepositoryProvider(
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends) {
      this.hasPaymentSettingsFrDepends = hasPaymentSettingsFrDepends;
    }

    @Override
    public IInventoryRepository get() {
      return Preconditions.checkNotNull(
          hasPaymentSettingsFrDepends.inventoryDbRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the save and terminal list factories; GetPaymentSettingsUseCase reads the repository
   * directly.
   */
  private static class TerminalsRepositoryProvider implements Provider<ITerminalRepository> {
    private final PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends;

    TerminalsRepositoryProvider(
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends) {
      this.hasPaymentSettingsFrDepends = hasPaymentSettingsFrDepends;
    }

    @Override
    public ITerminalRepository get() {
      return Preconditions.checkNotNull(
          hasPaymentSettingsFrDepends.terminalsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the terminal list factory.
   */
  private static class LocationsRepositoryProvider implements Provider<ILocationsRepository> {
    private final PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends;

    LocationsRepositoryProvider(
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends) {
      this.hasPaymentSettingsFrDepends = hasPaymentSettingsFrDepends;
    }

    @Override
    public ILocationsRepository get() {
      return Preconditions.checkNotNull(
          hasPaymentSettingsFrDepends.locationsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the save factory; GetPaymentSettingsUseCase reads shopRepository() directly.
   */
  private static class ShopRepositoryProvider implements Provider<IShopRepository> {
    private final PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends;

    ShopRepositoryProvider(
        PaymentSettingsFrComponent.HasPaymentSettingsFrDepends hasPaymentSettingsFrDepends) {
      this.hasPaymentSettingsFrDepends = hasPaymentSettingsFrDepends;
    }

    /**
     * As with the other providers, each get calls the dependency object again and fails with
     * NullPointerException if it returns null.
     */
    @Override
    public IShopRepository get() {
      return Preconditions.checkNotNull(
          hasPaymentSettingsFrDepends.shopRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
