/*
 * Contract for loyalty lookups: a filtered list of loyalty entities, and the accounts matching a
 * type and number, each delivered as an Observable.
 */
package com.welrador.denovo.data.repository.datasource.loaylty;

import com.welrador.denovo.data.entity.LoyaltyAccountEntity;
import com.welrador.denovo.data.entity.LoyaltyEntity;
import com.welrador.denovo.domain.models.filter.LoyaltyFilter;

import java.util.List;

import rx.Observable;

public interface ILoyaltyDataStore {
    Observable<List<LoyaltyEntity>> getLoyalties(LoyaltyFilter filter);

    Observable<List<LoyaltyAccountEntity>> getLoyalty(String type, String number);
}
