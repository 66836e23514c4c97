/*
 * Total view model whose title swaps each "Accumulative" for "Total", so "Accumulative Sales"
 * becomes "Total Sales". escapeNull is applied before the replace.
 */
package com.welrador.denovo.ui.reports;

import com.welrador.denovo.domain.reports.model.ReportField;
import com.welrador.denovo.utils.StringUtils;

public class ReportTotalReplacedViewModel extends ReportTotalViewModel {

    public ReportTotalReplacedViewModel(ReportField field) {
        super(field);
    }

    @Override
    public String getTitle() {
        return StringUtils.escapeNull(super.getTitle()).replace("Accumulative", "Total");
    }
}
