/*
 * Builds a Dagger component that injects a CurrentPaymentsFragment with a logger, a presenter and
 * an adapter, taking every outside object from one HasCurrentPaymentsFrDepends instance. The
 * Builder checks that the dependency is present and supplies a default PaymentsModule, then the
 * constructor wires the providers once. The payments use case is built through a chain of
 * providers and cached in DoubleCheck, so the fragment's presenter and getCurrentPaymentsUseCase()
 * share one instance for the component's lifetime. The presenter and adapter are created anew on
 * every inject call.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.PaymentsModule_GetCurrentPaymentsUseCaseFactory;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetCurrentPayments_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.presenter.CurrentPaymentsPresenter;
import com.welrador.denovo.ui.view.adapter.CurrentPaymentsAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.CurrentPaymentsFragment;
import com.welrador.denovo.ui.view.fragment.CurrentPaymentsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCurrentPaymentsFrComponent implements CurrentPaymentsFrComponent {
  /**
   * Memoized through DoubleCheck, so the first get() builds the use case and every later get()
   * returns that same object.
   */
  private Provider<UseCase<Void>> getCurrentPaymentsUseCaseProvider;

  /**
   * This and the next two providers are thin adapters over hasCurrentPaymentsFrDepends; they hold
   * no value and ask the dependency again on each get().
   */
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private PaymentRepositoryProvider paymentRepositoryProvider;

  /**
   * Unscoped factory for the concrete use case; it is reached only through the cached provider
   * above.
   */
  private GetCurrentPayments_Factory getCurrentPaymentsProvider;

  private CurrentPaymentsFrComponent.HasCurrentPaymentsFrDepends hasCurrentPaymentsFrDepends;

  /**
   * Private so that instances come only from Builder.build(), which has already rejected a missing
   * dependency.
   */
  private DaggerCurrentPaymentsFrComponent(Builder builder) {
    initialize(builder);
  }

  public static DaggerCurrentPaymentsFrComponent.Builder builder() {
    return new DaggerCurrentPaymentsFrComponent.Builder();
  }

  /**
   * Builds a fresh presenter per call but passes it the shared cached use case; each dependency
   * value is null-checked, so a null from the dependency throws NullPointerException with the
   * given message.
   */
  private CurrentPaymentsPresenter getCurrentPaymentsPresenter() {
    return new CurrentPaymentsPresenter(
        Preconditions.checkNotNull(
            hasCurrentPaymentsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        getCurrentPaymentsUseCaseProvider.get(),
        Preconditions.checkNotNull(
            hasCurrentPaymentsFrDepends.fullDateFormat(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasCurrentPaymentsFrDepends.priceFormat(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new adapter is made per injection, so two fragments injected by one component never share an
   * adapter.
   */
  private CurrentPaymentsAdapter getCurrentPaymentsAdapter() {
    return new CurrentPaymentsAdapter(
        Preconditions.checkNotNull(
            hasCurrentPaymentsFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters: the three adapters must exist before GetCurrentPayments_Factory.create receives
   * them, and that factory must exist before the module factory and DoubleCheck wrap it.
   */
  private void initialize(final Builder builder) {

    this.hasCurrentPaymentsFrDepends = builder.hasCurrentPaymentsFrDepends;
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasCurrentPaymentsFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasCurrentPaymentsFrDepends);
    this.paymentRepositoryProvider =
        new PaymentRepositoryProvider(builder.hasCurrentPaymentsFrDepends);
    this.getCurrentPaymentsProvider =
        GetCurrentPayments_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, paymentRepositoryProvider);
    // builder.paymentsModule is never null here, because build() fills in a default module.
    this.getCurrentPaymentsUseCaseProvider =
        DoubleCheck.provider(
            PaymentsModule_GetCurrentPaymentsUseCaseFactory.create(
                builder.paymentsModule, getCurrentPaymentsProvider));
  }

  @Override
  public void inject(CurrentPaymentsFragment fragment) {
    injectCurrentPaymentsFragment(fragment);
  }

  @Override
  public UseCase<Void> getCurrentPaymentsUseCase() {
    return getCurrentPaymentsUseCaseProvider.get();
  }

  /**
   * Sets the logger, then the presenter, then the adapter; the presenter call is what may trigger
   * the first build of the cached use case.
   */
  private CurrentPaymentsFragment injectCurrentPaymentsFragment(
      CurrentPaymentsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasCurrentPaymentsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getCurrentPaymentsPresenter());
    CurrentPaymentsFragment_MembersInjector.injectAdapter(
        instance, getCurrentPaymentsAdapter());
    return instance;
  }

  /**
   * Exactly one setter is required: hasCurrentPaymentsFrDepends must be set, while paymentsModule
   * is optional.
   */
  public static final class Builder {
    private PaymentsModule paymentsModule;

    private CurrentPaymentsFrComponent.HasCurrentPaymentsFrDepends hasCurrentPaymentsFrDepends;

    private Builder() {}
    /**
     * A missing module is replaced with new PaymentsModule(), but a missing dependency throws
     * IllegalStateException naming the dependency interface.
     */
    public CurrentPaymentsFrComponent build() {
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (hasCurrentPaymentsFrDepends == null) {
        throw new IllegalStateException(
            CurrentPaymentsFrComponent.HasCurrentPaymentsFrDepends.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerCurrentPaymentsFrComponent(this);
    }
    /**
     * Rejects null straight away with NullPointerException instead of waiting until build().
     */
    public DaggerCurrentPaymentsFrComponent.Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    public DaggerCurrentPaymentsFrComponent.Builder hasCurrentPaymentsFrDepends(
        CurrentPaymentsFrComponent.HasCurrentPaymentsFrDepends hasCurrentPaymentsFrDepends) {
      this.hasCurrentPaymentsFrDepends = Preconditions.checkNotNull(hasCurrentPaymentsFrDepends);
      return this;
    }
  }

  /**
   * Lets GetCurrentPayments_Factory take the executor as a Provider and turns a null from the
   * dependency into an immediate NullPointerException.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final CurrentPaymentsFrComponent.HasCurrentPaymentsFrDepends
        hasCurrentPaymentsFrDepends;

    ThreadExecutorProvider(
        CurrentPaymentsFrComponent.HasCurrentPaymentsFrDepends hasCurrentPaymentsFrDepends) {
      this.hasCurrentPaymentsFrDepends = hasCurrentPaymentsFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasCurrentPaymentsFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final CurrentPaymentsFrComponent.HasCurrentPaymentsFrDepends
        hasCurrentPaymentsFrDepends;

    PostExecutionThreadProvider(
        CurrentPaymentsFrComponent.HasCurrentPaymentsFrDepends hasCurrentPaymentsFrDepends) {
      this.hasCurrentPaymentsFrDepends = hasCurrentPaymentsFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasCurrentPaymentsFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PaymentRepositoryProvider implements Provider<IPaymentRepository> {
    private final CurrentPaymentsFrComponent.HasCurrentPaymentsFrDepends
        hasCurrentPaymentsFrDepends;

    PaymentRepositoryProvider(
        CurrentPaymentsFrComponent.HasCurrentPaymentsFrDepends hasCurrentPaymentsFrDepends) {
      this.hasCurrentPaymentsFrDepends = hasCurrentPaymentsFrDepends;
    }

    @Override
    public IPaymentRepository get() {
      return Preconditions.checkNotNull(
          hasCurrentPaymentsFrDepends.paymentRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
