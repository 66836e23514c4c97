/*
 * Contract for a merchant cache keyed by an integer merchant id, with an Observable read, a put, a
 * presence check, expiry and clearing.
 */
package com.welrador.denovo.data.cache;

import com.welrador.denovo.data.entity.MerchantEntity;

import rx.Observable;

public interface IMerchantsCache {
    Observable<MerchantEntity> getMerchant(int merchantId);

    void putMerchant(MerchantEntity merchant);

    boolean isMerchantCached(int merchantId);

    boolean isExpired();

    void clear();
}
