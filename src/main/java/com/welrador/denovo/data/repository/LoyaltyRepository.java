/*
 * Serves loyalty data by asking the store factory for its web data source on every call and
 * mapping what that source emits into domain models. Nothing is cached in this class, and both
 * methods follow the same fetch-then-map path.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.entity.mapper.LoyaltyEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.loaylty.LoyaltyDataStoreFactory;
import com.welrador.denovo.domain.models.Loyalty;
import com.welrador.denovo.domain.models.LoyaltyAccount;
import com.welrador.denovo.domain.models.filter.LoyaltyFilter;
import com.welrador.denovo.domain.repository.ILoyaltyRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * {@link ILoyaltyRepository} reading loyalty programmes and accounts from the web data source.
 */
public class LoyaltyRepository implements ILoyaltyRepository {

    private final LoyaltyDataStoreFactory loyaltyDataStoreFactory;
    private final LoyaltyEntityDataMapper loyaltyEntityDataMapper;

    @Inject
    public LoyaltyRepository(LoyaltyDataStoreFactory loyaltyDataStoreFactory, LoyaltyEntityDataMapper loyaltyEntityDataMapper) {
        this.loyaltyDataStoreFactory = loyaltyDataStoreFactory;
        this.loyaltyEntityDataMapper = loyaltyEntityDataMapper;
    }

    @Override
    public Observable<List<LoyaltyAccount>> getLoyalty(String tpn, String term) {
        // tpn and term go to the data source unchanged; errors from it pass through map to the
        // subscriber without conversion.
        return loyaltyDataStoreFactory.createWebDataSource().getLoyalty(tpn, term)
                .map(loyaltyEntityDataMapper::transformToLoayltyAccount);
    }

    @Override
    public Observable<List<Loyalty>> getLoyalties(LoyaltyFilter filter) {
        // The filter is forwarded as is, and the mapper converts each emission into a list of
        // Loyalty models.
        return loyaltyDataStoreFactory.createWebDataSource().getLoyalties(filter)
                .map(loyaltyEntityDataMapper::transformToLoyalty);
    }
}
