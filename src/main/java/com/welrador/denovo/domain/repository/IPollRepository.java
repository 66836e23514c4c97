/*
 * Declares asynchronous poll queries: answers matched by a PollAnswersFilter, and the polls
 * belonging to a merchant id, each emitted as a list.
 */
package com.welrador.denovo.domain.repository;

import com.welrador.denovo.domain.models.Poll;
import com.welrador.denovo.domain.models.PollAnswer;
import com.welrador.denovo.domain.models.filter.PollAnswersFilter;

import java.util.List;

import rx.Observable;

public interface IPollRepository {
    Observable<List<PollAnswer>> getPollAnswersWithFilter(PollAnswersFilter filter);

    Observable<List<Poll>> getPolls(int merchantId);
}
