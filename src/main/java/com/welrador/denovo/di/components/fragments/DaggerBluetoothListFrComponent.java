/*
 * Assembles and injects the dependencies of a BluetoothListFragment. The Builder collects a
 * PaymentsModule, a DialogsModule and a required HasBluetoothListFrDepends, and initialize then
 * chains providers from those parts. Seven small provider classes each read one value from the
 * depends object on every get and reject null. The payment service and the connect-to-terminal use
 * case are wrapped in DoubleCheck, so each is built once per component and reused. The presenter,
 * adapter and progress dialog are built fresh on every inject call.
 */
package com.welrador.denovo.di.components.fragments;

import android.content.Context;

import com.welrador.denovo.di.modules.DialogsModule;
import com.welrador.denovo.di.modules.DialogsModule_ProgressDialogFactory;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.PaymentsModule_ConnectToBluetoothPaymentTerminalUseCaseFactory;
import com.welrador.denovo.di.modules.PaymentsModule_ProvidePaymentServiceFactory;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ConnectToBluetoothPaymentTerminal_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.presenter.BluetoothListPresenter;
import com.welrador.denovo.ui.view.adapter.DeviceListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BluetoothListFragment;
import com.welrador.denovo.ui.view.fragment.BluetoothListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements BluetoothListFrComponent; the only way to get an instance is builder() followed by
 * Builder.build.
 */
public final class DaggerBluetoothListFrComponent implements BluetoothListFrComponent {
    /**
     * Cached via DoubleCheck in initialize, so each component holds at most one payment service,
     * built on the first get rather than at construction.
     */
    private Provider<IPaymentService> providePaymentServiceProvider;

    private UserServiceProvider userServiceProvider;

    private PaymentRepositoryProvider paymentRepositoryProvider;

    private ContextProvider contextProvider;

    private LoggerServiceProvider loggerServiceProvider;

    private PreferenceServiceProvider preferenceServiceProvider;

    private ThreadExecutorProvider threadExecutorProvider;

    private PostExecutionThreadProvider postExecutionThreadProvider;

    /**
     * Not cached here; it is consumed only by the use-case provider below, which is cached.
     */
    private ConnectToBluetoothPaymentTerminal_Factory connectToBluetoothPaymentTerminalProvider;

    /**
     * Shared by every presenter this component creates, because it is wrapped in DoubleCheck.
     */
    private Provider<UseCase<PaymentSettings>> connectToBluetoothPaymentTerminalUseCaseProvider;

    /**
     * Also read directly by the injection helpers for the logger, context, event bus and activity,
     * bypassing the provider classes.
     */
    private BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends;

    private DialogsModule dialogsModule;

