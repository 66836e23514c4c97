/*
 * Sends advertisement feedback to the server. sendFeedback copies the domain AdvertisementFeedback
 * field by field into a FeedbackEntity, hands it to a freshly created web data source from
 * AdvertisementDataStoreFactory and returns that source's Observable result.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.entity.FeedbackEntity;
import com.welrador.denovo.data.repository.datasource.advertisement.AdvertisementDataStoreFactory;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.models.AdvertisementFeedback;
import com.welrador.denovo.domain.repository.IAdvertisementRepository;

import javax.inject.Inject;

import rx.Observable;

public class AdvertisementRepository implements IAdvertisementRepository {

    private final AdvertisementDataStoreFactory advertisementDataStoreFactory;
    private final ILoggerService logger;
    private final IUserService userService;

    @Inject
    public AdvertisementRepository(AdvertisementDataStoreFactory advertisementDataStoreFactory, IUserService userService, ILoggerService logger) {
        this.advertisementDataStoreFactory = advertisementDataStoreFactory;
        this.logger = logger;
        this.userService = userService;
    }

    @Override
    public Observable<Boolean> sendFeedback(AdvertisementFeedback feedback) {
        final FeedbackEntity entity = new FeedbackEntity();
        entity.setCompanyId(feedback.companyId());
        entity.setMerchantId(feedback.merchantId());
        // The url field gets the fixed text "Android" rather than a value taken from the feedback.
        entity.setUrl("Android");
        entity.setUserId(feedback.userId());
        entity.setUserName(feedback.userName());
        entity.setUserEmail(feedback.userEmail());
        entity.setText(feedback.text());
        return advertisementDataStoreFactory.createWebDataSource().sendFeedback(entity);
    }
}
