/*
 * Builds the objects a payment terminal index fragment needs. A builder takes a required
 * dependency source and an optional payments module. The component then wires five adapter
 * providers that fetch context, logger, preferences, user service and payment repository from that
 * source. These adapters feed the payment service factory, which is wrapped so one payment service
 * is created per component and shared by paymentService() and every presenter made during
 * injection. Injecting a fragment sets its logger directly from the source and hands it a fresh
 * presenter bound to that shared service.
 */
package com.welrador.denovo.di.components.fragments;

import android.content.Context;

import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.PaymentsModule_ProvidePaymentServiceFactory;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.presenter.PaymentTerminalIndexPresenter;
import com.welrador.denovo.ui.presenter.PaymentTerminalIndexPresenter_Factory;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.PaymentTerminalIndexFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentTerminalIndexFrComponent implements PaymentTerminalIndexFrComponent {
    private ContextProvider contextProvider;

    private Provider<IPaymentService> providePaymentServiceProvider;

    private PaymentRepositoryProvider paymentRepositoryProvider;

    private PreferenceServiceProvider preferenceServiceProvider;

    private UserServiceProvider userServiceProvider;

    /**
     * Kept alongside the adapters because fragment injection reads the logger straight from this
     * source rather than through loggerServiceProvider.
     */
    private HasPaymentTerminalIndexFrDepends hasPaymentTerminalIndexFrDepends;

    private LoggerServiceProvider loggerServiceProvider;

    private DaggerPaymentTerminalIndexFrComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter on each call, but the payment service passed in is the single
     * memoized instance. Two fragments injected by one component therefore get separate presenters
     * over the same service.
     */
    private PaymentTerminalIndexPresenter getPaymentTerminalIndexPresenter() {
        return PaymentTerminalIndexPresenter_Factory.newPaymentTerminalIndexPresenter(providePaymentServiceProvider.get());
    }

    /**
     * The adapters must be assigned before the factory is created, because create() captures them
     * as arguments; reordering would hand the factory null providers.
     */
    private void initialize(final Builder builder) {
        this.hasPaymentTerminalIndexFrDepends = builder.hasPaymentTerminalIndexFrDepends;
        this.contextProvider =
                new ContextProvider(builder.hasPaymentTerminalIndexFrDepends);
        this.loggerServiceProvider =
                new LoggerServiceProvider(builder.hasPaymentTerminalIndexFrDepends);
        this.preferenceServiceProvider =
                new PreferenceServiceProvider(builder.hasPaymentTerminalIndexFrDepends);
        this.userServiceProvider =
                new UserServiceProvider(builder.hasPaymentTerminalIndexFrDepends);
        this.paymentRepositoryProvider =
                new PaymentRepositoryProvider(builder.hasPaymentTerminalIndexFrDepends);
        // DoubleCheck memoizes the factory. The first get() runs the module method with values
        // pulled from the five adapters at that moment, and every later get() returns that same
        // object. So the source's context, preference, user and repository methods are consulted
        // only once for this service.
        this.providePaymentServiceProvider =
                DoubleCheck.provider(
                        PaymentsModule_ProvidePaymentServiceFactory.create(
                                builder.paymentsModule,
                                contextProvider,
                                loggerServiceProvider,
                                preferenceServiceProvider,
                                userServiceProvider,
                                paymentRepositoryProvider));
    }

    @Override
    public void inject(PaymentTerminalIndexFragment fragment) {
        injectPaymentTerminalIndexFragment(fragment);
    }

    @Override
    public IPaymentService paymentService() {
        return providePaymentServiceProvider.get();
    }

    /**
     * The logger is read from the source on every injection, not cached. A null logger aborts
     * injection with a NullPointerException carrying the message below, before any presenter is
     * built.
     */
    private PaymentTerminalIndexFragment injectPaymentTerminalIndexFragment(
            PaymentTerminalIndexFragment instance) {
        BaseFragment_MembersInjector.injectLogger(
                instance,
                Preconditions.checkNotNull(
                        hasPaymentTerminalIndexFrDepends.loggerService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(
                instance, getPaymentTerminalIndexPresenter());
        return instance;
    }

    public static final class Builder {
        private PaymentsModule paymentsModule;

        private HasPaymentTerminalIndexFrDepends hasPaymentTerminalIndexFrDepends;

        private Builder() {
        }

        /**
         * The payments module falls back to a new default instance when none was supplied. The
         * dependency source has no default, so omitting it fails here with an
         * IllegalStateException naming the interface.
         */
        public PaymentTerminalIndexFrComponent build() {
            if (paymentsModule == null) {
                this.paymentsModule = new PaymentsModule();
            }
            if (hasPaymentTerminalIndexFrDepends == null) {
                throw new IllegalStateException(
                        HasPaymentTerminalIndexFrDepends.class.getCanonicalName()
                                + " must be set");
            }
            return new DaggerPaymentTerminalIndexFrComponent(this);
        }

        /**
         * A null argument is rejected at once instead of falling back to the default module.
         * Calling this twice keeps the last module, and returning the builder allows chained
         * calls.
         */
        public Builder paymentsModule(PaymentsModule paymentsModule) {
            this.paymentsModule =
                    Preconditions.checkNotNull(paymentsModule);
            return this;
        }

        /**
         * Required before build(). Like the module setter, it rejects null immediately rather than
         * deferring the failure to build().
         */
        public Builder hasPaymentTerminalIndexFrDepends(HasPaymentTerminalIndexFrDepends hasPaymentTerminalIndexFrDepends) {
            this.hasPaymentTerminalIndexFrDepends =
                    Preconditions.checkNotNull(hasPaymentTerminalIndexFrDepends);
            return this;
        }
    }

    /**
     * Adapts one method of the dependency source to the Provider interface. Each get() asks the
     * source again with no caching, and a null answer throws a NullPointerException instead of
     * reaching the payment service factory.
     */
    private static class ContextProvider implements Provider<Context> {
        private final HasPaymentTerminalIndexFrDepends hasPaymentTerminalIndexFrDepends;

        ContextProvider(HasPaymentTerminalIndexFrDepends hasPaymentTerminalIndexFrDepends) {
            this.hasPaymentTerminalIndexFrDepends = hasPaymentTerminalIndexFrDepends;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(
                    hasPaymentTerminalIndexFrDepends.context(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape as the context adapter, but for the logger. It is used only by the payment
     * service factory; fragment injection bypasses it.
     */
    private static class LoggerServiceProvider implements Provider<ILoggerService> {
        private final HasPaymentTerminalIndexFrDepends hasPaymentTerminalIndexFrDepends;

        LoggerServiceProvider(HasPaymentTerminalIndexFrDepends hasPaymentTerminalIndexFrDepends) {
            this.hasPaymentTerminalIndexFrDepends = hasPaymentTerminalIndexFrDepends;
        }

        @Override
        public ILoggerService get() {
            return Preconditions.checkNotNull(
                    hasPaymentTerminalIndexFrDepends.loggerService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to preferenceService() on each get(); through the memoized payment service this
     * effectively runs once per component.
     */
    private static class PreferenceServiceProvider implements Provider<IPreferenceService> {
        private final HasPaymentTerminalIndexFrDepends hasPaymentTerminalIndexFrDepends;

        PreferenceServiceProvider(HasPaymentTerminalIndexFrDepends hasPaymentTerminalIndexFrDepends) {
            this.hasPaymentTerminalIndexFrDepends = hasPaymentTerminalIndexFrDepends;
        }

        @Override
        public IPreferenceService get() {
            return Preconditions.checkNotNull(
                    hasPaymentTerminalIndexFrDepends.preferenceService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to userService() on each get(), failing on null like the other adapters.
     */
    private static class UserServiceProvider implements Provider<IUserService> {
        private final HasPaymentTerminalIndexFrDepends hasPaymentTerminalIndexFrDepends;

        UserServiceProvider(HasPaymentTerminalIndexFrDepends hasPaymentTerminalIndexFrDepends) {
            this.hasPaymentTerminalIndexFrDepends = hasPaymentTerminalIndexFrDepends;
        }

        @Override
        public IUserService get() {
            return Preconditions.checkNotNull(
                    hasPaymentTerminalIndexFrDepends.userService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Last of the five factory inputs. It forwards to paymentRepository() and rejects a null
     * repository.
     */
    private static class PaymentRepositoryProvider implements Provider<IPaymentRepository> {
        private final HasPaymentTerminalIndexFrDepends hasPaymentTerminalIndexFrDepends;

        PaymentRepositoryProvider(HasPaymentTerminalIndexFrDepends hasPaymentTerminalIndexFrDepends) {
            this.hasPaymentTerminalIndexFrDepends = hasPaymentTerminalIndexFrDepends;
        }

        @Override
        public IPaymentRepository get() {
            return Preconditions.checkNotNull(
                    hasPaymentTerminalIndexFrDepends.paymentRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
