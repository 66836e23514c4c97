/*
 * Declares poll data access as RxJava Observables: a page of polls by page number, and poll
 * responses selected by a PollAnswersFilter.
 */
package com.welrador.denovo.data.repository.datasource.poll;

import com.welrador.denovo.data.entity.PollEntity;
import com.welrador.denovo.data.entity.PollResponseEntity;
import com.welrador.denovo.domain.models.filter.PollAnswersFilter;

import java.util.List;

import rx.Observable;

public interface IPollDataStore {

    Observable<List<PollEntity>> getPolls(int page);

    Observable<List<PollResponseEntity>> getPollAnswers(PollAnswersFilter filter);
}
