/*
 * Declares an asynchronous call that submits advertisement feedback and emits a Boolean result
 * through an RxJava Observable.
 */
package com.welrador.denovo.domain.repository;

import com.welrador.denovo.domain.models.AdvertisementFeedback;

import rx.Observable;

public interface IAdvertisementRepository {
    /**
     * Send advertisement feedback.
     */
    Observable<Boolean> sendFeedback(AdvertisementFeedback feedback);
}
