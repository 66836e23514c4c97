/*
 * Converts loyalty domain objects into UI view models: Loyalty records become LoyaltyViewModel and
 * LoyaltyAccount records become LoyaltyAccountViewModel. The mapper holds no state, and each list
 * overload maps elements one by one through its single-item method.
 */
package com.welrador.denovo.ui.model.mapper;

import com.welrador.denovo.domain.models.Loyalty;
import com.welrador.denovo.domain.models.LoyaltyAccount;
import com.welrador.denovo.ui.model.LoyaltyAccountViewModel;
import com.welrador.denovo.ui.model.LoyaltyViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class LoyaltyDomainMapper {

    @Inject
    public LoyaltyDomainMapper() {
    }

    public LoyaltyViewModel transformToLoyaltyViewModel(Loyalty model) {
        // The tpn and phone go into the constructor, while total and rewards are set afterwards as
        // plain text.
        LoyaltyViewModel vm = new LoyaltyViewModel(model.tpn(), model.phone());
        // String.valueOf applies no formatting, so there is no currency sign, grouping or padding.
        vm.setTotal(String.valueOf(model.total()));
        vm.setRewards(String.valueOf(model.rewards()));
        return vm;
    }

    public List<LoyaltyViewModel> transformToLoyaltyViewModel(Collection<Loyalty> models) {
        List<LoyaltyViewModel> viewModels = new ArrayList<>();
        for (Loyalty model : models)
            viewModels.add(transformToLoyaltyViewModel(model));
        return viewModels;
    }

    public LoyaltyAccountViewModel transformToLoyaltyAccountViewModel(LoyaltyAccount model) {
        return new LoyaltyAccountViewModel(model.account(), model.name());
    }

    public List<LoyaltyAccountViewModel> transformToLoyaltyAccountViewModel(Collection<LoyaltyAccount> models) {
        List<LoyaltyAccountViewModel> viewModels = new ArrayList<>();
        for (LoyaltyAccount model : models)
            viewModels.add(transformToLoyaltyAccountViewModel(model));
        return viewModels;
    }

}
