/*
 * Read-only period description filled from JSON: a name, three dates and a period count, exposed
 * only through getters.
 */
package com.welrador.denovo.data.reports.entity;

import java.util.Date;

/**
 * Period of a report response ("periodInfo"). Keys equal the field names.
 */
public class ReportPeriodInfoEntity {
    String name;
    Date firstDate;
    Date currentDate;
    Date lastDate;
    /**
     * Boxed count, so an absent value gives null.
     */
    Integer periods;

    public String getName() {
        return name;
    }

    public Date getFirstDate() {
        return firstDate;
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    public Date getLastDate() {
        return lastDate;
    }

    public Integer getPeriods() {
        return periods;
    }
}
