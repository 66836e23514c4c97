/*
 * Implements the merchant data store against the remote merchants API and keeps the shared
 * merchant cache in step with what it reads or writes. Each method wraps an API observable and
 * maps the response into the entity the contract expects. For merchant reads, creation, updates
 * and status changes it writes to the cache inside doOnNext, so the cache store can later serve
 * those merchants. Writes that get back a raw HTTP Response emit the entity the caller passed in
 * rather than a server copy. The cache side effects run only when the returned observable emits.
 */
package com.welrador.denovo.data.repository.datasource.merchant;

import com.welrador.denovo.data.ParserQueryParameters;
import com.welrador.denovo.data.cache.IMerchantsCache;
import com.welrador.denovo.data.entity.ContactEntity;
import com.welrador.denovo.data.entity.CreateMerchantResultEntity;
import com.welrador.denovo.data.entity.EntityTypes;
import com.welrador.denovo.data.entity.MarketSmartEntity;
import com.welrador.denovo.data.entity.MerchantEntity;
import com.welrador.denovo.data.entity.MerchantSummaryEntity;
import com.welrador.denovo.data.entity.ResourcePageEntity;
import com.welrador.denovo.data.entity.ResultDataEntity;
import com.welrador.denovo.data.entity.ResultSummaryEntity;
import com.welrador.denovo.data.entity.RewardyEntity;
import com.welrador.denovo.data.exception.RequestNotSuccessedException;
import com.welrador.denovo.data.network.IMerchantsApi;
import com.welrador.denovo.domain.models.filter.MerchantsFilter;
import com.squareup.okhttp.Response;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class WebMerchantDataStore implements IMerchantDataStore {

    private final IMerchantsApi api;
    private final IMerchantsCache cache;

    public WebMerchantDataStore(IMerchantsApi api, IMerchantsCache cache) {
        this.api = api;
        this.cache = cache;
    }

    // Get merchants using filter parameter
    @Override
    public Observable<List<MerchantEntity>> getMerchants(MerchantsFilter filter) {
        // Only the page's items list is passed on, and merchants from a listing are not written to
        // the cache.
        return api.merchants(ParserQueryParameters.parse(filter)).map(new Func1<ResourcePageEntity<MerchantEntity>, List<MerchantEntity>>() {
            @Override
            public List<MerchantEntity> call(ResourcePageEntity<MerchantEntity> merchantEntityResourcePageEntity) {
                return merchantEntityResourcePageEntity.items();
            }
        });
    }

    // Get single merchant by id from api, and cache it
    @Override
    public Observable<MerchantEntity> getMerchant(int merchantId) {
        // doOnNext stores the merchant before subscribers receive it. As a result, a later factory
        // create call for this id can pick the cache store while the cache is not expired.
        return api.merchant(merchantId).doOnNext(new Action1<MerchantEntity>() {
            @Override
            public void call(MerchantEntity merchant) {
                cache.putMerchant(merchant);
            }
        });
    }

    // Create merchant, cache it after response
    @Override
    public Observable<MerchantEntity> createMerchant(final MerchantEntity merchant) {
        return api.createMerchant(merchant)
                .flatMap(new Func1<ResultDataEntity<CreateMerchantResultEntity>, Observable<MerchantEntity>>() {
                    @Override
                    public Observable<MerchantEntity> call(ResultDataEntity<CreateMerchantResultEntity> merchantResultEntityResultDataEntity) {
                        // A successed flag alone is not enough: a null data body also ends in
                        // RequestNotSuccessedException, so the caller's entity is emitted only
                        // after the server's values are copied in.
                        if (merchantResultEntityResultDataEntity.successed() && merchantResultEntityResultDataEntity.data() != null) {
                            // The caller's own entity is changed in place with the server's id,
                            // name and status, so the instance passed to createMerchant is altered
                            // too.
                            merchant.setId(merchantResultEntityResultDataEntity.data().id());
                            merchant.setName(merchantResultEntityResultDataEntity.data().name());
                            merchant.setStatus(merchantResultEntityResultDataEntity.data().status());
                            return Observable.just(merchant);
                        }
                        return Observable.error(new RequestNotSuccessedException());
                    }
                }).doOnNext(new Action1<MerchantEntity>() {
                    @Override
                    public void call(MerchantEntity merchant) {
                        cache.putMerchant(merchant);
                    }
                });
    }

    // Update merchant, cache it after update
    @Override
    public Observable<MerchantEntity> updateMerchant(final MerchantEntity merchant) {
        // Only simpleEntity() is sent to the API. The full local entity is then emitted and
        // cached, and the Response body is not read.
        return api.updateMerchant(merchant.simpleEntity())
                .map(new Func1<Response, MerchantEntity>() {
                    @Override
                    public MerchantEntity call(Response response) {
                        return merchant;
                    }
                })
                .doOnNext(new Action1<MerchantEntity>() {
                    @Override
                    public void call(MerchantEntity merchant) {
                        cache.putMerchant(merchant);
                    }
                });
    }

    // Get single merchant summary
    @Override
    public Observable<MerchantSummaryEntity> getMerchantSummary(int merchantId) {
        // Unwraps the summary from its result wrapper. Summaries are not cached.
        return api.summary(merchantId).map(new Func1<ResultSummaryEntity, MerchantSummaryEntity>() {
            @Override
            public MerchantSummaryEntity call(ResultSummaryEntity resultSummaryEntity) {
                return resultSummaryEntity.summary();
            }
        });
    }

    @Override
    public Observable<MarketSmartEntity> getMerchantMarketSmart(int merchantId) {
        // Passes the API observable through unchanged, with no cache write.
        return api.marketSmart(merchantId);
    }

    @Override
    public Observable<Boolean> sendRewardy(RewardyEntity rewardy) {
        return api.sendRewardy(rewardy);
    }

    @Override
    public Observable<ContactEntity> getContact(int entityId, EntityTypes.EntityType entityType, int contactId, EntityTypes.EntityType contactType) {
        // Converts both enum types to their getValue form for the request and emits the wrapper's
        // data() as is.
        return api.contact(entityId, entityType.getValue(), contactId, contactType.getValue()).map(new Func1<ResultDataEntity<ContactEntity>, ContactEntity>() {
            @Override
            public ContactEntity call(ResultDataEntity<ContactEntity> contactEntityResultDataEntity) {
                return contactEntityResultDataEntity.data();
            }
        });
    }

    @Override
    public Observable<ContactEntity> getContact(int contactId) {
        return api.contact(contactId);
    }

    @Override
    public Observable<ContactEntity> createContact(final ContactEntity contact) {
        return api.createContact(contact).flatMap(new Func1<ResultDataEntity<Integer>, Observable<ContactEntity>>() {
            @Override
            public Observable<ContactEntity> call(ResultDataEntity<Integer> integerResultDataEntity) {
                // On success, the id from data() is set on the caller's contact and that same
                // instance is emitted. Otherwise the stream fails with
                // RequestNotSuccessedException. Contacts are never cached.
                if (integerResultDataEntity.successed()) {
                    contact.setId(integerResultDataEntity.data());
                    return Observable.just(contact);
                }
                return Observable.error(new RequestNotSuccessedException());
            }
        });
    }

    @Override
    public Observable<ContactEntity> updateContact(final ContactEntity contact) {
        // Emits the contact instance that was sent, whatever the Response contains. removeContact
        // below follows the same pattern.
        return api.updateContact(contact).map(new Func1<Response, ContactEntity>() {
            @Override
            public ContactEntity call(Response response) {
                return contact;
            }
        });
    }

    @Override
    public Observable<ContactEntity> removeContact(final ContactEntity contact) {
        return api.removeContact(contact).map(new Func1<Response, ContactEntity>() {
            @Override
            public ContactEntity call(Response response) {
                return contact;
            }
        });
    }

    @Override
    public Observable<MerchantEntity> updateStatus(final MerchantEntity merchantEntity) {
        // Emits the entity unchanged. A cached copy of the merchant takes the new status, so the
        // cache store doesn't serve the old one; the rest of the cached copy stays as it was.
        return api.updateStatus(merchantEntity).map(new Func1<Response, MerchantEntity>() {
            @Override
            public MerchantEntity call(Response response) {
                return merchantEntity;
            }
        }).doOnNext(new Action1<MerchantEntity>() {
            @Override
            public void call(MerchantEntity merchant) {
                if (cache.isMerchantCached(merchant.id())) {
                    // toBlocking().first() waits on the cache observable inside the API stream's
                    // callback. This line is reached only after isMerchantCached reports the id,
                    // since first() fails with an error on an empty observable.
                    MerchantEntity cached = cache.getMerchant(merchant.id()).toBlocking().first();
                    cached.setStatus(merchant.status());
                    cache.putMerchant(cached);
                }
            }
        });
    }
}
