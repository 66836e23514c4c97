/*
 * Implements the message data store against the remote messages API. Message reads, both the
 * filtered list and a single message, put each emitted entity into the shared messages cache
 * through doOnNext before subscribers see it. Comment create and update emit the comment that was
 * sent and ignore the HTTP Response, and removal maps the Response to true. Reasons arrive as an
 * id-to-text map and are turned into a list of entities.
 */
package com.welrador.denovo.data.repository.datasource.message;

import com.welrador.denovo.data.ParserQueryParameters;
import com.welrador.denovo.data.cache.IMessagesCache;
import com.welrador.denovo.data.entity.CallMeCommentEntity;
import com.welrador.denovo.data.entity.CallMeEntity;
import com.welrador.denovo.data.entity.CallMeReasonEntity;
import com.welrador.denovo.data.entity.CallMeShortEntity;
import com.welrador.denovo.data.entity.ResourcePageEntity;
import com.welrador.denovo.data.network.IMessagesApi;
import com.welrador.denovo.domain.models.filter.MessagesFilter;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class WebMessageDataStore implements IMessageDataStore {
    private final IMessagesApi api;
    private final IMessagesCache cache;

    public WebMessageDataStore(IMessagesApi api, IMessagesCache cache) {
        this.api = api;
        this.cache = cache;
    }

    @Override
    public Observable<List<CallMeEntity>> getMessages(MessagesFilter filter) {
        return api.messages(ParserQueryParameters.parse(filter))
                .map(new Func1<ResourcePageEntity<CallMeEntity>, List<CallMeEntity>>() {
                    @Override
                    public List<CallMeEntity> call(ResourcePageEntity<CallMeEntity> resourcePageEntity) {
                        return resourcePageEntity.items();
                    }
                }).doOnNext(new Action1<List<CallMeEntity>>() {
                    @Override
                    public void call(List<CallMeEntity> callMeEntities) {
                        // Items are cached one at a time, so an empty page leaves the cache
                        // untouched.
                        for (CallMeEntity callMeEntity : callMeEntities) {
                            cache.put(callMeEntity);
                        }
                    }
                });
    }

    @Override
    public Observable<CallMeEntity> getMessage(int messageId) {
        return api.message(messageId).doOnNext(new Action1<CallMeEntity>() {
            @Override
            public void call(CallMeEntity callMeEntity) {
                cache.put(callMeEntity);
            }
        });
    }

    @Override
    public Observable<CallMeCommentEntity> createComment(final CallMeCommentEntity comment) {
        return api.addComment(comment)
                .map(new Func1<Response, CallMeCommentEntity>() {
                    @Override
                    public CallMeCommentEntity call(Response response) {
                        // The caller's comment is emitted as sent, and no field from the Response
                        // is applied to it.
                        return comment;
                    }
                });
    }

    @Override
    public Observable<CallMeCommentEntity> updateComment(final CallMeCommentEntity comment) {
        return api.editComment(comment).map(new Func1<Response, CallMeCommentEntity>() {
            @Override
            public CallMeCommentEntity call(Response response) {
                return comment;
            }
        });
    }

    @Override
    public Observable<Boolean> removeComment(int commentId) {
        return api.deleteComment(commentId).map(new Func1<Response, Boolean>() {
            @Override
            public Boolean call(Response response) {
                // true is emitted for any Response that arrives, since the Response is not
                // inspected.
                return true;
            }
        });
    }

    @Override
    public Observable<List<CallMeReasonEntity>> getReasons() {
        return api.getReasons().map(new Func1<Map<Integer, String>, List<CallMeReasonEntity>>() {
            @Override
            public List<CallMeReasonEntity> call(Map<Integer, String> reasons) {
                // List order follows the map's entrySet iteration, so it depends on the map the
                // API layer returns, and an empty map gives an empty list. Example: a map with
                // keys 1 and 2 becomes two CallMeReasonEntity objects built from key 1 and key 2
                // with their texts.
                List<CallMeReasonEntity> reasonEntities = new ArrayList<CallMeReasonEntity>();
                for(Map.Entry<Integer, String> reason : reasons.entrySet()) {
                    reasonEntities.add(new CallMeReasonEntity(reason.getKey(), reason.getValue()));
                }
                return reasonEntities;
            }
        });
    }

    @Override
    public Observable<CallMeShortEntity> sendCallMeRequest(CallMeShortEntity callMeShortEntity) {
        // Passes the API observable through with no cache write.
        return api.callMeRequest(callMeShortEntity);
    }
}
