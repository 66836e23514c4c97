/*
 * Decides which receipt and detail views a transaction report offers and supplies their content.
 * Receipt HTML is passed through StringUtils.escapeNull, and each ReportType gets a short label
 * for tabs or titles.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.domain.models.TransactionReport;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TransactionReportViewModel {
    public enum ReportType {
        MerchantReceipt,
        CustomerReceipt,
        TransactionDetails
    }

    private final Context context;
    private final TransactionReport model;

    public TransactionReportViewModel(Context context, TransactionReport transactionReport) {
        this.context = context;
        this.model = transactionReport;
    }

    public boolean isAvailableAtLeastOneReceipt() {
        return model.hasMerchantReceipt() || model.hasCustomerReceipt();
    }

    /**
     * Order is fixed: merchant receipt, then customer receipt, each only when present, then
     * TransactionDetails, which is always included. For example, with only a customer receipt the
     * list is [CustomerReceipt, TransactionDetails].
     */
    public List<ReportType> getAvailableReports() {
        List<ReportType> reports = new ArrayList<ReportType>();
        if (model.hasMerchantReceipt()) {
            reports.add(ReportType.MerchantReceipt);
        }
        if (model.hasCustomerReceipt()) {
            reports.add(ReportType.CustomerReceipt);
        }

        reports.add(ReportType.TransactionDetails);

        return reports;
    }

    public String merchantReceipt() {
        return StringUtils.escapeNull(model.getMerchantReceiptHtml());
    }

    public String customerReceipt() {
        return StringUtils.escapeNull(model.getCustomerReceiptHtml());
    }

    public String toReportTypeString(ReportType reportType) {
        // Switching on a null reportType throws NullPointerException; the default branch only
        // covers enum constants not listed here.
        switch (reportType) {
            case MerchantReceipt:
                return "Merchant";
            case CustomerReceipt:
                return "Customer";
            case TransactionDetails:
                return "Details";
            default:
                return "";
        }
    }
}
