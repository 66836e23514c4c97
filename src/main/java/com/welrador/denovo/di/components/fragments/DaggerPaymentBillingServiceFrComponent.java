/*
 * Builds the object graph for the billing service payment screen, drawing every outside service
 * from one HasPaymentBillingServiceFrDepends object supplied through Builder. initialize wraps
 * five accessors of that object in providers, feeds them to the PayBillingService factory, and
 * passes that factory to the payments module factory, whose UseCase<Integer> is cached per
 * component. inject gives a PaymentBillingServiceFragment a logger and a newly built presenter
 * that shares the cached use case. Any null returned by the depends object throws
 * NullPointerException when it is read.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.PaymentsModule_PayBillingServiceUseCaseFactory;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.PayBillingService_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.presenter.PaymentBillingServicePresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.PaymentBillingServiceFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPaymentBillingServiceFrComponent implements PaymentBillingServiceFrComponent {
  // Set once in initialize; the presenter and fragment injection call loggerService() on it
  // directly, since no provider field exists for the logger.
  private PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends hasPaymentBillingServiceFrDepends;

  // These five provider fields each call one accessor on the depends object at every get(), so
  // none holds an instance itself.
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private InvoiceRepositoryProvider invoiceRepositoryProvider;

  private UserServiceProvider userServiceProvider;

  private MerchantsRepositoryProvider merchantsRepositoryProvider;

  // This factory is not wrapped in DoubleCheck; it is only passed to the use case factory below,
  // which is the one that is cached.
  private PayBillingService_Factory payBillingServiceProvider;

  // DoubleCheck keeps the first UseCase<Integer> built and returns it from every later get(), so
  // payBillingServiceUseCase() and every presenter share one instance.
  private Provider<UseCase<Integer>> payBillingServiceUseCaseProvider;

  private DaggerPaymentBillingServiceFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new presenter is built on each call around the shared use case; a null loggerService()
  // throws before it is constructed.
  private PaymentBillingServicePresenter getPaymentBillingServicePresenter() {
    return new PaymentBillingServicePresenter(
        payBillingServiceUseCaseProvider.get(),
        Preconditions.checkNotNull(
            hasPaymentBillingServiceFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  // Order matters: the providers must exist before PayBillingService_Factory.create receives them,
  // and that factory before the module factory, or nulls would be captured instead.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasPaymentBillingServiceFrDepends = builder.hasPaymentBillingServiceFrDepends;
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasPaymentBillingServiceFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasPaymentBillingServiceFrDepends);
    this.invoiceRepositoryProvider =
        new InvoiceRepositoryProvider(builder.hasPaymentBillingServiceFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasPaymentBillingServiceFrDepends);
    this.merchantsRepositoryProvider =
        new MerchantsRepositoryProvider(builder.hasPaymentBillingServiceFrDepends);
    this.payBillingServiceProvider =
        PayBillingService_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            invoiceRepositoryProvider,
            userServiceProvider,
            merchantsRepositoryProvider);
    this.payBillingServiceUseCaseProvider =
        DoubleCheck.provider(
            PaymentsModule_PayBillingServiceUseCaseFactory.create(
                builder.paymentsModule, payBillingServiceProvider));
  }

  // Each call builds a new presenter, so repeated injections give separate presenters sharing one
  // use case.
  @Override
  public void inject(PaymentBillingServiceFragment fragment) {
    injectPaymentBillingServiceFragment(fragment);
  }

  // May be the call that first creates the cached use case if no fragment has been injected yet.
  @Override
  public UseCase<Integer> payBillingServiceUseCase() {
    return payBillingServiceUseCaseProvider.get();
  }

  // Injects the logger, then the presenter; if building the presenter throws, the fragment keeps
  // only the logger.
  private PaymentBillingServiceFragment injectPaymentBillingServiceFragment(
      PaymentBillingServiceFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasPaymentBillingServiceFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getPaymentBillingServicePresenter());
    return instance;
  }

  // Setters reject null at once; build() hands the builder to a new component that copies its
  // fields, so later changes do not reach components already built.
  public static final class Builder {
    private PaymentsModule paymentsModule;

    private PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends hasPaymentBillingServiceFrDepends;

    private Builder() {}

    /**
     * A missing module is replaced by a default PaymentsModule kept on the builder, so repeated
     * builds reuse it; a missing depends object throws IllegalStateException naming the interface.
     */
    public PaymentBillingServiceFrComponent build() {
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (hasPaymentBillingServiceFrDepends == null) {
        throw new IllegalStateException(
            PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends.class
                .getCanonicalName()
                + " must be set");
      }
      return new DaggerPaymentBillingServiceFrComponent(this);
    }

    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    public Builder hasPaymentBillingServiceFrDepends(
        PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends
            hasPaymentBillingServiceFrDepends) {
      this.hasPaymentBillingServiceFrDepends =
          Preconditions.checkNotNull(hasPaymentBillingServiceFrDepends);
      return this;
    }
  }

  // Calls threadExecutor() on each get() and throws NullPointerException if it is null; the four
  // nested providers below do the same with their own accessor.
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends
        hasPaymentBillingServiceFrDepends;

    ThreadExecutorProvider(
        PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends
            hasPaymentBillingServiceFrDepends) {
      this.hasPaymentBillingServiceFrDepends = hasPaymentBillingServiceFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasPaymentBillingServiceFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends
        hasPaymentBillingServiceFrDepends;

    PostExecutionThreadProvider(
        PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends
            hasPaymentBillingServiceFrDepends) {
      this.hasPaymentBillingServiceFrDepends = hasPaymentBillingServiceFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasPaymentBillingServiceFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Only handed to PayBillingService_Factory; nothing else in this component reads
  // invoiceRepository().
  private static class InvoiceRepositoryProvider implements Provider<IInvoiceRepository> {
    private final PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends
        hasPaymentBillingServiceFrDepends;

    InvoiceRepositoryProvider(
        PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends
            hasPaymentBillingServiceFrDepends) {
      this.hasPaymentBillingServiceFrDepends = hasPaymentBillingServiceFrDepends;
    }

    @Override
    public IInvoiceRepository get() {
      return Preconditions.checkNotNull(
          hasPaymentBillingServiceFrDepends.invoiceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Only handed to PayBillingService_Factory; nothing else in this component reads userService().
  private static class UserServiceProvider implements Provider<IUserService> {
    private final PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends
        hasPaymentBillingServiceFrDepends;

    UserServiceProvider(
        PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends
            hasPaymentBillingServiceFrDepends) {
      this.hasPaymentBillingServiceFrDepends = hasPaymentBillingServiceFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasPaymentBillingServiceFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Only handed to PayBillingService_Factory; nothing else in this component reads
  // merchantsRepository().
  private static class MerchantsRepositoryProvider implements Provider<IMerchantsRepository> {
    private final PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends
        hasPaymentBillingServiceFrDepends;

    MerchantsRepositoryProvider(
        PaymentBillingServiceFrComponent.HasPaymentBillingServiceFrDepends
            hasPaymentBillingServiceFrDepends) {
      this.hasPaymentBillingServiceFrDepends = hasPaymentBillingServiceFrDepends;
    }

    @Override
    public IMerchantsRepository get() {
      return Preconditions.checkNotNull(
          hasPaymentBillingServiceFrDepends.merchantsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
