/*
 * Converts loyalty records and their accounts from the entity form into domain objects; only that
 * direction is present. Single-item methods copy fields one to one, and each collection overload
 * calls its single-item version per element in iteration order, which is how a loyalty's account
 * list is built.
 */
package com.welrador.denovo.data.entity.mapper;

import com.welrador.denovo.data.entity.LoyaltyAccountEntity;
import com.welrador.denovo.data.entity.LoyaltyEntity;
import com.welrador.denovo.domain.models.Loyalty;
import com.welrador.denovo.domain.models.LoyaltyAccount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class LoyaltyEntityDataMapper {

    /**
     * Constructs a {@link LoyaltyEntityDataMapper}.
     */
    @Inject
    public LoyaltyEntityDataMapper() {}

    public Loyalty transformToLoyalty(LoyaltyEntity entity) {
        Loyalty loyalty = new Loyalty();

        loyalty.setTpn(entity.tpn());
        loyalty.setPhone(entity.phone());
        loyalty.setDemo(entity.demo());
        loyalty.setTotal(entity.total());
        loyalty.setRewards(entity.rewards());
        loyalty.setDate(entity.date());

        // A null account list leaves the domain accounts unset rather than empty.
        if (entity.accounts() != null)
            loyalty.setAccounts(transformToLoayltyAccount(entity.accounts()));

        return loyalty;
    }

    public List<Loyalty> transformToLoyalty(Collection<LoyaltyEntity> entities) {
        List<Loyalty> list = new ArrayList<>();

        for (LoyaltyEntity entity : entities) {
            list.add(transformToLoyalty(entity));
        }

        return list;
    }

    public LoyaltyAccount transformToLoayltyAccount(LoyaltyAccountEntity entity) {
        return new LoyaltyAccount(
                entity.account(),
                entity.name());
    }

    /**
     * One account per entity, in iteration order; an empty collection gives an empty list.
     */
    public List<LoyaltyAccount> transformToLoayltyAccount(Collection<LoyaltyAccountEntity> entities) {
        List<LoyaltyAccount> accounts = new ArrayList<>();

        for (LoyaltyAccountEntity accountEntity : entities) {
            accounts.add(transformToLoayltyAccount(accountEntity));
        }

        return accounts;
    }
}
