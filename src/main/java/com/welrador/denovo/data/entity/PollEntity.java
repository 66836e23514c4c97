package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A poll sent to customers, as read from JSON. liteResponse carries the aggregated vote counts;
 * responses, when sent, lists single answers instead.
 */
public class PollEntity {

    /**
     * Kind of answer the poll asks for.
     */
    public enum Type {
        @SerializedName("Stars")
        Stars,
        @SerializedName("Boolean")
        Boolean,
        @SerializedName("Text")
        Text
    }

    /**
     * Channel the question is sent through.
     */
    public enum TypeQuestion {
        @SerializedName("Sms")
        Sms,
        @SerializedName("Email")
        Email
    }

    @SerializedName("id")
    Integer id;

    @SerializedName("title")
    String title;

    @SerializedName("question")
    String question;

    @SerializedName("type")
    Type type;

    @SerializedName("typeQuestion")
    TypeQuestion typeQuestion;

    @SerializedName("liteResponse")
    PollResponseEntity liteResponse;

    @SerializedName("responses")
    List<PollResponseEntity> responses;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getQuestion() {
        return question;
    }

    public Type getType() {
        return type;
    }

    public TypeQuestion getTypeQuestion() {
        return typeQuestion;
    }

    public PollResponseEntity getLiteResponse() {
        return liteResponse;
    }

    public List<PollResponseEntity> getResponses() {
        return responses;
    }
}
