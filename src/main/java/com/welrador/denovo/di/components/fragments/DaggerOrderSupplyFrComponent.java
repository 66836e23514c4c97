/*
 * Builds and injects the order-supply screen's object graph from an outside dependency source and
 * a terminals module. The builder collects both, and the constructor wraps each accessor of the
 * dependency source in a small provider. It then feeds those providers to the module's two
 * use-case factories, each memoized so the component hands out one instance of each use case.
 * Injecting a fragment sets its logger, a newly built presenter holding both shared use cases and
 * a new mapper, and a new field adapter. Values from the dependency source are null-checked when
 * requested, not at build time, so a null shows up as a NullPointerException at first use.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.di.modules.TerminalsModule_ProvideGetOrderSupplyFactory;
import com.welrador.denovo.di.modules.TerminalsModule_ProvideSendOrderSupplyFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.SupplyOrderItem;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.presenter.OrderSupplyPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.OrderSupplyFragment;
import com.welrador.denovo.ui.view.fragment.OrderSupplyFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Each instance is its own scope, so two components built from the same builder inputs still hold
 * separate use-case instances.
 */
public final class DaggerOrderSupplyFrComponent implements OrderSupplyFrComponent {
  /**
   * Raw UseCase type; after the first get() the same instance is returned, and this getter and
   * every presenter built here share it.
   */
  private Provider<UseCase> provideGetOrderSupplyProvider;

  private Provider<UseCase<List<SupplyOrderItem>>> provideSendOrderSupplyProvider;

