/*
 * Fetches polls and poll responses through IPollApi and turns the API responses into plain lists
 * for IPollDataStore callers.
 */
package com.welrador.denovo.data.repository.datasource.poll;

import com.welrador.denovo.data.ParserQueryParameters;
import com.welrador.denovo.data.entity.PollEntity;
import com.welrador.denovo.data.entity.PollResponseEntity;
import com.welrador.denovo.data.network.IPollApi;
import com.welrador.denovo.domain.models.filter.PollAnswersFilter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class WebPollDataStore implements IPollDataStore {

    private final IPollApi api;

    public WebPollDataStore(IPollApi api) {
        this.api = api;
    }

    @Override
    public Observable<List<PollEntity>> getPolls(int page) {
        // A page whose successed() is false becomes an error, so subscribers get onError instead
        // of an empty or partial list.
        return api.getPolls(page, false).flatMap(resourcePageEntity -> {
            if (resourcePageEntity.successed()) {
                return Observable.just(resourcePageEntity.data());
            } else {
                return Observable.error(new Throwable("Error"));
            }
        });
    }

    @Override
    public Observable<List<PollResponseEntity>> getPollAnswers(PollAnswersFilter filter) {
        // The filter is converted to query parameters by ParserQueryParameters.parse before the
        // request is sent.
        return api.PollAnswersFilter(ParserQueryParameters.parse(filter)).flatMap(entity -> {
            List<PollResponseEntity> list = new ArrayList<>();
            // A null item list yields an empty list. Otherwise only responses with status Rate are
            // kept; for example, three items of which two are Rate give a two-element list.
            if (entity.items() != null) {
                for (PollResponseEntity item : entity.items()) {
                    if (item.getStatus() == PollResponseEntity.Status.Rate)
                        list.add(item);
                }
            }
            return Observable.just(list);
        });
    }
}
