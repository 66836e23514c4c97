/*
 * Builds InventoryItemEditorPresenter instances for dependency injection. It holds one
 * javax.inject Provider per constructor argument, and on each get it asks every provider for a
 * value and passes the values to the presenter's constructor. A factory can be made either through
 * the public constructor or through the static create method, which does the same thing. No
 * presenter is cached, so each get call yields a new presenter, and whether dependencies are
 * shared depends on what each provider returns.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemByBarcodeUseCase;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemUseCase;
import com.welrador.denovo.shop.domain.interactor.PrepareNewInventoryItemUseCase;
import com.welrador.denovo.shop.domain.interactor.RemoveInventoryItemUseCase;
import com.welrador.denovo.shop.domain.interactor.SaveInventoryItemUseCase;
import com.welrador.denovo.ui.model.IPriceFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends Provider, so the injector can use it wherever
 * a provider of the presenter is needed.
 */
public final class InventoryItemEditorPresenter_Factory implements Factory<InventoryItemEditorPresenter> {
    /**
     * Each field holds the provider for one presenter constructor parameter, and none is read
     * until get is called.
     */
    private final Provider<ILoggerService> loggerProvider;

    private final Provider<GetInventoryItemUseCase> getInventoryItemUseCaseProvider;

    private final Provider<SaveInventoryItemUseCase> saveInventoryItemUseCaseProvider;

    private final Provider<RemoveInventoryItemUseCase> removeInventoryItemUseCaseProvider;

    private final Provider<IPriceFormat> priceFormatProvider;

    private final Provider<GetInventoryItemByBarcodeUseCase>
            getInventoryItemByBarcodeUseCaseProvider;

    private final Provider<PrepareNewInventoryItemUseCase>
            prepareNewInventoryItemUseCaseProvider;

    private final Provider<IPreferenceService> preferenceServiceProvider;

    /**
     * Only stores the providers. No provider is called here, so building the factory creates no
     * dependency.
     */
    public InventoryItemEditorPresenter_Factory(
            Provider<ILoggerService> loggerProvider,
            Provider<GetInventoryItemUseCase> getInventoryItemUseCaseProvider,
            Provider<SaveInventoryItemUseCase> saveInventoryItemUseCaseProvider,
            Provider<RemoveInventoryItemUseCase> removeInventoryItemUseCaseProvider,
            Provider<IPriceFormat> priceFormatProvider,
            Provider<GetInventoryItemByBarcodeUseCase> getInventoryItemByBarcodeUseCaseProvider,
            Provider<PrepareNewInventoryItemUseCase> prepareNewInventoryItemUseCaseProvider,
            Provider<IPreferenceService> preferenceServiceProvider) {
        this.loggerProvider = loggerProvider;
        this.getInventoryItemUseCaseProvider = getInventoryItemUseCaseProvider;
        this.saveInventoryItemUseCaseProvider = saveInventoryItemUseCaseProvider;
        this.removeInventoryItemUseCaseProvider = removeInventoryItemUseCaseProvider;
        this.priceFormatProvider = priceFormatProvider;
        this.getInventoryItemByBarcodeUseCaseProvider = getInventoryItemByBarcodeUseCaseProvider;
        this.prepareNewInventoryItemUseCaseProvider = prepareNewInventoryItemUseCaseProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
    }

    /**
     * Calls each provider once per invocation and passes the results in the constructor's
     * parameter order: logger, then the get, save and remove use cases, price format, the barcode
     * and prepare use cases, and finally preferences. The price format therefore sits between the
     * remove and barcode use cases rather than next to the other services.
     */
    @Override
    public InventoryItemEditorPresenter get() {
        return new InventoryItemEditorPresenter(
                loggerProvider.get(),
                getInventoryItemUseCaseProvider.get(),
                saveInventoryItemUseCaseProvider.get(),
                removeInventoryItemUseCaseProvider.get(),
                priceFormatProvider.get(),
                getInventoryItemByBarcodeUseCaseProvider.get(),
                prepareNewInventoryItemUseCaseProvider.get(),
                preferenceServiceProvider.get());
    }

    /**
     * Static alternative to the constructor that takes the same parameters in the same order and
     * returns a new factory on every call.
     */
    public static InventoryItemEditorPresenter_Factory create(
            Provider<ILoggerService> loggerProvider,
            Provider<GetInventoryItemUseCase> getInventoryItemUseCaseProvider,
            Provider<SaveInventoryItemUseCase> saveInventoryItemUseCaseProvider,
            Provider<RemoveInventoryItemUseCase> removeInventoryItemUseCaseProvider,
            Provider<IPriceFormat> priceFormatProvider,
            Provider<GetInventoryItemByBarcodeUseCase> getInventoryItemByBarcodeUseCaseProvider,
            Provider<PrepareNewInventoryItemUseCase> prepareNewInventoryItemUseCaseProvider,
            Provider<IPreferenceService> preferenceServiceProvider) {
        return new InventoryItemEditorPresenter_Factory(loggerProvider, getInventoryItemUseCaseProvider, saveInventoryItemUseCaseProvider, removeInventoryItemUseCaseProvider, priceFormatProvider, getInventoryItemByBarcodeUseCaseProvider, prepareNewInventoryItemUseCaseProvider, preferenceServiceProvider);
    }
}
