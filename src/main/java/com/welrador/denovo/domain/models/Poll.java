/*
 * Mutable summary of one poll: id, type, question type, title, question text, timeout, and counts
 * of rated and cancelled questions. The total is derived from the two counts rather than stored.
 */
package com.welrador.denovo.domain.models;

import com.welrador.denovo.data.entity.PollEntity;

public class Poll {
    /**
     * Id and timeout are boxed so they can be null when unset, while the two counts are primitives
     * that start at 0.
     */
    Integer id;
    PollEntity.Type type;
    PollEntity.TypeQuestion typeQuestion;
    String title;
    String question;
    Integer timeout;
    int numberCancel;
    int numberRate;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public PollEntity.Type getType() {
        return type;
    }

    public void setType(PollEntity.Type type) {
        this.type = type;
    }

    public PollEntity.TypeQuestion getTypeQuestion() {
        return typeQuestion;
    }

    public void setTypeQuestion(PollEntity.TypeQuestion typeQuestion) {
        this.typeQuestion = typeQuestion;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    /**
     * Reads numberCancel, the field written by setNumberCancel.
     */
    public int getTotalCancelledQuestion() {
        return numberCancel;
    }

    public void setNumberCancel(int numberCancel) {
        this.numberCancel = numberCancel;
    }

    public int getTotalRatedQuestion() {
        return numberRate;
    }

    public void setNumberRate(int numberRate) {
        this.numberRate = numberRate;
    }

    /**
     * Sum of rated and cancelled; 3 rated and 2 cancelled give 5. The int addition wraps past
     * Integer.MAX_VALUE.
     */
    public int getTotalQuestion() {
        return numberRate + numberCancel;
    }
}
