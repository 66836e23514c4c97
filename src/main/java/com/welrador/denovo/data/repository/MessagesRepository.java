/*
 * Reads and writes messages, comments, call-me reasons and call-me requests through the web data
 * source from MessageDataStoreFactory, mapping entities to domain models with
 * CallMeEntityDataMapper. Each method asks the factory for the web source on every call. A comment
 * is created or updated depending on the sign of its id. A call-me request is sent as a short
 * entity, and the id that comes back is written onto the caller's request.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.entity.CallMeReasonEntity;
import com.welrador.denovo.data.entity.CallMeShortEntity;
import com.welrador.denovo.data.entity.mapper.CallMeEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.message.MessageDataStoreFactory;
import com.welrador.denovo.domain.models.Comment;
import com.welrador.denovo.domain.models.Message;
import com.welrador.denovo.domain.models.MessageRequest;
import com.welrador.denovo.domain.models.filter.MessagesFilter;
import com.welrador.denovo.domain.repository.IMessagesRepository;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class MessagesRepository implements IMessagesRepository {

    private final MessageDataStoreFactory dataStoreFactory;
    /**
     * Maps messages and comments in both directions.
     */
    private final CallMeEntityDataMapper entityDataMapper;

    @Inject
    public MessagesRepository(MessageDataStoreFactory dataStoreFactory, CallMeEntityDataMapper entityDataMapper) {
        this.dataStoreFactory = dataStoreFactory;
        this.entityDataMapper = entityDataMapper;
    }

    @Override
    public Observable<List<Message>> getMessages(MessagesFilter filter) {
        // The filter goes to the source as is, and the entity list is mapped to messages in one
        // call.
        return dataStoreFactory.createWebDataSource()
                .getMessages(filter)
                .map(callMeEntities -> entityDataMapper.transformToMessage(callMeEntities));
    }

    @Override
    public Observable<Message> getMessage(int id) {
        return dataStoreFactory.createWebDataSource()
                .getMessage(id)
                .map(callMeEntities -> entityDataMapper.transformToMessage(callMeEntities));
    }

    @Override
    public Observable<Comment> saveComment(Comment comment) {
        // A negative id marks a comment not yet stored, so it is created; zero or any positive id
        // is sent as an update. Example: id -1 goes to createComment, and id 0 goes to
        // updateComment.
        if (comment.id() < 0) {
            return dataStoreFactory.createWebDataSource().createComment(entityDataMapper.fromComment(comment))
                    .map(callMeCommentEntities -> entityDataMapper.transformToComment(callMeCommentEntities));
        }
        return dataStoreFactory.createWebDataSource().updateComment(entityDataMapper.fromComment(comment))
                .map(callMeCommentEntity -> entityDataMapper.transformToComment(callMeCommentEntity));
    }

    @Override
    public Observable<Boolean> removeComment(int id) {
        // Passes the source's Boolean through without mapping.
        return dataStoreFactory.createWebDataSource().removeComment(id);
    }

    @Override
    public Observable<Map<Integer, String>> getReasons() {
        return dataStoreFactory.createWebDataSource().getReasons()
                .map(new Func1<List<CallMeReasonEntity>, Map<Integer, String>>() {
                    @Override
                    public Map<Integer, String> call(List<CallMeReasonEntity> entityList) {
                        // TreeMap keeps reasons ordered by ascending key. If two entities share a
                        // key, the later one in the list wins, and an empty list gives an empty
                        // map.
                        Map<Integer, String> map = new TreeMap<>();
                        for (CallMeReasonEntity entity : entityList) {
                            map.put(entity.key(), entity.value());
                        }
                        return map;
                    }
                });
    }

    @Override
    public Observable<MessageRequest> messageRequest(final MessageRequest request) {
        // Only tpn, reason and message are sent; no other field of the request is included.
        CallMeShortEntity shortEntity = new CallMeShortEntity(request.tpn(), request.reason(), request.message());
        return dataStoreFactory.createWebDataSource().sendCallMeRequest(shortEntity)
                .map(new Func1<CallMeShortEntity, MessageRequest>() {
                    @Override
                    public MessageRequest call(CallMeShortEntity callMeShortEntity) {
                        // The caller's own request object is modified and returned, so the id from
                        // the reply is visible through the reference the caller passed in.
                        request.setId(callMeShortEntity.id());
                        return request;
                    }
                });
    }
}
