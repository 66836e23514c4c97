/*
 * Sends feedback through the injected advertisement API and reduces the response to a Boolean.
 */
package com.welrador.denovo.data.repository.datasource.advertisement;

import com.welrador.denovo.data.entity.FeedbackEntity;
import com.welrador.denovo.data.network.IAdvertisementApi;

import rx.Observable;

public class WebAdvertisementDataStore implements IAdvertisementDataStore {

    private final IAdvertisementApi advertisementApi;

    public WebAdvertisementDataStore(IAdvertisementApi advertisementApi) {
        this.advertisementApi = advertisementApi;
    }

    @Override
    public Observable<Boolean> sendFeedback(FeedbackEntity feedbackEntity) {
        // Any successful response becomes true whatever it contains; failures arrive as Observable
        // errors, never as false.
        return advertisementApi.feedback(feedbackEntity)
                .map((response) -> true);
    }
}
