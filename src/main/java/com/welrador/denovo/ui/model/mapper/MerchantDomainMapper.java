/*
 * Creates merchant view models from domain objects: Merchant records become MerchantViewModel and
 * MerchantSummary records become MerchantSummaryViewModel, both built with the Context injected
 * here. The list overload maps each merchant through the single-item method and keeps order.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.MerchantSummary;
import com.welrador.denovo.ui.model.MerchantSummaryViewModel;
import com.welrador.denovo.ui.model.MerchantViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class MerchantDomainMapper {

    private Context context;

    @Inject
    public MerchantDomainMapper(Context context) {
        this.context = context;
    }

    public MerchantViewModel transformToMerchantViewModel(Merchant model) {
        return new MerchantViewModel(context, model);
    }

    public List<MerchantViewModel> transformToMerchantViewModel(Collection<Merchant> models) {
        List<MerchantViewModel> viewModels = new ArrayList<>();
        for (Merchant model : models)
            viewModels.add(transformToMerchantViewModel(model));
        return viewModels;
    }

    public MerchantSummaryViewModel transformToSummaryViewModel(MerchantSummary model) {
        // Summaries have no list overload, so callers convert them one at a time.
        return new MerchantSummaryViewModel(context, model);
    }
}
