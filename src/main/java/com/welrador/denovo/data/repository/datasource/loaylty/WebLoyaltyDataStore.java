/*
 * Network-backed loyalty store that forwards to ILoyaltyApi. The filter is flattened into query
 * parameters by ParserQueryParameters before the call, and a paged response is reduced to its item
 * list.
 */
package com.welrador.denovo.data.repository.datasource.loaylty;

import com.welrador.denovo.data.ParserQueryParameters;
import com.welrador.denovo.data.cache.ILoyaltyCache;
import com.welrador.denovo.data.entity.LoyaltyAccountEntity;
import com.welrador.denovo.data.entity.LoyaltyEntity;
import com.welrador.denovo.data.entity.ResourcePageEntity;
import com.welrador.denovo.data.network.ILoyaltyApi;
import com.welrador.denovo.domain.models.filter.LoyaltyFilter;

import java.util.List;

import rx.Observable;

public class WebLoyaltyDataStore implements ILoyaltyDataStore {
    private final ILoyaltyApi api;
    private final ILoyaltyCache cache;

    public WebLoyaltyDataStore(ILoyaltyApi api, ILoyaltyCache cache) {
        this.api = api;
        this.cache = cache;
    }

    /**
     * Only the items of the ResourcePageEntity are emitted; the rest of the page wrapper is
     * dropped here.
     */
    @Override
    public Observable<List<LoyaltyEntity>> getLoyalties(LoyaltyFilter filter) {
        return api.loyalties(ParserQueryParameters.parse(filter)).map(ResourcePageEntity::items);
    }

    /**
     * Passes type and number straight through and emits a list, so one lookup can yield several
     * accounts or an empty list.
     */
    @Override
    public Observable<List<LoyaltyAccountEntity>> getLoyalty(String type, String number) {
        return api.loyalty(type, number);
    }
}
