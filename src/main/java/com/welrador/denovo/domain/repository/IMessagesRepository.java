/*
 * Declares asynchronous message operations: fetching one message or a filtered list, loading
 * reasons as a map from integer keys to strings, sending a message request, and saving or removing
 * comments.
 */
package com.welrador.denovo.domain.repository;

import com.welrador.denovo.domain.models.Comment;
import com.welrador.denovo.domain.models.Message;
import com.welrador.denovo.domain.models.MessageRequest;
import com.welrador.denovo.domain.models.filter.MessagesFilter;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface IMessagesRepository {

    Observable<Message> getMessage(int id);

    Observable<List<Message>> getMessages(MessagesFilter filter);

    Observable<Map<Integer, String>> getReasons();

    Observable<MessageRequest> messageRequest(MessageRequest messageRequest);

    /**
     * Removal needs only the comment id, while saveComment takes the whole Comment.
     */
    Observable<Boolean> removeComment(int commentId);

    Observable<Comment> saveComment(Comment comment);
}
