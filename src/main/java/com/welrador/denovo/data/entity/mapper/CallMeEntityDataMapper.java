/*
 * Converts the call-me entity tree into domain messages and back. A CallMeEntity becomes a Message
 * whose applications, comments and event logs are converted by list helpers, and each application
 * in turn carries info and payment lists. Comments point back to a message, so comment and message
 * conversion call each other. The reverse direction, fromComment and fromMessage, carries only a
 * message's scalar fields, not its nested lists.
 */
package com.welrador.denovo.data.entity.mapper;

import com.welrador.denovo.data.entity.CallMeAppEntity;
import com.welrador.denovo.data.entity.CallMeCommentEntity;
import com.welrador.denovo.data.entity.CallMeEntity;
import com.welrador.denovo.data.entity.CallMeEventLogEntity;
import com.welrador.denovo.data.entity.CallMeInfoEntity;
import com.welrador.denovo.data.entity.CallMePaymentEntity;
import com.welrador.denovo.domain.models.Comment;
import com.welrador.denovo.domain.models.Message;
import com.welrador.denovo.domain.models.MessageApplication;
import com.welrador.denovo.domain.models.MessageEventLog;
import com.welrador.denovo.domain.models.MessageInfo;
import com.welrador.denovo.domain.models.MessagePayment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CallMeEntityDataMapper {
    /**
     * Empty injectable constructor; the mapper holds no fields, so one instance can serve any
     * number of conversions.
     */
    @Inject
    public CallMeEntityDataMapper() {
    }

    /**
     * Returns null when the entity's date is null, even though the scalar fields were already
     * copied, so callers must handle null. Each nested list is converted only when present; a
     * missing list leaves that Message setter uncalled.
     */
    public Message transformToMessage(CallMeEntity entity) {
        Message message = new Message(entity.id());
        message.setTpn(entity.tpn());
        message.setSn(entity.serialNumber());
        message.setStatus(entity.status());
        message.setReason(entity.reason());
        message.setDate(entity.date());
        if (entity.date() == null) {
            return null;
        }

        if (entity.apps() != null)
            message.setApplications(transformToMessageApplication(entity.apps()));

        if (entity.comments() != null)
            message.setComments(transformToComment(entity.comments()));

        if (entity.events() != null)
            message.setEventLogs(transformToEventLog(entity.events()));

        return message;
    }

    /**
     * Drops every entity that converts to null, so the result can be shorter than the input: three
     * entities, one without a date, give a list of two messages.
     */
    public List<Message> transformToMessage(Collection<CallMeEntity> collection) {
        List<Message> messageList = new ArrayList<>();
        for (CallMeEntity message : collection) {
            Message item = transformToMessage(message);
            if (item != null) {
                messageList.add(item);
            }
        }
        return messageList;
    }

    public CallMeCommentEntity fromComment(Comment item) {
        int id = item.id();
        String comment = item.comment();
        item.userName();
        String userName = item.userName();
        // A comment without a date is given the current time instead of null.
        Date date = item.date() != null ? item.date() : new Date();
        Boolean canEdit = item.canEdit();
        CallMeCommentEntity callMeCommentEntity = new CallMeCommentEntity(id, comment, userName, date, canEdit);
        // The attached message goes through fromMessage, so only its scalar fields reach the
        // entity; its applications, comments and event logs are not carried over.
        if (item.message() != null) {
            callMeCommentEntity.setCallMe(fromMessage(item.message()));
        }
        return callMeCommentEntity;
    }

    /**
     * Copies id, status, reason, date, serial number and tpn only; the nested lists are not
     * copied.
     */
    public CallMeEntity fromMessage(Message item) {
        CallMeEntity callMe = new CallMeEntity();
        callMe.setId(item.id());
        callMe.setStatus(item.status());
        callMe.setReason(item.reason());
        callMe.setDate(item.date());
        callMe.setSerialNumber(item.sn());
        callMe.setTpn(item.tpn());
        return callMe;
    }

    public Comment transformToComment(CallMeCommentEntity entity) {
        Comment comment = new Comment(entity.id());
        comment.setComment(entity.comment());
        comment.setUserName(entity.userName());
        comment.setDate(entity.date());
        comment.setCanEdit(entity.canEdit());
        // The nested entity goes through transformToMessage, which returns null for a missing
        // date, so the comment can end up with a null message; that message's own comments are
        // converted in turn, following the nesting as deep as the data goes.
        if (entity.callMe() != null) {
            comment.setMessage(transformToMessage(entity.callMe()));
        }
        return comment;
    }

    /**
     * Unlike the message list, keeps every entry with no null filtering, so the output size always
     * equals the input size.
     */
    public List<Comment> transformToComment(Collection<CallMeCommentEntity> collection) {
        List<Comment> commentList = new ArrayList<>();
        for (CallMeCommentEntity entity : collection) {
            commentList.add(transformToComment(entity));
        }
        return commentList;
    }


    /**
     * Private helpers from here on are reached only through transformToMessage and
     * transformToMessageApplication; each list helper yields one output per input, in the same
     * order.
     */
    private MessageEventLog transformToEventLog(CallMeEventLogEntity entity) {
        MessageEventLog messageEventLog = new MessageEventLog(entity.id());
        messageEventLog.setApplicationName(entity.appName());
        messageEventLog.setDate(entity.date());
        messageEventLog.setText(entity.text());

        return messageEventLog;
    }

    private List<MessageEventLog> transformToEventLog(Collection<CallMeEventLogEntity> collection) {
        List<MessageEventLog> messageEventLogList = new ArrayList<>();
        for (CallMeEventLogEntity entity : collection) {
            messageEventLogList.add(transformToEventLog(entity));
        }
        return messageEventLogList;
    }

    private MessageInfo transformToMessageInfo(CallMeInfoEntity entity) {
        MessageInfo messageInfo = new MessageInfo(entity.id());
        messageInfo.setName(entity.name());
        messageInfo.setValue(entity.value());
        messageInfo.setMerchantIndex(entity.merchantIndex());

        return messageInfo;
    }

    private List<MessageInfo> transformToMessageInfo(Collection<CallMeInfoEntity> collection) {
        List<MessageInfo> messageInfoList = new ArrayList<>();
        for (CallMeInfoEntity entity : collection) {
            messageInfoList.add(transformToMessageInfo(entity));
        }
        return messageInfoList;
    }

    private MessageApplication transformToMessageApplication(CallMeAppEntity entity) {
        MessageApplication messageApplication = new MessageApplication(entity.id());
        messageApplication.setName(entity.name());

        // Info and payment lists are converted only when present, mirroring the null checks in
        // transformToMessage.
        if (entity.info() != null)
            messageApplication.setInfoList(transformToMessageInfo(entity.info()));

        if (entity.payments() != null)
            messageApplication.setPayments(transformToMessagePayment(entity.payments()));

        return messageApplication;
    }

    private List<MessageApplication> transformToMessageApplication(Collection<CallMeAppEntity> collection) {
        List<MessageApplication> messageApplications = new ArrayList<>();

        for (CallMeAppEntity entity : collection) {
            messageApplications.add(transformToMessageApplication(entity));
        }

        return messageApplications;
    }

    private MessagePayment transformToMessagePayment(CallMePaymentEntity entity) {
        MessagePayment payment = new MessagePayment(entity.id());
        payment.setCreditCardTypeId(entity.creditCardTypeId());
        payment.setMerchantIndex(entity.merchantIndex());
        payment.setType(entity.type());
        payment.setCount(entity.count());
        payment.setAmount(entity.amount());
        payment.setBatch(entity.batch());

        return payment;
    }

    private List<MessagePayment> transformToMessagePayment(Collection<CallMePaymentEntity> collection) {
        List<MessagePayment> messagePayments = new ArrayList<>();
        for (CallMePaymentEntity entity : collection) {
            messagePayments.add(transformToMessagePayment(entity));
        }
        return messagePayments;
    }
}
