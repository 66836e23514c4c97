/*
 * Wraps one ReportField and turns it into display text. The title and order come straight from the
 * field. The value is formatted by the field's type: Amount through DollarPriceFormat, Int through
 * a US decimal formatter, and any other type through String.valueOf.
 */
package com.welrador.denovo.ui.reports;

import com.welrador.denovo.domain.reports.model.ReportField;
import com.welrador.denovo.ui.IDecimalFormatter;
import com.welrador.denovo.ui.USDecimalFormatter;
import com.welrador.denovo.ui.model.DollarPriceFormat;

public class ReportTotalViewModel {

    private final ReportField field;

    private final IDecimalFormatter decimalFormatter = new USDecimalFormatter();

    public ReportTotalViewModel(ReportField field) {
        this.field = field;
    }

    public String getTitle() {
        return field.getName();
    }

    public String getValue() {
        if (field.getType() == ReportField.Type.Amount) {
            // The value is cast to double here, so an Amount field must hold a number of that
            // kind.
            return new DollarPriceFormat().toString((double)field.getValue());
        } else if (field.getType() == ReportField.Type.Int) {
            // Int values are cast to int and widened to long before formatting.
            long value = (long)((int)field.getValue());
            return decimalFormatter.format(value);
        } else {
            return String.valueOf(field.getValue());
        }
    }

    public ReportField getField() {
        return field;
    }

    public int getOrder() {
        return field.getOrder();
    }
}
