/*
 * Activity-scoped component for the merchant screens, from list and details through summary,
 * rewards and editing to the web and landing-order pages. It joins ActivityComponent with seven
 * fragment dependency interfaces, so one instance built with an ActivityModule and an
 * ApplicationComponent serves all of them.
 */
package com.welrador.denovo.di.components;

import android.app.Activity;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.components.fragments.EditMerchantFrComponent;
import com.welrador.denovo.di.components.fragments.LandingOrderFrComponent;
import com.welrador.denovo.di.components.fragments.MerchantDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.MerchantListFrComponent;
import com.welrador.denovo.di.components.fragments.MerchantRewardyFrComponent;
import com.welrador.denovo.di.components.fragments.MerchantSummaryFrComponent;
import com.welrador.denovo.di.components.fragments.WebFrComponent;
import com.welrador.denovo.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = ActivityModule.class
)
public interface MerchantsComponent extends ActivityComponent,
        MerchantListFrComponent.HasMerchantListFrDepends,
        MerchantDetailsFrComponent.HasMerchantDetailsFrDepends,
        MerchantSummaryFrComponent.HasMerchantSummaryFrDepends,
        MerchantRewardyFrComponent.HasMerchantRewardyFrDepends,
        EditMerchantFrComponent.HasEditMerchantFrDepends,
        WebFrComponent.HasWebFrDepends,
        LandingOrderFrComponent.HasLandingOrderFrDepends {

    @Override
    Activity activity();
}