  /**
   * Read directly by the mapper, presenter, adapter and logger lookups, and also captured by each
   * wrapper provider below.
   */
  private HasOrderSupplyFrDepends hasOrderSupplyFrDepends;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private TerminalsRepositoryProvider terminalsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private UserServiceProvider userServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Reached only through Builder.build(), which has already rejected a missing dependency source,
   * so initialize can dereference it without a check.
   */
  private DaggerOrderSupplyFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new mapper on every call; a null context from the dependency source throws
   * NullPointerException with the message below.
   */
  private TerminalDomainMapper getTerminalDomainMapper() {
    return new TerminalDomainMapper(
        Preconditions.checkNotNull(
            hasOrderSupplyFrDepends.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter itself is new on each call, but both use cases come from memoized providers, so
   * presenters from one component share the same get and send use cases.
   */
  private OrderSupplyPresenter getOrderSupplyPresenter() {
    return new OrderSupplyPresenter(
        provideGetOrderSupplyProvider.get(),
        provideSendOrderSupplyProvider.get(),
        getTerminalDomainMapper(),
        Preconditions.checkNotNull(
            hasOrderSupplyFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasOrderSupplyFrDepends.userService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call yields a new adapter with its own FieldViewModelFactory, so fragments never share an
   * adapter.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasOrderSupplyFrDepends.context(), "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasOrderSupplyFrDepends = builder.hasOrderSupplyFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasOrderSupplyFrDepends);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.hasOrderSupplyFrDepends);
    this.terminalsRepositoryProvider = new TerminalsRepositoryProvider(builder.hasOrderSupplyFrDepends);
    this.errorHandlerServiceProvider = new ErrorHandlerServiceProvider(builder.hasOrderSupplyFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasOrderSupplyFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasOrderSupplyFrDepends);
    // DoubleCheck runs the factory on the first get() and returns that stored result afterwards,
    // so the executor, repository and services are read only once for this use case.
    this.provideGetOrderSupplyProvider =
        DoubleCheck.provider(
            TerminalsModule_ProvideGetOrderSupplyFactory.create(
                builder.terminalsModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                terminalsRepositoryProvider,
                errorHandlerServiceProvider,
                userServiceProvider,
                loggerServiceProvider));
    // Memoized separately from the get use case, so the two use cases never share an instance even
    // though they draw on the same providers.
    this.provideSendOrderSupplyProvider =
        DoubleCheck.provider(
            TerminalsModule_ProvideSendOrderSupplyFactory.create(
                builder.terminalsModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                terminalsRepositoryProvider,
                errorHandlerServiceProvider,
                userServiceProvider,
                loggerServiceProvider));
  }

  /**
   * Injection may be run on several fragments; each gets its own presenter and adapter but the
   * same use cases.
   */
  @Override
  public void inject(OrderSupplyFragment orderSupplyFragment) {
    injectOrderSupplyFragment(orderSupplyFragment);
  }

  /**
   * Returns the same object the injected presenter received, provided the presenter was built from
   * this component.
   */
  @Override
  public UseCase getOrderSupplyUseCase() {
    return provideGetOrderSupplyProvider.get();
  }

  @Override
  public UseCase<List<SupplyOrderItem>> sendOrderSupplyUseCase() {
    return provideSendOrderSupplyProvider.get();
  }

  /**
   * Sets fields in a fixed order: base-fragment logger, then loadable-fragment presenter, then
   * this fragment's adapter. The logger is fetched fresh here rather than through
   * loggerServiceProvider.
   */
  private OrderSupplyFragment injectOrderSupplyFragment(OrderSupplyFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasOrderSupplyFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getOrderSupplyPresenter());
    OrderSupplyFragment_MembersInjector.injectFieldsAdapter(instance, getFieldListAdapter());
    return instance;
  }

  /**
   * Setters may be called in any order and repeated; the last non-null value wins.
   */
  public static final class Builder {
    private TerminalsModule terminalsModule;

    private HasOrderSupplyFrDepends hasOrderSupplyFrDepends;

    private Builder() {}

    /**
     * A missing module is replaced by a default one, but a missing dependency source is fatal and
     * throws IllegalStateException naming the interface.
     */
    public OrderSupplyFrComponent build() {
      if (terminalsModule == null) {
        this.terminalsModule = new TerminalsModule();
      }
      if (hasOrderSupplyFrDepends == null) {
        throw new IllegalStateException(
            OrderSupplyFrComponent.HasOrderSupplyFrDepends.class.getCanonicalName()
                + " must be set");
      }

      return new DaggerOrderSupplyFrComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once rather than falling back to the default
     * module.
     */
    public Builder terminalsModule(TerminalsModule terminalsModule) {
      this.terminalsModule = Preconditions.checkNotNull(terminalsModule);
      return this;
    }

    /**
     * Rejects null immediately; leaving this unset is what makes build() throw.
     */
    public Builder hasOrderSupplyFrDepends(HasOrderSupplyFrDepends hasOrderSupplyFrDepends) {
      this.hasOrderSupplyFrDepends = Preconditions.checkNotNull(hasOrderSupplyFrDepends);
      return this;
    }
  }

  /**
   * Each get() asks the dependency source again and stores nothing; reuse comes only from the
   * memoized use-case providers wrapping it.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasOrderSupplyFrDepends hasOrderSupplyFrDepends;

    ThreadExecutorProvider(HasOrderSupplyFrDepends hasOrderSupplyFrDepends) {
      this.hasOrderSupplyFrDepends = hasOrderSupplyFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasOrderSupplyFrDepends.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasOrderSupplyFrDepends hasOrderSupplyFrDepends;

    PostExecutionThreadProvider(HasOrderSupplyFrDepends hasOrderSupplyFrDepends) {
      this.hasOrderSupplyFrDepends = hasOrderSupplyFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasOrderSupplyFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The repository reaches only the two use-case factories; the presenter and fragment never
   * receive it directly.
   */
  private static class TerminalsRepositoryProvider implements Provider<ITerminalRepository> {
    private final HasOrderSupplyFrDepends hasOrderSupplyFrDepends;

    TerminalsRepositoryProvider(HasOrderSupplyFrDepends hasOrderSupplyFrDepends) {
      this.hasOrderSupplyFrDepends = hasOrderSupplyFrDepends;
    }

    @Override
    public ITerminalRepository get() {
      return Preconditions.checkNotNull(
          hasOrderSupplyFrDepends.terminalsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasOrderSupplyFrDepends hasOrderSupplyFrDepends;

    ErrorHandlerServiceProvider(HasOrderSupplyFrDepends hasOrderSupplyFrDepends) {
      this.hasOrderSupplyFrDepends = hasOrderSupplyFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasOrderSupplyFrDepends.errorHandlerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the use-case factories; the presenter's user service is fetched separately by
   * getOrderSupplyPresenter.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasOrderSupplyFrDepends hasOrderSupplyFrDepends;

    UserServiceProvider(HasOrderSupplyFrDepends hasOrderSupplyFrDepends) {
      this.hasOrderSupplyFrDepends = hasOrderSupplyFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasOrderSupplyFrDepends.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the use-case factories; a null logger here fails on the first use-case get()
   * rather than at build time.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasOrderSupplyFrDepends hasOrderSupplyFrDepends;

    LoggerServiceProvider(HasOrderSupplyFrDepends hasOrderSupplyFrDepends) {
      this.hasOrderSupplyFrDepends = hasOrderSupplyFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasOrderSupplyFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
