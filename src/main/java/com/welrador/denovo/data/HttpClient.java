package com.welrador.denovo.data;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.welrador.denovo.data.entity.TokenEntity;
import com.welrador.denovo.domain.IPreferenceService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Default client of the main API: asks for JSON and signs every request with the stored session
 * ("Authorization: <token_type> <access_token>" from the "authentication" preference). The token is
 * read per request, so a login or logout applies without rebuilding the client; without a session
 * (e.g. the login call itself) no Authorization header is sent.
 */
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
                Request.Builder requestBuilder = original.newBuilder()
                        .header("Accept", "application/json")
                        .method(original.method(), original.body());

                TokenEntity authEntity = HttpClient.this.preferenceStorage.getData("authentication", TokenEntity.class);
                if (authEntity != null && authEntity.accessToken() != null) {
                    requestBuilder.header("Authorization", authEntity.tokenType() + " " + authEntity.accessToken());
                }
                // A stored "denovo:server_url" also takes the calls made to the fixed EVO checkout host.
                HttpUrl server = HttpUrl.parse(String.valueOf(HttpClient.this.preferenceStorage.getString("denovo:server_url")));
                if (server != null && "cert-hp.evosnap.com".equals(original.httpUrl().host())) {
                    requestBuilder.url(original.httpUrl().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build());
                }
                return chain.proceed(requestBuilder.build());
            }
        });
    }
}
