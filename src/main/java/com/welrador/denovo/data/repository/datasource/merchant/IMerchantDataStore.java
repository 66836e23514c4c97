/*
 * Declares the merchant data source contract that both the cache store and the web store
 * implement, so MerchantDataStoreFactory can return either one behind a single type. Every
 * operation returns an RxJava 1 Observable, and results or failures reach the caller through it.
 * The contract covers merchant listing by filter, lookup, creation, updates and status changes,
 * contact handling, market-smart data, summaries and sending a rewardy.
 */
package com.welrador.denovo.data.repository.datasource.merchant;

import com.welrador.denovo.data.entity.ContactEntity;
import com.welrador.denovo.data.entity.EntityTypes;
import com.welrador.denovo.data.entity.MarketSmartEntity;
import com.welrador.denovo.data.entity.MerchantEntity;
import com.welrador.denovo.data.entity.MerchantSummaryEntity;
import com.welrador.denovo.data.entity.RewardyEntity;
import com.welrador.denovo.domain.models.filter.MerchantsFilter;

import java.util.List;

import rx.Observable;

public interface IMerchantDataStore {
    Observable<List<MerchantEntity>> getMerchants(MerchantsFilter filter);
    Observable<MerchantEntity> getMerchant(int merchantId);
    Observable<MerchantEntity> createMerchant(MerchantEntity merchant);
    Observable<MerchantEntity> updateMerchant(MerchantEntity merchant);
    Observable<MerchantEntity> updateStatus(MerchantEntity merchant);

    Observable<ContactEntity> createContact(ContactEntity contact);
    Observable<ContactEntity> getContact(int contactId);
    /**
     * The web store reads the first pair as the owning entity's id and type and the second pair as
     * the contact's id and type. It passes each type to the API through getValue.
     */
    Observable<ContactEntity> getContact(int merchantId, EntityTypes.EntityType merchantEntityType, int entityId, EntityTypes.EntityType entityType);

    Observable<MarketSmartEntity> getMerchantMarketSmart(int merchantId);

    Observable<MerchantSummaryEntity> getMerchantSummary(int merchantId);

    Observable<ContactEntity> removeContact(ContactEntity contact);
    Observable<Boolean> sendRewardy(RewardyEntity rewardy);

    Observable<ContactEntity> updateContact(ContactEntity contact);
}
