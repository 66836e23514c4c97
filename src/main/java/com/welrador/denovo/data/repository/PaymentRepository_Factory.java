/*
 * Builds PaymentRepository instances for Dagger, holding one Provider per constructor argument and
 * asking each provider for a value on every get call. Because get runs the constructor each time,
 * every call yields a new repository with its own data store.
 */
package com.welrador.denovo.data.repository;

import android.content.Context;

import com.welrador.denovo.data.entity.mapper.PaymentDejavooEntityDataMapper;
import com.welrador.denovo.domain.IPreferenceService;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
    private final Provider<IPreferenceService> preferenceServiceProvider;

    private final Provider<Context> contextProvider;

    private final Provider<PaymentDejavooEntityDataMapper> paymentMapperProvider;

    /**
     * Supplies the database the repository hands to its data store.
     */
    private final Provider<StorIOSQLite> dbStorageProvider;

    public PaymentRepository_Factory(
            Provider<IPreferenceService> preferenceServiceProvider,
            Provider<Context> contextProvider,
            Provider<PaymentDejavooEntityDataMapper> paymentMapperProvider,
            Provider<StorIOSQLite> dbStorageProvider) {
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.contextProvider = contextProvider;
        this.paymentMapperProvider = paymentMapperProvider;
        this.dbStorageProvider = dbStorageProvider;
    }

    /**
     * Providers are read in constructor parameter order: preference service, context, mapper,
     * database.
     */
    @Override
    public PaymentRepository get() {
        return new PaymentRepository(
                preferenceServiceProvider.get(),
                contextProvider.get(),
                paymentMapperProvider.get(),
                dbStorageProvider.get());
    }

    /**
     * Static shortcut that wraps the constructor with the same four providers.
     */
    public static PaymentRepository_Factory create(
            Provider<IPreferenceService> preferenceServiceProvider,
            Provider<Context> contextProvider,
            Provider<PaymentDejavooEntityDataMapper> paymentMapperProvider,
            Provider<StorIOSQLite> dbStorageProvider) {
        return new PaymentRepository_Factory(
                preferenceServiceProvider,
                contextProvider,
                paymentMapperProvider,
                dbStorageProvider);
    }
}
