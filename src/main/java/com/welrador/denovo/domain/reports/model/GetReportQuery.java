package com.welrador.denovo.domain.reports.model;

/**
 * A {@link ReportQuery} together with the kind of report to load; GetReportUseCase picks the
 * repository calls from the type.
 */
public class GetReportQuery extends ReportQuery {

    public enum Type {
        /** Summary with every breakdown chart, merchants included (staff). */
        ManagerSummary,
        Summary,
        /** Summary with card, payment type, location and terminal charts. */
        SummaryFull,
        Card1,
        PaymentType,
        Locations,
        Terminals,
        Merchants
    }

    private Type type;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
