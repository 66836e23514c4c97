/*
 * Wires a PaymentHistoryFragment with a logger, a CurrentPaymentHistoryPresenter and a
 * CurrentPaymentsAdapter, taking every outside object from one HasPaymentHistoryFrDepends passed
 * in through the Builder. build() rejects a missing dependency and then initialize chains
 * providers: three small adapters read the thread executor, post-execution thread and payment
 * repository from that dependency, the GetCurrentPaymentsByReferenceId factory consumes them, and
 * PaymentsModule turns the result into a UseCase<String> held behind DoubleCheck. Each inject call
 * then sets the logger, a fresh presenter and a fresh adapter on the fragment, and only the
 * UseCase is shared between calls.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.PaymentsModule_GetCurrentPaymentsByReferenceIdUseCaseFactory;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetCurrentPaymentsByReferenceId_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.presenter.CurrentPaymentHistoryPresenter;
import com.welrador.denovo.ui.view.adapter.CurrentPaymentsAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.PaymentHistoryFragment;
import com.welrador.denovo.ui.view.fragment.PaymentHistoryFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentHistoryFrComponent implements PaymentHistoryFrComponent {
  /**
   * The three provider fields read from the dependency on every get() and cache nothing
   * themselves.
   */
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private PaymentRepositoryProvider paymentRepositoryProvider;

  /**
   * Only used as input to the PaymentsModule factory in initialize, never called directly for a
   * UseCase.
   */
  private GetCurrentPaymentsByReferenceId_Factory getCurrentPaymentsByReferenceIdProvider;

  /**
   * DoubleCheck memoizes the first result, so every presenter built here and every caller of
   * getCurrentPaymentsByReferenceIdUseCase() get the same UseCase for the life of this component.
   */
  private Provider<UseCase<String>> getCurrentPaymentsByReferenceIdUseCaseProvider;

  /**
   * Set once in initialize and read directly by the presenter, adapter and logger lookups.
   */
  private HasPaymentHistoryFrDepends hasPaymentHistoryFrDepends;

  /**
   * Reached only from Builder.build(), after it has checked that the dependency is present.
   */
  private DaggerPaymentHistoryFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is built on each call; the logger and both formats are fetched from the
   * dependency each time, and a null from any of them throws NullPointerException with the message
   * shown instead of reaching the constructor.
   */
  private CurrentPaymentHistoryPresenter getCurrentPaymentHistoryPresenter() {
    return new CurrentPaymentHistoryPresenter(
        Preconditions.checkNotNull(
            hasPaymentHistoryFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        getCurrentPaymentsByReferenceIdUseCaseProvider.get(),
        Preconditions.checkNotNull(
            hasPaymentHistoryFrDepends.fullDateFormat(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPaymentHistoryFrDepends.priceFormat(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new adapter per call, on the context from the dependency; a null context fails the check.
   */
  private CurrentPaymentsAdapter getCurrentPaymentsAdapter() {
    return new CurrentPaymentsAdapter(
        Preconditions.checkNotNull(
            hasPaymentHistoryFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasPaymentHistoryFrDepends = builder.hasPaymentHistoryFrDepends;
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasPaymentHistoryFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasPaymentHistoryFrDepends);
    this.paymentRepositoryProvider = new PaymentRepositoryProvider(builder.hasPaymentHistoryFrDepends);
    this.getCurrentPaymentsByReferenceIdProvider =
        GetCurrentPaymentsByReferenceId_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, paymentRepositoryProvider);
    this.getCurrentPaymentsByReferenceIdUseCaseProvider =
        DoubleCheck.provider(
            PaymentsModule_GetCurrentPaymentsByReferenceIdUseCaseFactory.create(
                builder.paymentsModule, getCurrentPaymentsByReferenceIdProvider));
  }

  @Override
  public void inject(PaymentHistoryFragment fragment) {
    injectPaymentHistoryFragment(fragment);
  }

  @Override
  public UseCase<String> getCurrentPaymentsByReferenceIdUseCase() {
    return getCurrentPaymentsByReferenceIdUseCaseProvider.get();
  }

  /**
   * The logger goes in first, then the presenter, then the adapter. Two fragments injected by the
   * same component get separate presenters and adapters but share the memoized UseCase.
   */
  private PaymentHistoryFragment injectPaymentHistoryFragment(PaymentHistoryFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasPaymentHistoryFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getCurrentPaymentHistoryPresenter());
    PaymentHistoryFragment_MembersInjector.injectAdapter(instance, getCurrentPaymentsAdapter());
    return instance;
  }

  /**
   * Defers the lookup to get(), so the dependency is asked for its executor only when the
   * interactor factory needs one, and a null answer fails there.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasPaymentHistoryFrDepends hasPaymentHistoryFrDepends;

    ThreadExecutorProvider(HasPaymentHistoryFrDepends hasPaymentHistoryFrDepends) {
      this.hasPaymentHistoryFrDepends = hasPaymentHistoryFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasPaymentHistoryFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasPaymentHistoryFrDepends hasPaymentHistoryFrDepends;

    PostExecutionThreadProvider(HasPaymentHistoryFrDepends hasPaymentHistoryFrDepends) {
      this.hasPaymentHistoryFrDepends = hasPaymentHistoryFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasPaymentHistoryFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PaymentRepositoryProvider implements Provider<IPaymentRepository> {
    private final HasPaymentHistoryFrDepends hasPaymentHistoryFrDepends;

    PaymentRepositoryProvider(HasPaymentHistoryFrDepends hasPaymentHistoryFrDepends) {
      this.hasPaymentHistoryFrDepends = hasPaymentHistoryFrDepends;
    }

    @Override
    public IPaymentRepository get() {
      return Preconditions.checkNotNull(
          hasPaymentHistoryFrDepends.paymentRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the inputs until build(); both setters reject null at once, and calling a setter twice
   * keeps the last value.
   */
  public static final class Builder {
    private PaymentsModule paymentsModule;

    private HasPaymentHistoryFrDepends hasPaymentHistoryFrDepends;

    private Builder() {}

    /**
     * A missing PaymentsModule is replaced by a new default one, but a missing dependency throws
     * IllegalStateException because nothing else can supply it.
     */
    public PaymentHistoryFrComponent build() {
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (hasPaymentHistoryFrDepends == null) {
        throw new IllegalStateException(
            HasPaymentHistoryFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentHistoryFrComponent(this);
    }

    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    public Builder hasPaymentHistoryFrDepends(HasPaymentHistoryFrDepends hasPaymentHistoryFrDepends) {
      this.hasPaymentHistoryFrDepends = Preconditions.checkNotNull(hasPaymentHistoryFrDepends);
      return this;
    }
  }
}
