/*
 * Adds merchant and company name filters, each annotated with a 20 maxLength, to the shared paging
 * fields.
 */
package com.welrador.denovo.domain.models.filter;

import androidx.annotation.Nullable;

import com.welrador.denovo.domain.annotations.QueryParameter;

public class MerchantsFilter extends BaseFilter {

    @QueryParameter(name = "merchantName", maxLength = 20)
    private @Nullable String merchantName;
    @QueryParameter(name = "companyName", maxLength = 20)
    private @Nullable String companyName;

    @Nullable
    public String merchantName() {
        return merchantName;
    }

    public void setMerchantName(@Nullable String merchantName) {
        this.merchantName = merchantName;
    }

    @Override
    public String toString() {
        // Prints only the two name fields; skip, take, orderBy and desc from BaseFilter are left
        // out.
        return "MerchantsFilter{" +
                "merchantName='" + merchantName + '\'' +
                ", companyName='" + companyName + '\'' +
                '}';
    }
}
