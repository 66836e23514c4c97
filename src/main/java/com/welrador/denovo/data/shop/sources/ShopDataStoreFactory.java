/*
 * Builds IShopDataStore instances: either a web store wired from three Retrofit services or a mock
 * store that needs no dependencies. The shop and employee APIs run over an OkHttp client that
 * reads stored credentials on every request and adds them as headers. The auth API uses
 * RetrofitDataFactory's default client.
 */
package com.welrador.denovo.data.shop.sources;

import com.welrador.denovo.data.entity.TokenEntity;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.utils.StringUtils;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ShopDataStoreFactory {

    private final RetrofitDataFactory retrofitDataFactory;
    private final IPreferenceService preferenceService;

    @Inject
    public ShopDataStoreFactory(RetrofitDataFactory retrofitDataFactory, IPreferenceService preferenceService) {
        this.retrofitDataFactory = retrofitDataFactory;
        this.preferenceService = preferenceService;
    }

    /**
     * Each call builds two separate HttpClient instances, both under the "denovoInventory/" path,
     * while IAuthInventoryApi uses the overload without a client or path.
     */
    public IShopDataStore createWebDataSource() {
        return new WebShopDataStore(
                retrofitDataFactory.createApiService(IShopApi.class, new HttpClient(preferenceService), "denovoInventory/"),
                retrofitDataFactory.createApiService(IAuthInventoryApi.class),
                retrofitDataFactory.createApiService(IInventoryEmployeeApi.class, new HttpClient(preferenceService), "denovoInventory/")
        );
    }

    public IShopDataStore createMockDataSource() {
        return new MockShopDataStore();
    }


    public class HttpClient extends OkHttpClient {
        private final IPreferenceService preferenceStorage;

        public HttpClient(IPreferenceService preferenceStorage) {
            this.preferenceStorage = preferenceStorage;
            setWriteTimeout(120, TimeUnit.SECONDS);
            setReadTimeout(120, TimeUnit.SECONDS);
            setConnectTimeout(60, TimeUnit.SECONDS);
            interceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    // Credentials are read inside intercept, not in the constructor, so a login or
                    // logout takes effect on the next request without rebuilding the client.
                    String token = preferenceStorage.getString("inventory_authentication");
                    TokenEntity authEntity = preferenceStorage.getData("authentication", TokenEntity.class);
                    // The whole URL string is lowercased before the suffix checks, so photo.JPG
                    // counts as an image, but photo.jpg?w=100 does not.
                    Request.Builder requestBuilder = original.newBuilder();
                    // Image requests are sent without the JSON Accept header
                    if (!chain.request().urlString().toLowerCase().endsWith(".png") && !chain.request().urlString().toLowerCase().endsWith(".jpg") && !chain.request().urlString().toLowerCase().endsWith(".jpeg") && !chain.request().urlString().toLowerCase().endsWith(".gif")) {
                        requestBuilder.header("Accept", "application/json");
                    }
                    requestBuilder.method(original.method(), original.body());
                    // With no stored credentials, the untouched original request is sent, so the
                    // Accept header set above is left off as well.
                    if (StringUtils.isEmptyOrNull(token) && authEntity == null) {
                        return chain.proceed(original);
                    }

                    if (authEntity != null) {
                        // Joins tokenType and accessToken with one space; for example, type Bearer
                        // and token abc123 give "Bearer abc123".
                        requestBuilder.header("Authorization", authEntity.tokenType() + " " + authEntity.accessToken());
                    }
                    // Both headers can be sent together; header() replaces any same-named header
                    // rather than adding a second one.
                    if (!StringUtils.isEmptyOrNull(token)) {
                        requestBuilder.header("DenovoToken", token);
                    }
                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }
            });
        }
    }
}
