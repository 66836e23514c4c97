/*
 * Contract for sending user feedback, with the outcome delivered through a Boolean Observable.
 */
package com.welrador.denovo.data.repository.datasource.advertisement;

import com.welrador.denovo.data.entity.FeedbackEntity;

import rx.Observable;

public interface IAdvertisementDataStore {
    Observable<Boolean> sendFeedback(FeedbackEntity feedbackEntity);
}
