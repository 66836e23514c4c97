/*
 * Declares Retrofit endpoints for messages: paged listing, single message fetch, the call-me
 * reason list, submitting a call-me request, and adding, editing and deleting comments, each as an
 * RxJava Observable.
 */
package com.welrador.denovo.data.network;

import com.welrador.denovo.data.entity.CallMeCommentEntity;
import com.welrador.denovo.data.entity.CallMeEntity;
import com.welrador.denovo.data.entity.CallMeShortEntity;
import com.welrador.denovo.data.entity.ResourcePageEntity;
import com.squareup.okhttp.Response;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.QueryMap;

import rx.Observable;

public interface IMessagesApi {

    @GET("api/messages")
    Observable<ResourcePageEntity<CallMeEntity>> messages(@QueryMap Map<String, String> parameters);

    @GET("api/messages/{id}")
    Observable<CallMeEntity> message(@Path("id") int messageId);

    /**
     * Reasons arrive as a map from integer key to text label, decoded by the configured converter.
     */
    @GET("api/messages/callme/reason")
    Observable<Map<Integer, String>> getReasons();

    /**
     * The same short entity type is sent and returned.
     */
    @POST("api/messages/callme/add")
    Observable<CallMeShortEntity> callMeRequest(@Body CallMeShortEntity entity);

    @POST("api/messages/comment/add")
    Observable<Response> addComment(@Body CallMeCommentEntity entity);

    @PUT("api/messages/comment/edit")
    Observable<Response> editComment(@Body CallMeCommentEntity entity);

    /**
     * Deletion uses an HTTP DELETE with the comment id in the path, unlike add and edit, which
     * send a body.
     */
    @DELETE("api/messages/comment/delete/{id}")
    Observable<Response> deleteComment(@Path("id") int id);


}
