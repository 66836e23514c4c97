/*
 * Declares the Retrofit endpoint that posts a feedback entity, serialized by the configured
 * converter, as the request body and exposes the raw response as an RxJava Observable.
 */
package com.welrador.denovo.data.network;

import com.welrador.denovo.data.entity.FeedbackEntity;
import com.squareup.okhttp.Response;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface IAdvertisementApi {

    @POST("api/feedback")
    Observable<Response> feedback(@Body FeedbackEntity feedback);

}
