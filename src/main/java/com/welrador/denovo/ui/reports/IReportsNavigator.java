/*
 * Navigation contract for report screens. It opens each report kind for a date and period, shows a
 * date picker whose result comes back through a callback, and stores or returns the shared period
 * state that report fragments compare on resume.
 */
package com.welrador.denovo.ui.reports;

import com.welrador.denovo.domain.reports.model.ReportQuery;
import com.welrador.denovo.ui.ICallbackModel;

import java.util.Date;

public interface IReportsNavigator {
    void showLocationsReport(Date date, ReportQuery.Period period);
    void showMerchantsReport(Date date, ReportQuery.Period period);
    void showTerminalsReport(Date date, ReportQuery.Period period);
    /**
     * ReportCardsFragment passes a row's legend name as terminalId.
     */
    void showTransactionsReport(Date date, ReportQuery.Period period, String terminalId);
    void showPaymentTypesReport(Date date, ReportQuery.Period period);
    void showCardsReport(Date date, ReportQuery.Period period);

    void showDatePicker(Date date, ICallbackModel<Date> callbackModel);

    void setPeriodState(Date date, ReportQuery.Period period);
    ReportPeriodState getPeriodState();
}
