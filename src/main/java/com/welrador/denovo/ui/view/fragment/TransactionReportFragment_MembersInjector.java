/*
 * Sets the logger and presenter fields of a TransactionReportFragment from Dagger providers.
 * injectMembers asks each provider for a value on every call. It then assigns the logger through
 * the BaseFragment injector and the presenter through the BaseLoadableFragment injector, because
 * those fields belong to the base classes. The static create method builds the same injector as
 * the constructor.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.TransactionReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionReportFragment_MembersInjector implements MembersInjector<TransactionReportFragment> {
    private final Provider<ILoggerService> loggerProvider;

    private final Provider<TransactionReportPresenter> presenterProvider;

    public TransactionReportFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
        Provider<TransactionReportPresenter> presenterProvider) {
        this.loggerProvider = loggerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TransactionReportFragment> create(
        Provider<ILoggerService> loggerProvider,
        Provider<TransactionReportPresenter> presenterProvider) {
        return new TransactionReportFragment_MembersInjector(loggerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(TransactionReportFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
