/*
 * Fills a MessageListFragment's injected fields from three providers. The logger and presenter are
 * set through the base-class injectors, then the adapter is set directly. Each injectMembers call
 * takes a fresh get() from every provider, so whether instances are shared between fragments
 * depends on how each provider is scoped.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.MessageListPresenter;
import com.welrador.denovo.ui.view.adapter.MessageListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
    private final Provider<ILoggerService> loggerProvider;
    private final Provider<MessageListPresenter> presenterProvider;
    private final Provider<MessageListAdapter> messageListAdapterProvider;

    public MessageListFragment_MembersInjector(Provider<ILoggerService> loggerProvider, Provider<MessageListPresenter> presenterProvider, Provider<MessageListAdapter> messageListAdapterProvider) {
        this.loggerProvider = loggerProvider;
        this.presenterProvider = presenterProvider;
        this.messageListAdapterProvider = messageListAdapterProvider;
    }

    /**
     * Static factory equivalent to the constructor, for callers that expect a MembersInjector.
     */
    public static MembersInjector<MessageListFragment> create(Provider<ILoggerService> loggerProvider, Provider<MessageListPresenter> presenterProvider, Provider<MessageListAdapter> messageListAdapterProvider) {
        return new MessageListFragment_MembersInjector(loggerProvider, presenterProvider, messageListAdapterProvider);
    }

    @Override
    public void injectMembers(MessageListFragment instance) {
        // Base-class fields are set first, then the subclass's own field.
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectMessageListAdapter(instance, messageListAdapterProvider.get());
    }

    /**
     * messageListAdapter is package-private, so this assignment only compiles from the same
     * package, com.welrador.denovo.ui.view.fragment.
     */
    public static void injectMessageListAdapter(MessageListFragment instance, MessageListAdapter messageListAdapter) {
        instance.messageListAdapter = messageListAdapter;
    }
}
