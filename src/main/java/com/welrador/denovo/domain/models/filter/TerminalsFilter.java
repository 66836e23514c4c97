/*
 * Filters terminals by tpn, merchant name and company name on top of the shared paging fields,
 * none with a length bound, and also carries a location id.
 */
package com.welrador.denovo.domain.models.filter;

import androidx.annotation.Nullable;

import com.welrador.denovo.domain.annotations.QueryParameter;

import java.io.Serializable;

public class TerminalsFilter extends BaseFilter implements Serializable {
    @QueryParameter(name = "tpn")
    private @Nullable String tpn;
    @QueryParameter(name = "merchantName")
    private @Nullable String merchantName;
    @QueryParameter(name = "companyName")
    private @Nullable String companyName;

    /**
     * Unannotated, so unlike the three text fields it has no QueryParameter name.
     */
    private Integer locationId;


    @Nullable
    public String tpn() {
        return tpn;
    }

    public void setTpn(@Nullable String tpn) {
        this.tpn = tpn;
    }

    @Nullable
    public String merchantName() {
        return merchantName;
    }

    public void setMerchantName(@Nullable String merchantName) {
        this.merchantName = merchantName;
    }

    @Nullable
    public String companyName() {
        return companyName;
    }

    public void setCompanyName(@Nullable String companyName) {
        this.companyName = companyName;
    }

    public Integer getLocationId() {
        return locationId;
    }

    /**
     * Returns this, unlike the void setters, so a filter can be built and scoped in one
     * expression, as in new TerminalsFilter().setLocationId(5).
     */
    public TerminalsFilter setLocationId(Integer locationId) {
        this.locationId = locationId;
        return this;
    }

    @Override
    public String toString() {
        // Prints locationId with the text fields, but none of the BaseFilter paging values.
        return "TerminalsFilter{" +
                "tpn='" + tpn + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", companyName='" + companyName + '\'' +
                ", locationId=" + locationId +
                '}';
    }
}
