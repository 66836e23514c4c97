/*
 * Fetches polls and poll answers and maps them into domain models. Each call asks
 * PollDataStoreFactory for a fresh web data source, then converts the emitted entity list item by
 * item, keeping its order.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.entity.PollEntity;
import com.welrador.denovo.data.entity.PollResponseEntity;
import com.welrador.denovo.data.entity.mapper.ContactEntityDataMapper;
import com.welrador.denovo.data.entity.mapper.PollEntityMapper;
import com.welrador.denovo.data.repository.datasource.poll.PollDataStoreFactory;
import com.welrador.denovo.domain.models.Poll;
import com.welrador.denovo.domain.models.PollAnswer;
import com.welrador.denovo.domain.models.filter.PollAnswersFilter;
import com.welrador.denovo.domain.repository.IPollRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * {@link IPollRepository} for retrieving poll data.
 */
public class PollRepository implements IPollRepository {

    /**
     * These fields are package-private and not final, so code in the same package can replace them
     * after construction.
     */
    PollDataStoreFactory pollDataStoreFactory;
    PollEntityMapper pollEntityMapper;
    ContactEntityDataMapper contactEntityDataMapper;

    @Inject
    public PollRepository(PollDataStoreFactory pollDataStoreFactory, PollEntityMapper pollEntityMapper, ContactEntityDataMapper contactEntityDataMapper) {
        this.pollDataStoreFactory = pollDataStoreFactory;
        this.pollEntityMapper = pollEntityMapper;
        this.contactEntityDataMapper = contactEntityDataMapper;
    }

    /**
     * Each PollEntity becomes a Poll through pollEntityMapper; an empty list maps to an empty
     * list.
     */
    @Override
    public Observable<List<Poll>> getPolls(int id) {
        return pollDataStoreFactory.createWebDataSource().getPolls(id).map(new Func1<List<PollEntity>, List<Poll>>() {
            @Override
            public List<Poll> call(List<PollEntity> pollEntities) {
                List<Poll> polls = new ArrayList<>();
                for (PollEntity pollEntity : pollEntities) {
                    polls.add(pollEntityMapper.mapPoll(pollEntity));
                }
                return polls;
            }
        });
    }

    /**
     * Filtering happens in the data source; this method only converts each response entity in
     * order.
     */
    @Override
    public Observable<List<PollAnswer>> getPollAnswersWithFilter(final PollAnswersFilter filter) {
        return pollDataStoreFactory.createWebDataSource().getPollAnswers(filter)
                .map(new Func1<List<PollResponseEntity>, List<PollAnswer>>() {
                    @Override
                    public List<PollAnswer> call(List<PollResponseEntity> pollResponseEntities) {
                        List<PollAnswer> pollAnswerList = new ArrayList<>();
                        for (PollResponseEntity entity : pollResponseEntities) {
                            // The request is copied as is; a missing contact stays null instead of
                            // being passed to the contact mapper.
                            PollAnswer pollAnswer = new PollAnswer(entity.getRequest(), entity.getContact() != null
                                    ? contactEntityDataMapper.transformToContact(entity.getContact()) : null);
                            pollAnswerList.add(pollAnswer);
                        }
                        return pollAnswerList;
                    }
                });
    }
}
