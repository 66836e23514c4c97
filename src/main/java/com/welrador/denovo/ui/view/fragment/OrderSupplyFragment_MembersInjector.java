/*
 * Fills an OrderSupplyFragment's injected fields from three providers. The logger and presenter
 * are set through the base-class injectors, then fieldsAdapter is set directly. Each injectMembers
 * call takes a fresh get() from every provider, so sharing depends on each provider's scope.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.OrderSupplyPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSupplyFragment_MembersInjector implements MembersInjector<OrderSupplyFragment> {
    private final Provider<ILoggerService> loggerProvider;
    private final Provider<OrderSupplyPresenter> presenterProvider;
    private final Provider<FieldListAdapter> fieldsAdapterProvider;

    public OrderSupplyFragment_MembersInjector(Provider<ILoggerService> loggerProvider, Provider<OrderSupplyPresenter> presenterProvider, Provider<FieldListAdapter> fieldsAdapterProvider) {
        this.loggerProvider = loggerProvider;
        this.presenterProvider = presenterProvider;
        this.fieldsAdapterProvider = fieldsAdapterProvider;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static MembersInjector<OrderSupplyFragment> create(Provider<ILoggerService> loggerProvider, Provider<OrderSupplyPresenter> presenterProvider, Provider<FieldListAdapter> fieldsAdapterProvider) {
        return new OrderSupplyFragment_MembersInjector(loggerProvider, presenterProvider, fieldsAdapterProvider);
    }

    @Override
    public void injectMembers(OrderSupplyFragment instance) {
        // Base-class fields are set before the subclass's own field.
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectFieldsAdapter(instance, fieldsAdapterProvider.get());
    }

    /**
     * fieldsAdapter is package-private, so this assignment works only from within the same
     * package.
     */
    public static void injectFieldsAdapter(OrderSupplyFragment instance, FieldListAdapter fieldsAdapter) {
        instance.fieldsAdapter = fieldsAdapter;
    }
}
