/*
 * Narrows loyalty lookups by tpn and phone on top of the shared paging fields, and also carries a
 * merchant id.
 */
package com.welrador.denovo.domain.models.filter;

import com.welrador.denovo.domain.annotations.QueryParameter;

import java.io.Serializable;

public class LoyaltyFilter extends BaseFilter implements Serializable {
    @QueryParameter(name = "tpn")
    String tpn;
    @QueryParameter(name = "phone")
    String phone;
    /**
     * Has no QueryParameter annotation, unlike tpn and phone, though it is package-private like
     * them.
     */
    Integer merchantId;

    public void setTpn(String tpn) {
        this.tpn = tpn;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String tpn() {
        return tpn;
    }

    public String phone() {
        return phone;
    }

    public Integer merchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }
}
