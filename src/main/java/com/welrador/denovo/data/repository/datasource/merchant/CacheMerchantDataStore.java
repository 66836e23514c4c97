/*
 * Implements the merchant data store contract on top of the injected merchants cache instead of
 * the network. MerchantDataStoreFactory.create returns an instance only when the cache is not
 * expired and already holds the requested merchant id, so getMerchant here reads an entry the
 * cache has. The store holds no state beyond the cache reference. The factory hands that same
 * cache to WebMerchantDataStore, whose putMerchant calls fill the entries this store later reads.
 */
package com.welrador.denovo.data.repository.datasource.merchant;

import com.welrador.denovo.data.cache.IMerchantsCache;
import com.welrador.denovo.data.entity.ContactEntity;
import com.welrador.denovo.data.entity.EntityTypes;
import com.welrador.denovo.data.entity.MarketSmartEntity;
import com.welrador.denovo.data.entity.MerchantEntity;
import com.welrador.denovo.data.entity.MerchantSummaryEntity;
import com.welrador.denovo.data.entity.RewardyEntity;
import com.welrador.denovo.data.exception.MethodNotImplementation;
import com.welrador.denovo.domain.models.filter.MerchantsFilter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CacheMerchantDataStore implements IMerchantDataStore {
    /**
     * The same cache object the factory checked with isExpired and isMerchantCached before
     * building this store.
     */
    private final IMerchantsCache cache;

    @Inject
    public CacheMerchantDataStore(IMerchantsCache cache) {
        this.cache = cache;
    }

    @Override
    public Observable<List<MerchantEntity>> getMerchants(MerchantsFilter filter) {
        throw new MethodNotImplementation();
    }

    @Override
    public Observable<MerchantEntity> getMerchant(int merchantId) {
        // Delegates to the cache observable with no network call. Through
        // MerchantDataStoreFactory.create, this store only exists once the merchant id has passed
        // the factory's freshness and presence checks.
        return cache.getMerchant(merchantId);
    }

    @Override
    public Observable<MerchantEntity> createMerchant(MerchantEntity merchant) {
        throw new MethodNotImplementation();
    }

    @Override
    public Observable<MerchantEntity> updateMerchant(MerchantEntity merchant) {
        throw new MethodNotImplementation();
    }

    @Override
    public Observable<MerchantEntity> updateStatus(MerchantEntity merchant) {
        throw new MethodNotImplementation();
    }

    @Override
    public Observable<ContactEntity> createContact(ContactEntity contact) {
        return null;
    }

    @Override
    public Observable<ContactEntity> getContact(int contactId) {
        return null;
    }

    @Override
    public Observable<ContactEntity> getContact(int merchantId, EntityTypes.EntityType merchantEntityType, int entityId, EntityTypes.EntityType entityType) {
        return null;
    }

    @Override
    public Observable<MarketSmartEntity> getMerchantMarketSmart(int merchantId) {
        return null;
    }

    @Override
    public Observable<MerchantSummaryEntity> getMerchantSummary(int merchantId) {
        return null;
    }

    @Override
    public Observable<ContactEntity> removeContact(ContactEntity contact) {
        return null;
    }

    @Override
    public Observable<Boolean> sendRewardy(RewardyEntity rewardy) {
        return null;
    }

    @Override
    public Observable<ContactEntity> updateContact(ContactEntity contact) {
        return null;
    }
}
