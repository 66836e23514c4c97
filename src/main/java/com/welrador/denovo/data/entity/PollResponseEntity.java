package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;
import com.welrador.denovo.domain.annotations.QueryParameter;

import java.util.Map;

/**
 * Answers to a poll: either one customer's answer (request text and contact) or, as a poll's
 * lite response, the vote counts per answer key with the number of ratings and of questions
 * asked.
 */
public class PollResponseEntity {

    /**
     * The QueryParameter names are what a filter sends for the status.
     */
    public enum Status {
        @SerializedName("Rate")
        @QueryParameter(name = "Rate")
        Rate,
        @SerializedName("Cancel")
        @QueryParameter(name = "Cancel")
        Cancel
    }

    @SerializedName("status")
    Status status;

    /**
     * Vote count per answer key: "1".."5" for stars, "0" (no) and "1" (yes) for boolean polls.
     */
    @SerializedName("votes")
    Map<String, Integer> votes;

    @SerializedName("ratings")
    int ratings;

    @SerializedName("questions")
    int questions;

    @SerializedName("request")
    String request;

    @SerializedName("contact")
    ContactEntity contact;

    public Status getStatus() {
        return status;
    }

    /**
     * Returns the votes for the key, or defaultValue when the key has none.
     */
    public int getVoteByKey(String key, int defaultValue) {
        if (votes == null || votes.get(key) == null) {
            return defaultValue;
        }
        return votes.get(key);
    }

    public int getRatings() {
        return ratings;
    }

    public int getQuestions() {
        return questions;
    }

    public String getRequest() {
        return request;
    }

    public ContactEntity getContact() {
        return contact;
    }
}
