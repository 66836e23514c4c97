/*
 * Builds the two IReportDataStore implementations on demand: a mock store over the injected
 * Context's assets, or a web store backed by a Retrofit IReportApi from RetrofitDataFactory. Each
 * call returns a new instance, and the caller chooses which one to use.
 */
package com.welrador.denovo.data.reports.sources;

import android.content.Context;

import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;
import com.welrador.denovo.domain.IPreferenceService;

import javax.inject.Inject;

public class ReportDataStoreFactory {
    private final Context context;
    private final RetrofitDataFactory retrofitDataFactory;
    private final IPreferenceService preferenceService;

    @Inject
    public ReportDataStoreFactory(Context context,
                                  RetrofitDataFactory retrofitDataFactory,
                                  IPreferenceService preferenceService) {
        this.context = context;
        this.retrofitDataFactory = retrofitDataFactory;
        this.preferenceService = preferenceService;
    }

    public IReportDataStore createMockStore() {
        return new MockReportDataStore(context);
    }

    public IReportDataStore createWebStore() {
        // createApiService is called again on every createWebStore call.
        return new WebReportDataStore(retrofitDataFactory.createApiService(IReportApi.class));
    }
}
