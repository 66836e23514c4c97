/*
 * Wires a PaymentTransactionDetailsFragment with its logger, presenter and field-list adapter,
 * building each object from the services a HasPaymentTransactionDetailsFrDepends instance
 * supplies. The call order is builder(), then the setters, then build(), then inject(fragment) as
 * often as needed. Each injection builds a new presenter with new use cases and a new adapter. The
 * one object kept and shared across injections is the IPaymentService, which is created on first
 * use and reused by every send use case this component makes. A null from any dependency method
 * throws a NullPointerException with a fixed message.
 */
package com.welrador.denovo.di.components.fragments;

import android.content.Context;

import com.welrador.denovo.ProcessManualTransactionUseCase;
import com.welrador.denovo.di.modules.DevicesModule;
import com.welrador.denovo.di.modules.DevicesModule_PrinterDeviceFactory;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.PaymentsModule_ProvidePaymentServiceFactory;
import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.SendTransactionUseCase;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.payment.interactor.GetHistoryPaymentsUseCase;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.payment.fragment.PaymentTransactionDetailsFragment;
import com.welrador.denovo.ui.payment.fragment.PaymentTransactionDetailsFragment_MembersInjector;
import com.welrador.denovo.ui.payment.presenter.PaymentTransactionDetailsPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentTransactionDetailsFrComponent implements PaymentTransactionDetailsFrComponent {
  /**
   * Copied from the builder and read each time getSendTransactionUseCase asks the module for a
   * printer device. Every send use case therefore draws its printer from this same module
   * instance.
   */
  private DevicesModule devicesModule;

  /**
   * Memoized by DoubleCheck in initialize. The first get() runs the payment service factory, and
   * every later get() on this component returns that same object.
   */
  private Provider<IPaymentService> providePaymentServiceProvider;

  /**
   * Every external dependency comes from this object. The methods below call it again on each
   * request instead of keeping results, so they use whatever it returns at that moment.
   */
  private HasPaymentTransactionDetailsFrDepends hasPaymentTransactionDetailsFrDepends;

  /**
   * This field and the next four providers exist only to give the payment service factory lazy
   * access to the dependency source. Nothing is read through them until the payment service is
   * first requested.
   */
  private ContextProvider contextProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private PreferenceServiceProvider preferenceServiceProvider;

  private UserServiceProvider userServiceProvider;

  private PaymentRepositoryProvider paymentRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already filled in the default
   * modules and checked the required dependency source.
   */
  private DaggerPaymentTransactionDetailsFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case on every call from five dependencies, passed in a fixed order. If any of
   * them is null, checkNotNull throws a NullPointerException before the constructor runs.
   */
  @SuppressWarnings("unchecked")
  private GetHistoryPaymentsUseCase getGetHistoryPaymentsUseCase() {
    return new GetHistoryPaymentsUseCase(
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.errorHandlerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.paymentRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new send use case on every call. The payment service is the component's shared
   * instance, while the printer device comes from a fresh module call each time.
   */
  private SendTransactionUseCase getSendTransactionUseCase() {
    return new SendTransactionUseCase(
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.errorHandlerService(),
            "Cannot return null from a non-@Nullable component method"),
        providePaymentServiceProvider.get(),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.base64Coder(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.paymentRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        DevicesModule_PrinterDeviceFactory.proxyPrinterDevice(devicesModule));
  }

  /**
   * Wraps a fresh SendTransactionUseCase; it stores each terminal response it gets.
   */
  private ProcessManualTransactionUseCase getProcessManualTransactionUseCase() {
    // Four dependencies are read from the source here, and the nested getSendTransactionUseCase
    // call reads several of them again. That call also pulls the shared payment service, so
    // building this use case can trigger the service's first creation.
    return new ProcessManualTransactionUseCase(
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.errorHandlerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.paymentRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getSendTransactionUseCase());
  }

  /**
   * Each call builds its own history and manual-transaction use cases. As a result, two fragments
   * injected by the same component never share a presenter or its use cases, though they do share
   * the payment service underneath.
   */
  @SuppressWarnings("unchecked")
  private PaymentTransactionDetailsPresenter getPaymentTransactionDetailsPresenter() {
    return new PaymentTransactionDetailsPresenter(
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.preferenceService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.priceFormat(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.fullDateFormat(),
            "Cannot return null from a non-@Nullable component method"),
        getGetHistoryPaymentsUseCase(),
        getProcessManualTransactionUseCase());
  }

  /**
   * Builds a new adapter with its own FieldViewModelFactory for each injection. The context is
   * whatever the dependency source returns when this method is called.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  /**
   * Order matters here. The five small providers must be assigned before the factory create call,
   * because it receives them as arguments. builder.paymentsModule is never null at this point,
   * since build() substitutes a default.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasPaymentTransactionDetailsFrDepends = builder.hasPaymentTransactionDetailsFrDepends;
    this.contextProvider = new ContextProvider(builder.hasPaymentTransactionDetailsFrDepends);
    this.loggerServiceProvider =
        new LoggerServiceProvider(builder.hasPaymentTransactionDetailsFrDepends);
    this.preferenceServiceProvider =
        new PreferenceServiceProvider(builder.hasPaymentTransactionDetailsFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasPaymentTransactionDetailsFrDepends);
    this.paymentRepositoryProvider =
        new PaymentRepositoryProvider(builder.hasPaymentTransactionDetailsFrDepends);
    this.providePaymentServiceProvider =
        DoubleCheck.provider(
            PaymentsModule_ProvidePaymentServiceFactory.create(
                builder.paymentsModule,
                contextProvider,
                loggerServiceProvider,
                preferenceServiceProvider,
                userServiceProvider,
                paymentRepositoryProvider));
    // Assigned last. It is read only when inject builds a send use case, which happens after the
    // constructor has returned.
    this.devicesModule = builder.devicesModule;
  }

  /**
   * Every call rebuilds the whole graph for the given fragment, so calling it twice replaces the
   * fragment's presenter and adapter with new ones.
   */
  @Override
  public void inject(PaymentTransactionDetailsFragment paymentTransactionDetailsFragment) {
    injectPaymentTransactionDetailsFragment(paymentTransactionDetailsFragment);
  }

  /**
   * Injection runs in order: logger, then presenter, then adapter. Building the presenter is what
   * first calls providePaymentServiceProvider.get(), so the first injection creates the payment
   * service. If a dependency is null partway through, the exception leaves the fields set so far
   * in place.
   */
  private PaymentTransactionDetailsFragment injectPaymentTransactionDetailsFragment(
      PaymentTransactionDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasPaymentTransactionDetailsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getPaymentTransactionDetailsPresenter());
    PaymentTransactionDetailsFragment_MembersInjector.injectAdapter(
        instance, getFieldListAdapter());
    return instance;
  }

  /**
   * The setters may be called in any order and repeated; the last value set wins. Nothing is
   * validated as a whole until build().
   */
  public static final class Builder {
    private PaymentsModule paymentsModule;

    private DevicesModule devicesModule;

    private HasPaymentTransactionDetailsFrDepends hasPaymentTransactionDetailsFrDepends;

    /**
     * Private, so a builder can only be obtained through the static builder() method.
     */
    private Builder() {}

    /**
     * The two modules are optional and get defaults, but the dependency source is required. For
     * example, calling builder().build() with nothing set throws IllegalStateException with the
     * source type's canonical name followed by " must be set".
     */
    public PaymentTransactionDetailsFrComponent build() {
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (devicesModule == null) {
        this.devicesModule = new DevicesModule();
      }
      if (hasPaymentTransactionDetailsFrDepends == null) {
        throw new IllegalStateException(
            HasPaymentTransactionDetailsFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentTransactionDetailsFrComponent(this);
    }

    /**
     * A null argument throws at once, rather than being silently replaced with the default in
     * build().
     */
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    @Deprecated
    public Builder transactionsModule(TransactionsModule transactionsModule) {
      Preconditions.checkNotNull(transactionsModule);
      return this;
    }

    /**
     * Null is rejected here too. Leaving this setter uncalled is how the default DevicesModule
     * gets used.
     */
    public Builder devicesModule(DevicesModule devicesModule) {
      this.devicesModule = Preconditions.checkNotNull(devicesModule);
      return this;
    }

    /**
     * This setter is required before build() succeeds. The same object is shared by the component
     * and all five providers built in initialize.
     */
    public Builder hasPaymentTransactionDetailsFrDepends(
        HasPaymentTransactionDetailsFrDepends hasPaymentTransactionDetailsFrDepends) {
      this.hasPaymentTransactionDetailsFrDepends =
          Preconditions.checkNotNull(hasPaymentTransactionDetailsFrDepends);
      return this;
    }
  }

  /**
   * Calls context() on every get() without keeping the result. A null result throws a
   * NullPointerException at that moment, not when the component is built.
   */
  private static class ContextProvider implements Provider<Context> {
    private final HasPaymentTransactionDetailsFrDepends hasPaymentTransactionDetailsFrDepends;

    ContextProvider(HasPaymentTransactionDetailsFrDepends hasPaymentTransactionDetailsFrDepends) {
      this.hasPaymentTransactionDetailsFrDepends = hasPaymentTransactionDetailsFrDepends;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          hasPaymentTransactionDetailsFrDepends.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the logger service afresh on each get(), with the same null check as the other
   * providers.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasPaymentTransactionDetailsFrDepends hasPaymentTransactionDetailsFrDepends;

    LoggerServiceProvider(HasPaymentTransactionDetailsFrDepends hasPaymentTransactionDetailsFrDepends) {
      this.hasPaymentTransactionDetailsFrDepends = hasPaymentTransactionDetailsFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasPaymentTransactionDetailsFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes the preference service to the payment service factory. Each get() reads it again from
   * the dependency source.
   */
  private static class PreferenceServiceProvider implements Provider<IPreferenceService> {
    private final HasPaymentTransactionDetailsFrDepends hasPaymentTransactionDetailsFrDepends;

    PreferenceServiceProvider(
        HasPaymentTransactionDetailsFrDepends hasPaymentTransactionDetailsFrDepends) {
      this.hasPaymentTransactionDetailsFrDepends = hasPaymentTransactionDetailsFrDepends;
    }

    @Override
    public IPreferenceService get() {
      return Preconditions.checkNotNull(
          hasPaymentTransactionDetailsFrDepends.preferenceService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes the user service to the payment service factory. The same depends method also feeds
   * both use case builders directly.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasPaymentTransactionDetailsFrDepends hasPaymentTransactionDetailsFrDepends;

    UserServiceProvider(HasPaymentTransactionDetailsFrDepends hasPaymentTransactionDetailsFrDepends) {
      this.hasPaymentTransactionDetailsFrDepends = hasPaymentTransactionDetailsFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasPaymentTransactionDetailsFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes the payment repository to the payment service factory. Each get() calls
   * paymentRepository() again, just as the use case builders above do.
   */
  private static class PaymentRepositoryProvider implements Provider<IPaymentRepository> {
    private final HasPaymentTransactionDetailsFrDepends hasPaymentTransactionDetailsFrDepends;

    PaymentRepositoryProvider(
        HasPaymentTransactionDetailsFrDepends hasPaymentTransactionDetailsFrDepends) {
      this.hasPaymentTransactionDetailsFrDepends = hasPaymentTransactionDetailsFrDepends;
    }

    @Override
    public IPaymentRepository get() {
      return Preconditions.checkNotNull(
          hasPaymentTransactionDetailsFrDepends.paymentRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
