package com.welrador.denovo.domain.reports.model;

import java.util.Date;
import java.util.List;

/**
 * What a report is asked for: the date inside the period, the period unit, and optionally the
 * merchant and locations to limit it to.
 */
public class ReportQuery {

    /**
     * Period unit of a report; getValue is the code sent to the backend.
     */
    public enum Period {
        Unknown(0),
        Day(1),
        Week(2),
        Month(3),
        Year(4);

        private final int value;

        Period(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Date currentDate;
    private Period period;
    private Integer merchantId;
    private List<Integer> locations;

    public Date getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(Date currentDate) {
        this.currentDate = currentDate;
    }

    public Period getPeriod() {
        return period;
    }

    public void setPeriod(Period period) {
        this.period = period;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public List<Integer> getLocations() {
        return locations;
    }
}
