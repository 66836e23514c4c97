/*
 * Sets the logger and presenter of a WebFragment from Dagger providers, asking each provider for a
 * value on every injectMembers call. The values are assigned through the base classes' injectors,
 * which own those fields: the logger from BaseFragment and the presenter from
 * BaseLoadableFragment. create is a static factory equivalent to the constructor.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.WebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
    private final Provider<ILoggerService> loggerProvider;

    private final Provider<WebPresenter> presenterProvider;

    public WebFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
        Provider<WebPresenter> presenterProvider) {
        this.loggerProvider = loggerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WebFragment> create(Provider<ILoggerService> loggerProvider,
        Provider<WebPresenter> presenterProvider) {
        return new WebFragment_MembersInjector(loggerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(WebFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
