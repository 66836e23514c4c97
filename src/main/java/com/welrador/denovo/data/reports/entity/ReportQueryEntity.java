package com.welrador.denovo.data.reports.entity;

import java.util.Date;
import java.util.List;

/**
 * JSON body of every report request. A null merchant id or location list is left out, so the
 * backend reports over everything the user may see.
 */
public class ReportQueryEntity {
    Date currentDate;
    int period;
    Integer merchantId;
    List<Integer> locations;

    public void setCurrentDate(Date currentDate) {
        this.currentDate = currentDate;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setLocations(List<Integer> locations) {
        this.locations = locations;
    }
}
