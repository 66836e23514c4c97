/*
 * Talks to the authentication API through an injected IAuthApi proxy. Login is wrapped by hand:
 * the call is enqueued, and its callback turns a 200 response into a token and every other outcome
 * into an error, parsing the server's error body into an AuthorizationException where it can.
 * Password and disclaimer calls reuse the API's Observables and reduce any success to true. Push
 * registration runs synchronously and reports success only for status 200.
 */
package com.welrador.denovo.data.repository.datasource.auth;

import com.welrador.denovo.data.entity.AcceptDisclaimerEntity;
import com.welrador.denovo.data.entity.LoginErrorEntity;
import com.welrador.denovo.data.entity.PasswordChangeEntity;
import com.welrador.denovo.data.entity.PasswordResetEntity;
import com.welrador.denovo.data.entity.PushNotificationServiceRegistrationEntity;
import com.welrador.denovo.data.entity.TokenEntity;
import com.welrador.denovo.data.exception.AuthorizationException;
import com.welrador.denovo.data.network.IAuthApi;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

import rx.Observable;

public class WebAuthDataStore implements IAuthDataStore {

    private final IAuthApi authApi;

    public WebAuthDataStore(IAuthApi authApi) {
        this.authApi = authApi;
    }


    @Override
    public Observable<TokenEntity> authorize(String login, String password) {
        // Nothing is sent until subscription, and each subscription enqueues its own request with
        // the fixed password grant type, so subscribing twice logs in twice.
        return Observable.create((subscriber) -> {
            authApi.authorize("password", login, password).enqueue(new Callback<TokenEntity>() {
                @Override
                public void onResponse(Response<TokenEntity> response, Retrofit retrofit) {
                    // Only exactly 200 counts as success; any other code, including other 2xx
                    // codes, takes the error branch.
                    if (response.code() == 200) {
                        // A 200 with no body is still treated as a failure, so subscribers never
                        // receive a null token.
                        if (response.body() == null) {
                            subscriber.onError(new AuthorizationException("unknown", "Body is empty"));
                            return;
                        }
                        subscriber.onNext(response.body());
                        subscriber.onCompleted();
                    } else {
                        try {
                            String s = response.errorBody().string();
                            LoginErrorEntity loginErrorEntity = new Gson().fromJson(s, LoginErrorEntity.class);
                            // Gson returns null for an empty error body, which leads to the
                            // generic unknown error with an empty description.
                            if (loginErrorEntity != null) {
                                subscriber.onError(new AuthorizationException(loginErrorEntity.error(), loginErrorEntity.description()));
                            } else {
                                subscriber.onError(new AuthorizationException("unknown", ""));
                            }
                        } catch (IOException | JsonParseException e) {
                            // A body that cannot be read or parsed also ends as "unknown" with an empty
                            // description.
                            e.printStackTrace();
                            subscriber.onError(new AuthorizationException("unknown", ""));
                        }
                    }
                }


                @Override
                public void onFailure(Throwable t) {
                    // Transport failures reach the subscriber as the original Throwable, not
                    // wrapped in AuthorizationException.
                    subscriber.onError(t);
                }
            });
        });
    }

    @Override
    public Observable<Boolean> changePassword(PasswordChangeEntity data) {
        // Success is reduced to true regardless of the response content, and failures surface as
        // Observable errors.
        return authApi.changePassword(data).map((response) -> true);
    }

    @Override
    public Observable<Boolean> recoveryPassword(String email) {
        return authApi.forgotPassword(email).map((response) -> true);
    }

    @Override
    public boolean registerPush(PushNotificationServiceRegistrationEntity pushRegData) {
        try {
            // execute() blocks the calling thread until the server answers or the connection
            // fails.
            Response<?> registerPushResponse = authApi.registerPush(pushRegData).execute();
            return registerPushResponse.code() == 200;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An I/O failure is printed and also yields false, so callers cannot tell a network error
        // from a rejected request.
        return false;
    }

    @Override
    public boolean unregisterPush(PushNotificationServiceRegistrationEntity pushRegData) {
        try {
            // Same rules as registerPush: the call blocks, returns true only for status 200, and
            // returns false on any other code or I/O failure.
            Response<?> registerPushResponse = authApi.unregisterPush(pushRegData).execute();
            return registerPushResponse.code() == 200;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public Observable<Boolean> resetPassword(PasswordResetEntity passwordResetEntity) {
        return authApi.resetPassword(passwordResetEntity).map((response) -> true);
    }

    @Override
    public Observable<Boolean> acceptDisclaimer(AcceptDisclaimerEntity acceptDisclaimerEntity) {
        return authApi.acceptDisclaimer(acceptDisclaimerEntity).map((response) -> true);
    }
}
