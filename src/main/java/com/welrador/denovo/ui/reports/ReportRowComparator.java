/*
 * Orders ReportRows by one numeric field, largest first, such as sorting rows by "TotalAmount".
 */
package com.welrador.denovo.ui.reports;

import com.welrador.denovo.domain.reports.model.ReportRow;

import java.util.Comparator;

public class ReportRowComparator implements Comparator<ReportRow> {

    private final String key;

    public ReportRowComparator(String valueKey) {
        key = valueKey;
    }


    // Descending order by the numeric value of the field; non-numeric values count as 0
    @Override
    public int compare(ReportRow row1, ReportRow row2) {
        double value1 = (row1.getField(key).getValue() instanceof Number) ? ((Number) row1.getField(key).getValue()).doubleValue() : 0;
        double value2 = (row2.getField(key).getValue() instanceof Number) ? ((Number) row2.getField(key).getValue()).doubleValue() : 0;
        // The arguments are swapped: for values 5 and 12, Double.compare(12, 5) is positive, so
        // the row holding 12 sorts first.
        return Double.compare(value2, value1);
    }
}
