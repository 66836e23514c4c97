/*
 * Turns a poll entity into a domain poll whose concrete class depends on the entity type:
 * StarsPoll for star polls, BooleanPoll for yes/no polls and a plain Poll otherwise. Counts come
 * from the entity's lite response when it exists; for plain polls, the individual responses are
 * counted instead when there is no lite response. Common fields are copied last, onto whichever
 * object was created.
 */
package com.welrador.denovo.data.entity.mapper;

import com.welrador.denovo.data.entity.PollEntity;
import com.welrador.denovo.data.entity.PollResponseEntity;
import com.welrador.denovo.domain.models.BooleanPoll;
import com.welrador.denovo.domain.models.Poll;
import com.welrador.denovo.domain.models.StarsPoll;

import javax.inject.Inject;

public class PollEntityMapper {

    /**
     * Constructs a {@link PollEntityMapper}.
     */
    @Inject
    public PollEntityMapper() {
    }

    public Poll mapPoll(PollEntity pollEntity) {
        // These zero counts survive only in the plain Poll branch; the Stars and Boolean branches
        // replace this object.
        Poll poll = new Poll();
        poll.setNumberRate(0);
        poll.setNumberCancel(0);
        if (pollEntity.getType() == PollEntity.Type.Stars) {
            poll = new StarsPoll();
            if (pollEntity.getLiteResponse() != null) {
                // Star counts come from vote keys "1" to "5"; the cancel count is questions minus
                // ratings, e.g. 10 questions and 7 ratings give 3 cancelled.
                PollResponseEntity responseEntity = pollEntity.getLiteResponse();
                ((StarsPoll) poll).setNumberStar1(responseEntity.getVoteByKey("1", 0));
                ((StarsPoll) poll).setNumberStar2(responseEntity.getVoteByKey("2", 0));
                ((StarsPoll) poll).setNumberStar3(responseEntity.getVoteByKey("3", 0));
                ((StarsPoll) poll).setNumberStar4(responseEntity.getVoteByKey("4", 0));
                ((StarsPoll) poll).setNumberStar5(responseEntity.getVoteByKey("5", 0));
                ((StarsPoll) poll).setNumberRate(responseEntity.getRatings());
                ((StarsPoll) poll).setNumberCancel(responseEntity.getQuestions() - responseEntity.getRatings());
            } else {
                ((StarsPoll) poll).setNumberStar1(0);
                ((StarsPoll) poll).setNumberStar2(0);
                ((StarsPoll) poll).setNumberStar3(0);
                ((StarsPoll) poll).setNumberStar4(0);
                ((StarsPoll) poll).setNumberStar5(0);
            }
        } else if (pollEntity.getType() == PollEntity.Type.Boolean) {
            // Yes and no totals start at 0, then come from vote keys "1" and "0" when a lite
            // response exists.
            poll = new BooleanPoll();
            ((BooleanPoll) poll).setTotalNo(0);
            ((BooleanPoll) poll).setTotalYes(0);
            if (pollEntity.getLiteResponse() != null) {
                PollResponseEntity responseEntity = pollEntity.getLiteResponse();
                ((BooleanPoll) poll).setTotalNo(responseEntity.getVoteByKey("0", 0));
                ((BooleanPoll) poll).setTotalYes(responseEntity.getVoteByKey("1", 0));
                ((BooleanPoll) poll).setNumberRate(responseEntity.getRatings());
                ((BooleanPoll) poll).setNumberCancel(responseEntity.getQuestions() - responseEntity.getRatings());
            } else {
                ((BooleanPoll) poll).setTotalNo(0);
                ((BooleanPoll) poll).setTotalNo(0);
            }
        } else {
            // The lite response takes precedence; individual responses are counted only when it is
            // null.
            if (pollEntity.getLiteResponse() != null) {
                PollResponseEntity responseEntity = pollEntity.getLiteResponse();
                poll.setNumberRate(responseEntity.getRatings());
                poll.setNumberCancel(responseEntity.getQuestions() - responseEntity.getRatings());
            } else if (pollEntity.getResponses() != null) {
                // Each Cancel response adds one to the cancelled count and any other status adds
                // one to the rated count, building on the zeros set at the top.
                for (PollResponseEntity responseEntity : pollEntity.getResponses()) {
                    if (responseEntity.getStatus() == PollResponseEntity.Status.Cancel) {
                        poll.setNumberCancel(poll.getTotalCancelledQuestion() + 1);
                    } else {
                        poll.setNumberRate(poll.getTotalRatedQuestion() + 1);
                    }
                }
            }
        }

        // Set after the branches so the values land on the final object; set earlier, they would
        // be lost when a subclass instance replaces it.
        poll.setId(pollEntity.getId());
        poll.setTitle(pollEntity.getTitle());
        poll.setQuestion(pollEntity.getQuestion());
        poll.setType(pollEntity.getType());
        poll.setTypeQuestion(pollEntity.getTypeQuestion());

        return poll;
    }
}