    /**
     * Private so that instances exist only after Builder.build has filled in default modules and
     * checked that the depends object is set.
     */
    private DaggerBluetoothListFrComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The dependency providers must be assigned before the factories that take them, because each
     * create call receives the field's current value. If that order were swapped, the factories
     * would capture null references.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.hasBluetoothListFrDepends = builder.hasBluetoothListFrDepends;
        this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasBluetoothListFrDepends);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.hasBluetoothListFrDepends);
        this.contextProvider = new ContextProvider(builder.hasBluetoothListFrDepends);
        this.loggerServiceProvider =
                new LoggerServiceProvider(builder.hasBluetoothListFrDepends);
        this.preferenceServiceProvider =
                new PreferenceServiceProvider(builder.hasBluetoothListFrDepends);
        this.userServiceProvider = new UserServiceProvider(builder.hasBluetoothListFrDepends);
        this.paymentRepositoryProvider =
                new PaymentRepositoryProvider(builder.hasBluetoothListFrDepends);
        // Wrapping in DoubleCheck means the factory's get runs once and later calls return the
        // same IPaymentService. The context, logger, preferences, user service and payment
        // repository are pulled only at that first get.
        this.providePaymentServiceProvider =
                DoubleCheck.provider(
                        PaymentsModule_ProvidePaymentServiceFactory.create(
                                builder.paymentsModule,
                                contextProvider,
                                loggerServiceProvider,
                                preferenceServiceProvider,
                                userServiceProvider,
                                paymentRepositoryProvider));
        // Receives the already-cached payment service provider, so every use case built from it
        // talks to the same IPaymentService.
        this.connectToBluetoothPaymentTerminalProvider =
                ConnectToBluetoothPaymentTerminal_Factory.create(
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        providePaymentServiceProvider,
                        loggerServiceProvider);
        // Caching this provider makes the use case a single instance for this component, no matter
        // how many times inject runs.
        this.connectToBluetoothPaymentTerminalUseCaseProvider =
                DoubleCheck.provider(
                        PaymentsModule_ConnectToBluetoothPaymentTerminalUseCaseFactory.create(
                                builder.paymentsModule, connectToBluetoothPaymentTerminalProvider));
        // Kept because getIProgressDialog calls the module directly instead of going through a
        // stored provider.
        this.dialogsModule = builder.dialogsModule;
    }

    @Override
    public void inject(BluetoothListFragment bluetoothListFragment) {
        injectBluetoothListFragment(bluetoothListFragment);
    }

    /**
     * Sets the logger first, then the presenter, the device list adapter and the progress dialog.
     * Each value comes from a helper that builds it on demand.
     */
    private BluetoothListFragment injectBluetoothListFragment(
            BluetoothListFragment instance) {
        // The logger comes straight from the depends object each time. A null return raises a
        // NullPointerException with the given message instead of leaving the field null.
        BaseFragment_MembersInjector.injectLogger(
                instance,
                Preconditions.checkNotNull(
                        hasBluetoothListFrDepends.loggerService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getBluetoothListPresenter());
        BluetoothListFragment_MembersInjector.injectDeviceListAdapter(
                instance, getDeviceListAdapter());
        BluetoothListFragment_MembersInjector.injectProgressDialog(
                instance, getIProgressDialog());
        return instance;
    }

    /**
     * Builds a new adapter per call from the context supplied by the depends object; a null
     * context fails the check before construction.
     */
    private DeviceListAdapter getDeviceListAdapter() {
        return new DeviceListAdapter(
                Preconditions.checkNotNull(
                        hasBluetoothListFrDepends.context(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines the cached use case with the logger and event bus, both read fresh from the depends
     * object and checked for null. Two inject calls therefore yield two presenters sharing one use
     * case.
     */
    private BluetoothListPresenter getBluetoothListPresenter() {
        return new BluetoothListPresenter(
                connectToBluetoothPaymentTerminalUseCaseProvider.get(),
                Preconditions.checkNotNull(
                        hasBluetoothListFrDepends.loggerService(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        hasBluetoothListFrDepends.eventBus(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Delegates to the dialogs module's progress-dialog method, passing the activity rather than
     * the plain context.
     */
    private IProgressDialog getIProgressDialog() {
        return DialogsModule_ProgressDialogFactory.proxyProgressDialog(
                dialogsModule,
                Preconditions.checkNotNull(
                        hasBluetoothListFrDepends.activity(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Neither this class nor the six like it caches anything. Each get calls the depends object
     * again, so whether a value is shared is up to the depends object.
     */
    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends;

        ThreadExecutorProvider(BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends) {
            this.hasBluetoothListFrDepends = hasBluetoothListFrDepends;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                    hasBluetoothListFrDepends.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the PostExecutionThread needed by the connect-to-terminal factory; a null from the
     * depends object fails the check.
     */
    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends;

        PostExecutionThreadProvider(BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends) {
            this.hasBluetoothListFrDepends = hasBluetoothListFrDepends;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                    hasBluetoothListFrDepends.postExecutionThread(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the payment service factory. The adapter reads the context directly instead of using
     * this provider.
     */
    private static class ContextProvider implements Provider<Context> {
        private final BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends;

        ContextProvider(BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends) {
            this.hasBluetoothListFrDepends = hasBluetoothListFrDepends;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(
                    hasBluetoothListFrDepends.context(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * One of two paths to the logger. This one is used by the payment service and use-case
     * factories, while fragment and presenter injection read the depends object directly.
     */
    private static class LoggerServiceProvider implements Provider<ILoggerService> {
        private final BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends;

        LoggerServiceProvider(BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends) {
            this.hasBluetoothListFrDepends = hasBluetoothListFrDepends;
        }

        @Override
        public ILoggerService get() {
            return Preconditions.checkNotNull(
                    hasBluetoothListFrDepends.loggerService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only as an input to the payment service factory.
     */
    private static class PreferenceServiceProvider implements Provider<IPreferenceService> {
        private final BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends;

        PreferenceServiceProvider(BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends) {
            this.hasBluetoothListFrDepends = hasBluetoothListFrDepends;
        }

        @Override
        public IPreferenceService get() {
            return Preconditions.checkNotNull(
                    hasBluetoothListFrDepends.preferenceService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only as an input to the payment service factory.
     */
    private static class UserServiceProvider implements Provider<IUserService> {
        private final BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends;

        UserServiceProvider(BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends) {
            this.hasBluetoothListFrDepends = hasBluetoothListFrDepends;
        }

        @Override
        public IUserService get() {
            return Preconditions.checkNotNull(
                    hasBluetoothListFrDepends.userService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only as an input to the payment service factory.
     */
    private static class PaymentRepositoryProvider implements Provider<IPaymentRepository> {
        private final BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends;

        PaymentRepositoryProvider(BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends) {
            this.hasBluetoothListFrDepends = hasBluetoothListFrDepends;
        }

        @Override
        public IPaymentRepository get() {
            return Preconditions.checkNotNull(
                    hasBluetoothListFrDepends.paymentRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the parts before construction. Both modules are optional and default on build, but
     * the depends object has no default.
     */
    public static final class Builder {
        private PaymentsModule paymentsModule;

        private DialogsModule dialogsModule;

        private BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends;

        private Builder() {
        }

        /**
         * Example: builder().build() with no depends object throws IllegalStateException naming
         * the interface. builder().hasBluetoothListFrDepends(d).build() succeeds with a new
         * PaymentsModule and DialogsModule.
         */
        public BluetoothListFrComponent build() {
            if (paymentsModule == null) {
                this.paymentsModule = new PaymentsModule();
            }
            if (dialogsModule == null) {
                this.dialogsModule = new DialogsModule();
            }
            if (hasBluetoothListFrDepends == null) {
                throw new IllegalStateException(
                        BluetoothListFrComponent.HasBluetoothListFrDepends.class.getCanonicalName() + " must be set");
            }
            return new DaggerBluetoothListFrComponent(this);
        }

        /**
         * Rejects null right away with a NullPointerException. A null argument never falls through
         * to the default module in build.
         */
        public Builder paymentsModule(PaymentsModule paymentsModule) {
            this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
            return this;
        }

        /**
         * Same null rule as paymentsModule; leave this uncalled to get a default DialogsModule.
         */
        public Builder dialogsModule(DialogsModule dialogsModule) {
            this.dialogsModule = Preconditions.checkNotNull(dialogsModule);
            return this;
        }

        /**
         * Must be called before build. The argument is checked for null here, so build only needs
         * to detect the case where it was never called.
         */
        public Builder hasBluetoothListFrDepends(
                BluetoothListFrComponent.HasBluetoothListFrDepends hasBluetoothListFrDepends) {
            this.hasBluetoothListFrDepends = Preconditions.checkNotNull(hasBluetoothListFrDepends);
            return this;
        }
    }
}
