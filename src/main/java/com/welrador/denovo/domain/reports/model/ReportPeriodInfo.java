/*
 * Mutable holder of the period fields, all null until set. It makes no checks, so the three dates
 * are not forced into order.
 */
package com.welrador.denovo.domain.reports.model;

import java.util.Date;

/**
 * The period a report covers: its title, first, current and last dates and the number of period
 * units in it.
 */
public class ReportPeriodInfo {
    private String name;
    /**
     * The Date setters and getters store and return the same object, so changing a returned Date
     * also changes this period.
     */
    private Date firstDate;
    private Date currentDate;
    private Date lastDate;
    /**
     * Integer, so an unset count reads as null rather than 0.
     */
    private Integer periods;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getFirstDate() {
        return firstDate;
    }

    public void setFirstDate(Date firstDate) {
        this.firstDate = firstDate;
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(Date currentDate) {
        this.currentDate = currentDate;
    }

    public Date getLastDate() {
        return lastDate;
    }

    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }

    public Integer getPeriods() {
        return periods;
    }

    public void setPeriods(Integer periods) {
        this.periods = periods;
    }
}
