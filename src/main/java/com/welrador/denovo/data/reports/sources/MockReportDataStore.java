/*
 * Serves report data from JSON files in the app's assets instead of the network. Summary reads
 * report_mock.json and Card1 reads report_card1_mock.json. The payment type, locations, terminals
 * and merchants reports all reuse the summary result, and every method ignores its query argument.
 * Parsing goes through one shared Gson that reads Date fields with DateConverter.
 */
package com.welrador.denovo.data.reports.sources;

import android.content.Context;
import android.util.Log;

import com.welrador.denovo.data.DateConverter;
import com.welrador.denovo.data.reports.entity.ReportEntity;
import com.welrador.denovo.data.reports.entity.ReportQueryEntity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import rx.Observable;

public class MockReportDataStore implements IReportDataStore {

    private static final String REPORT_MOCK_JSON = "report_mock.json";
    /**
     * Static, so one Gson with the Date adapter serves all instances; a Gson instance can be
     * shared across threads.
     */
    private static Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateConverter()).create();

    private final Context context;

    public MockReportDataStore(Context context) {
        this.context = context;
    }

    @Override
    public Observable<ReportEntity> getReportSummary(ReportQueryEntity query) {
        return readFromJson(REPORT_MOCK_JSON);
    }

    @Override
    public Observable<ReportEntity> getReportCard1(ReportQueryEntity query) {
        return readFromJson("report_card1_mock.json");
    }

    @Override
    public Observable<ReportEntity> getReportPaymentType(ReportQueryEntity query) {
        return getReportSummary(query);
    }

    @Override
    public Observable<ReportEntity> getReportLocations(ReportQueryEntity query) {
        return getReportSummary(query);
    }

    @Override
    public Observable<ReportEntity> getReportTerminals(ReportQueryEntity query) {
        return getReportSummary(query);
    }

    @Override
    public Observable<ReportEntity> getReportMerchants(ReportQueryEntity query) {
        return getReportSummary(query);
    }

    private Observable<ReportEntity> readFromJson(String fileName) {
        // Nothing is read until subscription, and each subscriber triggers a fresh read and parse
        // of the asset file.
        return Observable.create(subscriber -> {
            try {
                InputStream is = context.getAssets().open(fileName);

                int size = is.available();
                byte[] buffer = new byte[size];

                is.read(buffer);
                is.close();

                String json = new String(buffer, "UTF-8");
                ReportEntity entity = gson.fromJson(json, ReportEntity.class);
                subscriber.onNext(entity);
                subscriber.onCompleted();
            } catch (IOException e) {
                Log.e("MockReportDataStore", "Get report failed", e);
                subscriber.onError(e);
            }
        });
    }
}
