/*
 * Builds Retrofit service proxies for API interfaces, with a Gson converter that has the Date and
 * ISODate adapters and an RxJava call adapter so interface methods can return Observables. The
 * shorter overloads all end in the four-argument version, which fills in the shared lazily built
 * HttpClient and the relative path denovo/ when the caller omits them. The host is read from
 * IPreferenceService on every build, so a changed host only affects services created afterwards.
 */
package com.welrador.denovo.data.repository.datasource;

import com.welrador.denovo.data.DateConverter;
import com.welrador.denovo.data.HttpClient;
import com.welrador.denovo.data.ISODate;
import com.welrador.denovo.data.ISODateConverter;
import com.welrador.denovo.domain.IPreferenceService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

@Singleton
public class RetrofitDataFactory {

    private final IPreferenceService preferenceService;
    private HttpClient defaultHttpClient;

    @Inject
    public RetrofitDataFactory(IPreferenceService preferenceService) {
        this.preferenceService = preferenceService;
    }

    public <T> T createApiService(Class<T> clazz) {
        return createApiService(clazz, getDefaultHttpClient());
    }

    public <T> T createApiService(Class<T> clazz, String apiRelativeUrl) {
        return createApiService(clazz, getDefaultHttpClient(), apiRelativeUrl);
    }

    public <T> T createApiService(Class<T> clazz, OkHttpClient okHttpClient) {
        // Here apiRelativeUrl is the static field, not the private method of the same name, so the
        // default path is denovo/.
        return createApiService(clazz, okHttpClient, apiRelativeUrl);
    }

    public <T> T createApiService(Class<T> clazz, OkHttpClient okHttpClient, String apiRelativeUrl) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateConverter())
                .registerTypeAdapter(ISODate.class, new ISODateConverter())
                .create();

        return new Retrofit.Builder()
                .baseUrl(apiRelativeUrl(apiRelativeUrl))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(clazz);
    }


    public HttpClient getDefaultHttpClient() {
        // Built on first use and then reused, so every service made through the default overloads
        // shares one client.
        if (defaultHttpClient == null) {
            defaultHttpClient = new HttpClient(preferenceService);
        }
        return defaultHttpClient;
    }

    public String baseUrl() {
        return preferenceService.addressHost();
    }

    public String apiUrl() {
        return preferenceService.addressHostApi();
    }

    public final static String apiRelativeUrl = "denovo/";

    private String apiRelativeUrl(String append) {
        return String.format("%s%s", baseUrl(), append);
    }
}
