/*
 * Declares asynchronous loyalty queries: accounts looked up by a tpn and a term string, and
 * loyalty records matched by a LoyaltyFilter, each emitted as a list.
 */
package com.welrador.denovo.domain.repository;

import com.welrador.denovo.domain.models.Loyalty;
import com.welrador.denovo.domain.models.LoyaltyAccount;
import com.welrador.denovo.domain.models.filter.LoyaltyFilter;

import java.util.List;

import rx.Observable;

public interface ILoyaltyRepository {
    Observable<List<LoyaltyAccount>> getLoyalty(String tpn, String term);

    Observable<List<Loyalty>> getLoyalties(LoyaltyFilter filter);
}
