/*
 * Turns a report period and a date into a display label: toString gives the full label and
 * toLegendName a shorter one. Both switch on the period, build an English-month SimpleDateFormat
 * on each call, and return an empty string for any period without a case. The period must be
 * non-null, since switching on null throws NullPointerException.
 */
package com.welrador.denovo.pos;

import com.welrador.denovo.domain.reports.model.ReportQuery.Period;
import com.welrador.denovo.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReportPeriodFormatter {

    private final Period period;
    private final Date date;

    public ReportPeriodFormatter(Period period, Date date) {
        this.period = period;
        this.date = date;
    }

    @Override
    public String toString() {
        String result = "";
        switch(period) {
            case Day: {
                // Day of the month, abbreviated English month name and four-digit year, separated
                // by commas.
                result = new SimpleDateFormat("dd, MMM, yyyy", Locale.ENGLISH).format(this.date);
            } break;

            case Week: {
                SimpleDateFormat dateformatter = new SimpleDateFormat("MM/dd", Locale.ENGLISH);

                // The end is one week after the date minus one day, giving a seven-day range that
                // counts the date itself as day one. The date is used as given and is not moved to
                // a week start.
                Date weekend = DateUtils.addDays(
                        DateUtils.addWeeks(this.date, 1), -1);

                // The default locale only affects the join, since both parts are already formatted
                // text.
                result = String.format(Locale.getDefault(),
                        "%s-%s",
                        dateformatter.format(this.date), dateformatter.format(weekend));
            } break;

            case Month: {
                result = new SimpleDateFormat("MMM, yyyy", Locale.ENGLISH).format(this.date);
            } break;


            case Year: {
                result = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(this.date);
            } break;

            default:
                break;
        }
        return result;
    }

    public String toLegendName() {
        String result = "";
        switch(period) {
            case Day: {
                // Only the two-digit day of the month.
                result = new SimpleDateFormat("dd", Locale.ENGLISH).format(this.date);
            } break;

            case Week: {
                SimpleDateFormat dateformatter = new SimpleDateFormat("MM/dd", Locale.ENGLISH);

                // The start and end dates are both counted from nearestWeek(date).
                Date weekstart = DateUtils.nearestWeek(this.date);

                Date weekend = DateUtils.addDays(
                        DateUtils.addWeeks(weekstart, 1), -1);

                result = String.format(Locale.getDefault(),
                        "%s-%s",
                        dateformatter.format(weekstart), dateformatter.format(weekend));
            } break;

            case Month: {
                // Only the month name of nearestMonth(date), without the year.
                result = new SimpleDateFormat("MMM", Locale.ENGLISH).format(
                        DateUtils.nearestMonth(this.date));
            } break;


            case Year: {
                result = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(this.date);
            } break;

            default:
                break;
        }
        return result;
    }
}
