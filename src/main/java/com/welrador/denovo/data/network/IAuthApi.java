/*
 * Declares Retrofit endpoints for account work: obtaining a token, registering and unregistering
 * push notifications, accepting the disclaimer, and the forgot, reset and change password flows.
 * The token and push methods return Call objects that the caller must execute or enqueue, while
 * the rest return RxJava Observables.
 */
package com.welrador.denovo.data.network;

import com.welrador.denovo.data.entity.AcceptDisclaimerEntity;
import com.welrador.denovo.data.entity.PasswordChangeEntity;
import com.welrador.denovo.data.entity.PasswordResetEntity;
import com.welrador.denovo.data.entity.PushNotificationServiceRegistrationEntity;
import com.welrador.denovo.data.entity.TokenEntity;
import com.squareup.okhttp.Response;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Query;

import rx.Observable;

public interface IAuthApi {

    /**
     * Sends the grant type, user name and password as form-encoded fields rather than as a body
     * object.
     */
    @FormUrlEncoded
    @POST("Token")
    Call<TokenEntity> authorize(@Field("grant_type") String grantType, @Field("username") String username, @Field("password") String password);

    @POST("api/pns/register")
    Call<Response> registerPush(@Body PushNotificationServiceRegistrationEntity request);

    @POST("api/pns/unregister")
    Call<Response> unregisterPush(@Body PushNotificationServiceRegistrationEntity request);

    /**
     * Uses PUT and expects a bare boolean in the response body.
     */
    @PUT("api/account/acceptDisclaimer")
    Observable<Boolean> acceptDisclaimer(@Body AcceptDisclaimerEntity entity);

    @GET("api/account/forgotPassword")
    Observable<Response> forgotPassword(@Query("userKey") String userKey);

    @POST("api/account/resetPassword")
    Observable<Response> resetPassword(@Body PasswordResetEntity resetEntity);

    @POST("api/account/changePassword")
    Observable<Response> changePassword(@Body PasswordChangeEntity resetEntity);

}
