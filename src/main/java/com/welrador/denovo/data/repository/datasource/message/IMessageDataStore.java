/*
 * Declares the contract for message data sources, which work with call-me entities. It covers
 * filtered message lists, single message lookup, creating, updating and removing comments, loading
 * the call-me reasons, and sending a call-me request, with every result delivered through an
 * RxJava 1 Observable.
 */
package com.welrador.denovo.data.repository.datasource.message;

import com.welrador.denovo.data.entity.CallMeCommentEntity;
import com.welrador.denovo.data.entity.CallMeEntity;
import com.welrador.denovo.data.entity.CallMeReasonEntity;
import com.welrador.denovo.data.entity.CallMeShortEntity;
import com.welrador.denovo.domain.models.filter.MessagesFilter;

import java.util.List;

import rx.Observable;

public interface IMessageDataStore {
    Observable<List<CallMeEntity>> getMessages(MessagesFilter filter);
    Observable<CallMeEntity> getMessage(int messageId);

    Observable<CallMeCommentEntity> createComment(CallMeCommentEntity comment);
    Observable<CallMeCommentEntity> updateComment(CallMeCommentEntity comment);
    Observable<Boolean> removeComment(int commentId);

    Observable<List<CallMeReasonEntity>> getReasons();
    Observable<CallMeShortEntity> sendCallMeRequest(CallMeShortEntity callMeShortEntity);
}
