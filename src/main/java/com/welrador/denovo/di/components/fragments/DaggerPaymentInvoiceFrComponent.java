/*
 * Wires a PaymentInvoiceFragment with a logger and a PaymentInvoicePresenter, taking every outside
 * object from one HasPaymentInvoiceFrDepends given to the Builder. initialize links three adapters
 * over that dependency (thread executor, post-execution thread, invoice repository) into the
 * PayInvoice factory, and PaymentsModule turns its output into a UseCase<Integer> kept behind
 * DoubleCheck. Injection sets the logger and then a freshly built presenter that receives that one
 * shared UseCase.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.PaymentsModule_ProvidePayInvoiceUseCaseFactory;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.PayInvoice_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.ui.presenter.PaymentInvoicePresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.PaymentInvoiceFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentInvoiceFrComponent implements PaymentInvoiceFrComponent {
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private InvoiceRepositoryProvider invoiceRepositoryProvider;

  /**
   * Only feeds the PaymentsModule factory below; the component never asks it for a UseCase itself.
   */
  private PayInvoice_Factory payInvoiceProvider;

  /**
   * Memoized, so payInvoiceUseCase() and every presenter from this component share one UseCase
   * instance.
   */
  private Provider<UseCase<Integer>> providePayInvoiceUseCaseProvider;

  /**
   * Copied from the builder in initialize and read directly for every logger lookup.
   */
  private HasPaymentInvoiceFrDepends hasPaymentInvoiceFrDepends;

  private DaggerPaymentInvoiceFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter per call; the UseCase comes first and the logger second, and a null logger
   * throws NullPointerException with the message shown.
   */
  private PaymentInvoicePresenter getPaymentInvoicePresenter() {
    return new PaymentInvoicePresenter(
        providePayInvoiceUseCaseProvider.get(),
        Preconditions.checkNotNull(
            hasPaymentInvoiceFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasPaymentInvoiceFrDepends = builder.hasPaymentInvoiceFrDepends;
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasPaymentInvoiceFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasPaymentInvoiceFrDepends);
    this.invoiceRepositoryProvider = new InvoiceRepositoryProvider(builder.hasPaymentInvoiceFrDepends);
    this.payInvoiceProvider =
        PayInvoice_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, invoiceRepositoryProvider);
    this.providePayInvoiceUseCaseProvider =
        DoubleCheck.provider(
            PaymentsModule_ProvidePayInvoiceUseCaseFactory.create(
                builder.paymentsModule, payInvoiceProvider));
  }

  @Override
  public void inject(PaymentInvoiceFragment fragment) {
    injectPaymentInvoiceFragment(fragment);
  }

  @Override
  public UseCase<Integer> payInvoiceUseCase() {
    return providePayInvoiceUseCaseProvider.get();
  }

  /**
   * Sets the logger before the presenter; each call builds a new presenter, so fragments injected
   * by the same component share only the memoized UseCase.
   */
  private PaymentInvoiceFragment injectPaymentInvoiceFragment(PaymentInvoiceFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasPaymentInvoiceFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getPaymentInvoicePresenter());
    return instance;
  }

  /**
   * Asks the dependency for its executor only when get() is called, and rejects a null answer
   * there.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasPaymentInvoiceFrDepends hasPaymentInvoiceFrDepends;

    ThreadExecutorProvider(HasPaymentInvoiceFrDepends hasPaymentInvoiceFrDepends) {
      this.hasPaymentInvoiceFrDepends = hasPaymentInvoiceFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasPaymentInvoiceFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasPaymentInvoiceFrDepends hasPaymentInvoiceFrDepends;

    PostExecutionThreadProvider(HasPaymentInvoiceFrDepends hasPaymentInvoiceFrDepends) {
      this.hasPaymentInvoiceFrDepends = hasPaymentInvoiceFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasPaymentInvoiceFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the invoice repository from the dependency on each get(); a null answer throws
   * NullPointerException.
   */
  private static class InvoiceRepositoryProvider implements Provider<IInvoiceRepository> {
    private final HasPaymentInvoiceFrDepends hasPaymentInvoiceFrDepends;

    InvoiceRepositoryProvider(HasPaymentInvoiceFrDepends hasPaymentInvoiceFrDepends) {
      this.hasPaymentInvoiceFrDepends = hasPaymentInvoiceFrDepends;
    }

    @Override
    public IInvoiceRepository get() {
      return Preconditions.checkNotNull(
          hasPaymentInvoiceFrDepends.invoiceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters reject null immediately, and a repeated call keeps the last value.
   */
  public static final class Builder {
    private PaymentsModule paymentsModule;

    private HasPaymentInvoiceFrDepends hasPaymentInvoiceFrDepends;

    private Builder() {}

    /**
     * A missing PaymentsModule becomes a new default one, while a missing dependency throws
     * IllegalStateException naming its class.
     */
    public PaymentInvoiceFrComponent build() {
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (hasPaymentInvoiceFrDepends == null) {
        throw new IllegalStateException(HasPaymentInvoiceFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentInvoiceFrComponent(this);
    }

    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    public Builder hasPaymentInvoiceFrDepends(HasPaymentInvoiceFrDepends hasPaymentInvoiceFrDepends) {
      this.hasPaymentInvoiceFrDepends = Preconditions.checkNotNull(hasPaymentInvoiceFrDepends);
      return this;
    }
  }
}
