/*
 * Assembles the contact-details screen from a dependency object supplied through the Builder: it
 * injects a logger, a presenter and a field-list adapter into a ContactDetailsFragment. The
 * Builder must receive the dependency object before build(), while the MerchantsModule falls back
 * to a fresh instance. initialize() wraps each dependency accessor in a small Provider and hands
 * those to the module factory for the contact-details use case. That use case is cached once per
 * component, so the fragment's presenter and getContactDetailsUseCase() share one instance. A
 * fresh presenter and adapter are built on each inject call.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.di.modules.MerchantsModule_ProvideGetMerchantContactDetailsFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.presenter.ContactDetailsPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.ContactDetailsFragment;
import com.welrador.denovo.ui.view.fragment.ContactDetailsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactDetailsFrComponent implements ContactDetailsFrComponent {
  /**
   * Wrapped by DoubleCheck in initialize(), so this returns the same UseCase on every get() for
   * the life of this component.
   */
  private Provider<UseCase> provideGetMerchantContactDetailsProvider;

  /**
   * These six providers exist only to feed the use-case factory. Each one asks
   * hasContactDetailsFrDepends again on every get() instead of caching the result.
   */
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private MerchantsRepositoryProvider merchantsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private UserServiceProvider userServiceProvider;

  /**
   * The single source of every external object this component hands out. It is set once in
   * initialize() and is never null, because Builder.build() rejects a missing value.
   */
  private ContactDetailsFrComponent.HasContactDetailsFrDepends hasContactDetailsFrDepends;

  /**
   * Reachable only through Builder.build(), which has already supplied the default module and
   * checked the dependency object.
   */
  private DaggerContactDetailsFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call. The use case comes from the cached provider, so two
   * presenters from this component share it. Any null returned by the dependency object throws
   * NullPointerException with the given message.
   */
  private ContactDetailsPresenter getContactDetailsPresenter() {
    return new ContactDetailsPresenter(
        provideGetMerchantContactDetailsProvider.get(),
        Preconditions.checkNotNull(
            hasContactDetailsFrDepends.userService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasContactDetailsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasContactDetailsFrDepends.eventBus(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasContactDetailsFrDepends.accessService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new adapter per call, combining the dependency object's context with a fresh
   * FieldViewModelFactory.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasContactDetailsFrDepends.context(), "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Stored for the direct accessor calls in getContactDetailsPresenter(), getFieldListAdapter()
    // and injectContactDetailsFragment().
    this.hasContactDetailsFrDepends = builder.hasContactDetailsFrDepends;

    // These provider objects only capture the dependency reference. No accessor on it is called
    // until some get() runs.
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasContactDetailsFrDepends);

    this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.hasContactDetailsFrDepends);

    this.merchantsRepositoryProvider = new MerchantsRepositoryProvider(builder.hasContactDetailsFrDepends);

    this.errorHandlerServiceProvider = new ErrorHandlerServiceProvider(builder.hasContactDetailsFrDepends);

    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasContactDetailsFrDepends);

    this.userServiceProvider = new UserServiceProvider(builder.hasContactDetailsFrDepends);

    // DoubleCheck delays the module factory until the first get(), then keeps its result. At that
    // point the six providers are queried once, and later gets return the cached use case without
    // calling them again.
    this.provideGetMerchantContactDetailsProvider =
        DoubleCheck.provider(
            MerchantsModule_ProvideGetMerchantContactDetailsFactory.create(
                builder.merchantsModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                merchantsRepositoryProvider,
                errorHandlerServiceProvider,
                loggerServiceProvider,
                userServiceProvider));
  }

  @Override
  public void inject(ContactDetailsFragment contactDetailsFragment) {
    // Delegates to the private injector. The returned fragment is discarded because the caller
    // already holds it.
    injectContactDetailsFragment(contactDetailsFragment);
  }

  @Override
  public UseCase getContactDetailsUseCase() {
    // Yields the same cached instance that presenters built by this component receive.
    return provideGetMerchantContactDetailsProvider.get();
  }

  /**
   * Fills the fragment's fields in three steps: the logger declared on the base fragment, the
   * presenter declared on the loadable base, then the adapter declared on the fragment itself. If
   * any dependency returns null, the NullPointerException leaves the fragment partly injected.
   */
  private ContactDetailsFragment injectContactDetailsFragment(ContactDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(
        hasContactDetailsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getContactDetailsPresenter());
    ContactDetailsFragment_MembersInjector.injectContactDetailsAdapter(instance, getFieldListAdapter());
    return instance;
  }

  /**
   * Adapts one accessor of the dependency object to the Provider interface the module factory
   * expects. The other nested providers follow the same pattern for their own types.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasContactDetailsFrDepends hasContactDetailsFrDepends;

    ThreadExecutorProvider(HasContactDetailsFrDepends hasContactDetailsFrDepends) {
      this.hasContactDetailsFrDepends = hasContactDetailsFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      // Converts a null from the dependency object into a NullPointerException carrying the
      // message, rather than passing null into the use case.
      return Preconditions.checkNotNull(
          hasContactDetailsFrDepends.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasContactDetailsFrDepends hasContactDetailsFrDepends;

    PostExecutionThreadProvider(HasContactDetailsFrDepends hasContactDetailsFrDepends) {
      this.hasContactDetailsFrDepends = hasContactDetailsFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasContactDetailsFrDepends.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MerchantsRepositoryProvider implements Provider<IMerchantsRepository> {
    private final HasContactDetailsFrDepends hasContactDetailsFrDepends;

    MerchantsRepositoryProvider(HasContactDetailsFrDepends hasContactDetailsFrDepends) {
      this.hasContactDetailsFrDepends = hasContactDetailsFrDepends;
    }

    @Override
    public IMerchantsRepository get() {
      return Preconditions.checkNotNull(
          hasContactDetailsFrDepends.merchantsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasContactDetailsFrDepends hasContactDetailsFrDepends;

    ErrorHandlerServiceProvider(HasContactDetailsFrDepends hasContactDetailsFrDepends) {
      this.hasContactDetailsFrDepends = hasContactDetailsFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasContactDetailsFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasContactDetailsFrDepends hasContactDetailsFrDepends;

    LoggerServiceProvider(HasContactDetailsFrDepends hasContactDetailsFrDepends) {
      this.hasContactDetailsFrDepends = hasContactDetailsFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasContactDetailsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasContactDetailsFrDepends hasContactDetailsFrDepends;

    UserServiceProvider(HasContactDetailsFrDepends hasContactDetailsFrDepends) {
      this.hasContactDetailsFrDepends = hasContactDetailsFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasContactDetailsFrDepends.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the module and the dependency object. Each setter rejects null at once, so an unset
   * field can only mean the setter was never called.
   */
  public static final class Builder {
    private MerchantsModule merchantsModule;

    private ContactDetailsFrComponent.HasContactDetailsFrDepends hasContactDetailsFrDepends;

    private Builder() {}

    public ContactDetailsFrComponent build() {
      // The module is optional. Without a caller-supplied one, a default MerchantsModule is
      // created here.
      if (merchantsModule == null) {
        this.merchantsModule = new MerchantsModule();
      }
      // The dependency object has no default. Omitting it fails here with the interface's
      // canonical name, not later at injection time.
      if (hasContactDetailsFrDepends == null) {
        throw new IllegalStateException(
            ContactDetailsFrComponent.HasContactDetailsFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactDetailsFrComponent(this);
    }

    public Builder merchantsModule(MerchantsModule merchantsModule) {
      // A null module throws NullPointerException at once instead of silently falling back to the
      // default in build().
      this.merchantsModule = Preconditions.checkNotNull(merchantsModule);
      return this;
    }

    public Builder hasContactDetailsFrDepends(
        ContactDetailsFrComponent.HasContactDetailsFrDepends hasContactDetailsFrDepends) {
      // Null is rejected here, so the check in build() only catches a setter that was never
      // called.
      this.hasContactDetailsFrDepends = Preconditions.checkNotNull(hasContactDetailsFrDepends);
      return this;
    }
  }
}
