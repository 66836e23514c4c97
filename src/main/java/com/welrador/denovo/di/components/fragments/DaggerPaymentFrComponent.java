/*
 * Assembles the objects a payment fragment needs and injects them into it. Every external service
 * comes from one HasPaymentFrDepends instance given to the Builder, and each one is read through
 * checkNotNull, so a null result throws NullPointerException when it is used, not when the
 * component is built. initialize wraps the payment service and four use cases in DoubleCheck, so
 * each is created once per component and shared by the presenter and the accessor methods. The
 * send-transaction, manual-transaction and payment-config use cases, the presenter and the adapter
 * are built new on every call. The Builder requires HasPaymentFrDepends; both modules default to
 * new instances.
 */
package com.welrador.denovo.di.components.fragments;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.welrador.denovo.ProcessManualTransactionUseCase;
import com.welrador.denovo.di.modules.DevicesModule;
import com.welrador.denovo.di.modules.DevicesModule_PrinterDeviceFactory;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.PaymentsModule_ConnectToBluetoothPaymentTerminalUseCaseFactory;
import com.welrador.denovo.di.modules.PaymentsModule_ProvideCancelTransactionUseCaseFactory;
import com.welrador.denovo.di.modules.PaymentsModule_ProvideCheckClosedDateFactory;
import com.welrador.denovo.di.modules.PaymentsModule_ProvideCheckTerminalConnectionUseCaseFactory;
import com.welrador.denovo.di.modules.PaymentsModule_ProvidePaymentServiceFactory;
import com.welrador.denovo.di.modules.ShopModule;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.CancelTransaction_Factory;
import com.welrador.denovo.domain.interactor.CheckClosedBatch_Factory;
import com.welrador.denovo.domain.interactor.CheckTerminalConnection_Factory;
import com.welrador.denovo.domain.interactor.ConnectToBluetoothPaymentTerminal_Factory;
import com.welrador.denovo.domain.interactor.GetPaymentConfigUseCase;
import com.welrador.denovo.domain.interactor.SendTransactionUseCase;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.presenter.PaymentPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.PaymentFragment;
import com.welrador.denovo.ui.view.fragment.PaymentFragment_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerPaymentFrComponent implements PaymentFrComponent {
  /**
   * Set once in initialize. The direct calls in the get* methods and every small provider class
   * below read services from this same instance.
   */
  private PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends;

  /**
   * Kept only so getSendTransactionUseCase can ask it for a printer device; none of the providers
   * built in initialize uses it.
   */
  private DevicesModule devicesModule;

  /**
   * Wrapped in DoubleCheck, so the first get() runs the module's provide method and every later
   * get() returns that same payment service. The presenter, the locally built use cases and all
   * four use-case factories share it.
   */
  private Provider<IPaymentService> providePaymentServiceProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private PaymentRepositoryProvider paymentRepositoryProvider;

  private UserServiceProvider userServiceProvider;

  /**
   * An unscoped factory: each get() would build a new CheckTerminalConnection. It is reached only
   * through the scoped provider in the next field, so in practice it is built once.
   */
  private CheckTerminalConnection_Factory checkTerminalConnectionProvider;

  private Provider<UseCase<Object>> provideCheckTerminalConnectionUseCaseProvider;

  private CancelTransaction_Factory cancelTransactionProvider;

  private Provider<UseCase> provideCancelTransactionUseCaseProvider;

  private ConnectToBluetoothPaymentTerminal_Factory connectToBluetoothPaymentTerminalProvider;

  private Provider<UseCase<PaymentSettings>> connectToBluetoothPaymentTerminalUseCaseProvider;

  private CheckClosedBatch_Factory checkClosedBatchProvider;

  private Provider<UseCase<String>> provideCheckClosedDateProvider;

  private ContextProvider contextProvider;

  private PreferenceServiceProvider preferenceServiceProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that
   * hasPaymentFrDepends is set.
   */
  private DaggerPaymentFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new SendTransactionUseCase on every call. Executors, error handler, logger, Base64
   * coder, repository and user service are fetched from hasPaymentFrDepends each time. The payment
   * service is the shared scoped instance. The printer comes straight from DevicesModule with no
   * caching, so each call gets whatever that module method returns.
   */
  private SendTransactionUseCase getSendTransactionUseCase() {
    return new SendTransactionUseCase(
        checkNotNull(
            hasPaymentFrDepends.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasPaymentFrDepends.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasPaymentFrDepends.errorHandlerService(), "Cannot return null from a non-@Nullable component method"),
        providePaymentServiceProvider.get(),
        checkNotNull(hasPaymentFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(hasPaymentFrDepends.base64Coder(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasPaymentFrDepends.paymentRepository(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(hasPaymentFrDepends.userService(), "Cannot return null from a non-@Nullable component method"),
        DevicesModule_PrinterDeviceFactory.proxyPrinterDevice(devicesModule));
  }

  /**
   * Also new on every call. It nests a call to getSendTransactionUseCase, so each
   * manual-transaction use case owns its own SendTransactionUseCase.
   */
  private ProcessManualTransactionUseCase getProcessManualTransactionUseCase() {
    return new ProcessManualTransactionUseCase(
        checkNotNull(
            hasPaymentFrDepends.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasPaymentFrDepends.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasPaymentFrDepends.errorHandlerService(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasPaymentFrDepends.paymentRepository(), "Cannot return null from a non-@Nullable component method"),
        getSendTransactionUseCase());
  }

  /**
   * New on each call. It is the only object here that reads terminalsRepository from the
   * dependencies.
   */
  private GetPaymentConfigUseCase getGetPaymentConfigUseCase() {
    return new GetPaymentConfigUseCase(
        checkNotNull(
            hasPaymentFrDepends.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasPaymentFrDepends.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasPaymentFrDepends.errorHandlerService(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasPaymentFrDepends.terminalsRepository(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasPaymentFrDepends.paymentRepository(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(hasPaymentFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"),
        providePaymentServiceProvider.get(),
        checkNotNull(hasPaymentFrDepends.userService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called once per inject, so every injected fragment gets its own presenter with new
   * manual-transaction and payment-config chains. The payment service and the four DoubleCheck use
   * cases are the same instances the accessor methods return. Arguments are passed by position, so
   * their order must match the PaymentPresenter constructor.
   */
  private PaymentPresenter getPaymentPresenter() {
    return new PaymentPresenter(
        providePaymentServiceProvider.get(),
        getProcessManualTransactionUseCase(),
        provideCheckTerminalConnectionUseCaseProvider.get(),
        provideCancelTransactionUseCaseProvider.get(),
        getGetPaymentConfigUseCase(),
        connectToBluetoothPaymentTerminalUseCaseProvider.get(),
        provideCheckClosedDateProvider.get(),
        checkNotNull(
            hasPaymentFrDepends.preferenceService(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(hasPaymentFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(hasPaymentFrDepends.stateManager(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(hasPaymentFrDepends.eventBus(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call passes the current context and a new FieldViewModelFactory, so adapters never share
   * a view-model factory.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        checkNotNull(hasPaymentFrDepends.context(), "Cannot return null from a non-@Nullable component method"),
    new FieldViewModelFactory());
  }

  /**
   * Order matters. Each create call receives the current value of the provider fields passed to
   * it. Every provider must therefore be assigned before a factory that takes it, or that factory
   * would hold null. For example, the five thin providers come before the payment service factory.
   * threadExecutorProvider and postExecutionThreadProvider come before the four use-case
   * factories.
   */
  private void initialize(final Builder builder) {
    this.hasPaymentFrDepends = builder.hasPaymentFrDepends;
    // These thin providers do not capture a value. Each get() calls the matching method on
    // hasPaymentFrDepends again, so the lookup is deferred until a factory actually needs it.
    this.contextProvider = new ContextProvider(builder.hasPaymentFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasPaymentFrDepends);
    this.preferenceServiceProvider = new PreferenceServiceProvider(builder.hasPaymentFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasPaymentFrDepends);
    this.paymentRepositoryProvider = new PaymentRepositoryProvider(builder.hasPaymentFrDepends);
    // The module factory receives the providers, not their values. Context, logger, preferences,
    // user service and repository are therefore read only on the first get(), and DoubleCheck then
    // caches the built service.
    this.providePaymentServiceProvider = DoubleCheck.provider(PaymentsModule_ProvidePaymentServiceFactory.create(builder.paymentsModule,
        contextProvider,
        loggerServiceProvider,
        preferenceServiceProvider,
        userServiceProvider,
        paymentRepositoryProvider));
    // Copied directly from the builder. build() has already replaced a missing module with a new
    // DevicesModule, so this is never null.
    this.devicesModule = builder.devicesModule;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasPaymentFrDepends);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.hasPaymentFrDepends);
    // Builds the concrete CheckTerminalConnection from executors, the shared payment service,
    // logger, repository and user service. The next line passes it to the module's provide method
    // and scopes the result.
    this.checkTerminalConnectionProvider = CheckTerminalConnection_Factory.create(threadExecutorProvider,
        postExecutionThreadProvider,
        providePaymentServiceProvider,
        loggerServiceProvider,
        paymentRepositoryProvider,
        userServiceProvider);
    // Exposed as UseCase<Object>. Both checkTerminalConnectionUseCase() and the presenter receive
    // this one scoped instance.
    this.provideCheckTerminalConnectionUseCaseProvider = DoubleCheck.provider(PaymentsModule_ProvideCheckTerminalConnectionUseCaseFactory.create(builder.paymentsModule,
        checkTerminalConnectionProvider));
    // CancelTransaction needs only executors, the payment service and the logger. Unlike the
    // terminal check, it takes no repository or user service.
    this.cancelTransactionProvider = CancelTransaction_Factory.create(threadExecutorProvider,
        postExecutionThreadProvider,
        providePaymentServiceProvider,
        loggerServiceProvider);
    // The module turns the concrete cancel use case into a raw UseCase, which is also what
    // cancelTransactionUseCase() returns.
    this.provideCancelTransactionUseCaseProvider = DoubleCheck.provider(PaymentsModule_ProvideCancelTransactionUseCaseFactory.create(builder.paymentsModule,
        cancelTransactionProvider));
    // Takes the same four inputs as the cancel use case. The module exposes it as
    // UseCase<PaymentSettings>, and only the presenter consumes it.
    this.connectToBluetoothPaymentTerminalProvider = ConnectToBluetoothPaymentTerminal_Factory.create(threadExecutorProvider,
        postExecutionThreadProvider,
        providePaymentServiceProvider,
        loggerServiceProvider);
    this.connectToBluetoothPaymentTerminalUseCaseProvider = DoubleCheck.provider(PaymentsModule_ConnectToBluetoothPaymentTerminalUseCaseFactory.create(builder.paymentsModule,
        connectToBluetoothPaymentTerminalProvider));
    // Arguments follow this factory's own order: logger, user service, preferences, then payment
    // service. This differs from the other use-case factories, which take the payment service
    // third.
    this.checkClosedBatchProvider = CheckClosedBatch_Factory.create(threadExecutorProvider,
        postExecutionThreadProvider,
        loggerServiceProvider,
        userServiceProvider,
        preferenceServiceProvider,
        providePaymentServiceProvider);
    // The CheckClosedBatch instance is returned as UseCase<String>. checkClosedDateUseCase() and
    // the presenter share it.
    this.provideCheckClosedDateProvider = DoubleCheck.provider(PaymentsModule_ProvideCheckClosedDateFactory.create(builder.paymentsModule,
        checkClosedBatchProvider));
  }

  /**
   * The fragment returned by injectPaymentFragment is discarded; injection works by mutating the
   * instance passed in.
   */
  @Override
  public void inject(PaymentFragment paymentFragment) {
    injectPaymentFragment(paymentFragment);
  }

  /**
   * Returns the same object on every call because the provider is DoubleCheck-scoped.
   */
  @Override
  public UseCase<Object> checkTerminalConnectionUseCase() {
    return provideCheckTerminalConnectionUseCaseProvider.get();
  }

  /**
   * Returned as a raw UseCase, matching the type the module provide method produces.
   */
  @Override
  public UseCase cancelTransactionUseCase() {
    return provideCancelTransactionUseCaseProvider.get();
  }

  /**
   * Shares its instance with the presenter's closed-date use case.
   */
  @Override
  public UseCase<String> checkClosedDateUseCase() {
    return provideCheckClosedDateProvider.get();
  }

  /**
   * The first call here, or the first inject, triggers creation of the payment service; later
   * calls reuse it.
   */
  @Override
  public IPaymentService paymentService() {
    return providePaymentServiceProvider.get();
  }

  /**
   * Fills the logger field declared for BaseFragment, then the presenter for BaseLoadableFragment,
   * then the fragment's own adapter. Injecting the same fragment twice replaces its presenter and
   * adapter with new instances.
   */
  private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, checkNotNull(hasPaymentFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getPaymentPresenter());
    PaymentFragment_MembersInjector.injectFieldListAdapter(instance, getFieldListAdapter());
    return instance;
  }

  /**
   * Adapts hasPaymentFrDepends.context() to a Provider without caching. Each get() calls through
   * again, and a null context throws there.
   */
  private static class ContextProvider implements Provider<Context> {
    private final PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends;

    ContextProvider(PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends) {
      this.hasPaymentFrDepends = hasPaymentFrDepends;
    }

    @Override
    public Context get() {
      return checkNotNull(hasPaymentFrDepends.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy pass-through pattern for the logger, used by the payment service and all four
   * use-case factories.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends;

    LoggerServiceProvider(PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends) {
      this.hasPaymentFrDepends = hasPaymentFrDepends;
    }

    @Override
    public ILoggerService get() {
      return checkNotNull(hasPaymentFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Preference service pass-through, needed by the payment service and the closed-batch check.
   */
  private static class PreferenceServiceProvider implements Provider<IPreferenceService> {
    private final PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends;

    PreferenceServiceProvider(PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends) {
      this.hasPaymentFrDepends = hasPaymentFrDepends;
    }

    @Override
    public IPreferenceService get() {
      return checkNotNull(hasPaymentFrDepends.preferenceService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * User service pass-through, shared by the payment service, terminal check and closed-batch
   * check.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends;

    UserServiceProvider(PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends) {
      this.hasPaymentFrDepends = hasPaymentFrDepends;
    }

    @Override
    public IUserService get() {
      return checkNotNull(hasPaymentFrDepends.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Payment repository pass-through, used by the payment service and the terminal check.
   */
  private static class PaymentRepositoryProvider implements Provider<IPaymentRepository> {
    private final PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends;

    PaymentRepositoryProvider(PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends) {
      this.hasPaymentFrDepends = hasPaymentFrDepends;
    }

    @Override
    public IPaymentRepository get() {
      return checkNotNull(hasPaymentFrDepends.paymentRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Thread executor pass-through, handed to each of the four use-case factories.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends;

    ThreadExecutorProvider(PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends) {
      this.hasPaymentFrDepends = hasPaymentFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return checkNotNull(hasPaymentFrDepends.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Post-execution thread pass-through, handed to the same four factories as the executor.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends;

    PostExecutionThreadProvider(PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends) {
      this.hasPaymentFrDepends = hasPaymentFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return checkNotNull(hasPaymentFrDepends.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the modules and the required dependency. Setters return this so calls can be chained
   * before build().
   */
  public static final class Builder {
    private PaymentsModule paymentsModule;

    private DevicesModule devicesModule;

    private PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends;

    private Builder() {
    }

    /**
     * Example: builder().hasPaymentFrDepends(d).build() yields a component with new PaymentsModule
     * and DevicesModule instances. Leaving out hasPaymentFrDepends throws IllegalStateException,
     * whose message begins with the interface's canonical name.
     */
    public PaymentFrComponent build() {
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (devicesModule == null) {
        this.devicesModule = new DevicesModule();
      }
      if (hasPaymentFrDepends == null) {
        throw new IllegalStateException(PaymentFrComponent.HasPaymentFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentFrComponent(this);
    }

    /**
     * Passing null throws NullPointerException immediately; it does not fall back to the default
     * module.
     */
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = checkNotNull(paymentsModule);
      return this;
    }

    /**
     * @deprecated this module isn't used in the Component
     */
    @Deprecated
    public Builder terminalsModule(TerminalsModule terminalsModule) {
      // The argument is null-checked and then dropped, so passing null still throws.
      checkNotNull(terminalsModule);
      return this;
    }

    /**
     * A null module is rejected here. If the setter is never called, build() supplies a new
     * DevicesModule.
     */
    public Builder devicesModule(DevicesModule devicesModule) {
      this.devicesModule = checkNotNull(devicesModule);
      return this;
    }

    /**
     * @deprecated this module isn't used in the Component
     */
    @Deprecated
    public Builder shopModule(ShopModule shopModule) {
      // As with terminalsModule, only the null check has any effect; nothing is stored.
      checkNotNull(shopModule);
      return this;
    }

    /**
     * The one required setting. Without it, build() throws, and a null argument is rejected at
     * once.
     */
    public Builder hasPaymentFrDepends(PaymentFrComponent.HasPaymentFrDepends hasPaymentFrDepends) {
      this.hasPaymentFrDepends = checkNotNull(hasPaymentFrDepends);
      return this;
    }
  }
}
