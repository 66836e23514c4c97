/*
 * Edits a Rewardy business profile for display. String getters pass model values through
 * StringUtils.escapeNull, and setters write directly into the wrapped model. The constructor
 * derives the address from the model's location address, so building this view model changes the
 * model.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.domain.models.Rewardy;
import com.welrador.denovo.utils.StringUtils;

public class RewardyViewModel {

    private final Context context;
    private final Rewardy model;

    /**
     * Constructing this object replaces whatever address the model held: with a location address
     * it becomes LocationAddressViewModel.fullAddress(), otherwise it becomes "".
     */
    public RewardyViewModel(Context context, Rewardy rewardy) {
        this.context = context;
        this.model = rewardy;
        if (model.locationAddress() != null) {
            // The Context is needed here only to build the LocationAddressViewModel that formats
            // the full address.
            setAddress(new LocationAddressViewModel(context, model.locationAddress()).fullAddress());
        } else {
            setAddress("");
        }
    }

    public String businessName() {
        return StringUtils.escapeNull(this.model.businessName());
    }

    public void setBusinessName(String businessName) {
        model.setBusinessName(businessName);
    }

    public String address() {
        return StringUtils.escapeNull(this.model.address());
    }

    public void setAddress(String address) {
        model.setAddress(address);
    }

    public String phone() {
        return StringUtils.escapeNull(model.phone());
    }

    public void setPhone(String phone) {
        model.setPhone(phone);
    }

    public String email() {
        return StringUtils.escapeNull(model.email());
    }

    public void setEmail(String email) {
        model.setEmail(email);

    }

    public String businessWebsite() {
        return StringUtils.escapeNull(model.businessWebsite());
    }

    public void setBusinessWebsite(String businessWebsite) {
        model.setBusinessWebsite(businessWebsite);
    }

    public String businessFacebookPage() {
        return StringUtils.escapeNull(model.businessFacebookPage());
    }

    public void setBusinessFacebookPage(String businessFacebookPage) {
        model.setBusinessFacebookPage(businessFacebookPage);
    }

    public String businessCategory() {
        return StringUtils.escapeNull(model.businessCategory());
    }

    public void setBusinessCategory(String businessCategory) {
        model.setBusinessCategory(businessCategory);
    }

    /**
     * The loyalty and prepaid factors are kept as strings here, with no numeric parsing, so any
     * validation has to happen elsewhere.
     */
    public String loyaltyFactor() {
        return StringUtils.escapeNull(model.loyaltyFactor());
    }

    public void setLoyaltyFactor(String loyaltyFactor) {
        model.setLoyaltyFactor(loyaltyFactor);
    }

    public String prepaidFactor() {
        return StringUtils.escapeNull(model.prepaidFactor());
    }

    public void setPrepaidFactor(String prepaidFactor) {
        model.setPrepaidFactor(prepaidFactor);
    }

    public Rewardy model() {
        return model;
    }
}
