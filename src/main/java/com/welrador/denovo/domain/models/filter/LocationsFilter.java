/*
 * Adds merchant, location and company name filters, each given a 100 maxLength by its annotation,
 * to the shared paging fields. It is Serializable while BaseFilter is not. Java serialization
 * therefore writes only the three names; on deserialization BaseFilter's no-arg constructor runs,
 * so skip, take, orderBy and desc come back null and filterUpdated comes back false.
 */
package com.welrador.denovo.domain.models.filter;

import androidx.annotation.Nullable;

import com.welrador.denovo.domain.annotations.QueryParameter;

import java.io.Serializable;

public class LocationsFilter extends BaseFilter implements Serializable {
    @QueryParameter(name = "merchantName", maxLength = 100)
    private @Nullable String merchantName;
    @QueryParameter(name = "locationName", maxLength = 100)
    private @Nullable String locationName;
    @QueryParameter(name = "companyName", maxLength = 100)
    private @Nullable String companyName;

    @Nullable
    public String merchantName() {
        return merchantName;
    }

    public void setMerchantName(@Nullable String merchantName) {
        this.merchantName = merchantName;
    }

    @Nullable
    public String locationName() {
        return locationName;
    }

    public void setLocationName(@Nullable String locationName) {
        this.locationName = locationName;
    }

    @Nullable
    public String companyName() {
        return companyName;
    }

    public void setCompanyName(@Nullable String companyName) {
        this.companyName = companyName;
    }

    @Override
    public String toString() {
        // BaseFilter does not override toString, so the appended super.toString() yields Object's
        // class-name-and-hash form, not the paging values.
        return "LocationsFilter{" +
                "merchantName='" + merchantName + '\'' +
                ", locationName='" + locationName + '\'' +
                ", companyName='" + companyName + '\'' +
                "} " + super.toString();
    }
}
