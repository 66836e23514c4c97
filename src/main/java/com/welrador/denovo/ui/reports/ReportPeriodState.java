/*
 * Holds one immutable date and period pair so a newly chosen date or period can be checked against
 * the one already shown.
 */
package com.welrador.denovo.ui.reports;

import com.welrador.denovo.domain.reports.model.ReportQuery;
import com.welrador.denovo.utils.DateUtils;

import java.util.Date;

public class ReportPeriodState {

    private final Date date;
    private final ReportQuery.Period period;

    public ReportPeriodState(Date date, ReportQuery.Period period) {
        this.date = date;
        this.period = period;
    }

    public boolean isUpdated(Date anotherDate, ReportQuery.Period anotherPeriod) {
        // Periods are compared with ==; any other period counts as updated, and the same period
        // counts as updated only if DateUtils.isEqualDate says the dates differ.
        if (this.period == anotherPeriod) {
            return !DateUtils.isEqualDate(this.date, anotherDate);
        } else {
            return true;
        }
    }

    public Date getDate() {
        return date;
    }

    public ReportQuery.Period getPeriod() {
        return period;
    }
}
