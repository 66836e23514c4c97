/*
 * Fills a NotificationListFragment's injected fields from three providers. The logger and
 * presenter are set through the base-class injectors, then the adapter field is set directly. Each
 * injectMembers call takes a fresh get() from every provider, so sharing depends on how each
 * provider is scoped.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.NotificationListPresenter;
import com.welrador.denovo.ui.view.adapter.NotificationListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
    private final Provider<ILoggerService> loggerProvider;
    private final Provider<NotificationListPresenter> presenterProvider;
    private final Provider<NotificationListAdapter> adapterProvider;

    public NotificationListFragment_MembersInjector(Provider<ILoggerService> loggerProvider, Provider<NotificationListPresenter> presenterProvider, Provider<NotificationListAdapter> adapterProvider) {
        this.loggerProvider = loggerProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static MembersInjector<NotificationListFragment> create(Provider<ILoggerService> loggerProvider, Provider<NotificationListPresenter> presenterProvider, Provider<NotificationListAdapter> adapterProvider) {
        return new NotificationListFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(NotificationListFragment instance) {
        // Base-class fields are set before the subclass's adapter.
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * adapter is package-private, so this assignment works only from within the same package.
     */
    public static void injectAdapter(NotificationListFragment instance, NotificationListAdapter adapter) {
        instance.adapter = adapter;
    }
}
