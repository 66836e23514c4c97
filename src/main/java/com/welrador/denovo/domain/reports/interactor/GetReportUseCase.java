/*
 * Builds the observable that loads a report for the current user. It first scopes the query by the
 * user's role, writing a merchant id into the query object, or fails with NotGrantedException when
 * no role applies. It then picks repository calls by the query's type. Single-report types pass
 * straight through, while the summary types zip several reports and append their charts to the
 * summary report. The merchant id is set on the shared query before any repository call, so every
 * source in a zip sees the same filter.
 */
package com.welrador.denovo.domain.reports.interactor;

import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.domain.reports.IReportRepository;
import com.welrador.denovo.domain.reports.model.GetReportQuery;
import com.welrador.denovo.domain.reports.model.Report;
import com.welrador.denovo.ui.exception.NotGrantedException;

import javax.inject.Inject;

import rx.Observable;

public class GetReportUseCase extends ExtendUseCase<GetReportQuery, Report> {

    private final IReportRepository repository;
    private final IUserService userService;


    @Inject
    public GetReportUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IErrorHandlerService errorHandlerService, IReportRepository repository, IUserService userService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.repository = repository;
        this.userService = userService;
    }

    @Override
    protected Observable<Report> buildUseCaseObservable(GetReportQuery query) {

        // merchant mode
        if (userService.isUserMerchant()) {
            // The merchant-user case is checked first, so the user's own merchant id wins even
            // when merchant or manager mode is also set.
            query.setMerchantId(userService.user().merchantId());
        } else if (userService.isMerchantMode()) {
            // In merchant mode the id comes from the currently selected merchant rather than from
            // the user.
            query.setMerchantId(userService.getMerchant().id());
        } else if (userService.isManagerMode()) {
            // manager mode: no merchant filter
        }else{
            // Returned rather than thrown, so the denial is delivered as the observable's error
            // event instead of escaping this method.
            return Observable.error(new NotGrantedException(AccessGrant.ViewReports));
        }

        switch (query.getType()) {

            case ManagerSummary: {
                // Zip takes one item from each of the six sources and combines them. Charts are
                // appended to the summary in the order card1, payment type, locations, terminals,
                // merchants. For example, a summary holding 2 charts plus a card1 report with 3
                // gives 5 before the rest are added.
                return Observable.zip(
                        repository.getReportSummary(query),
                        repository.getReportCard1(query),
                        repository.getReportPaymentType(query),
                        repository.getReportLocations(query),
                        repository.getReportTerminals(query),
                        repository.getReportMerchants(query),
                        (summary, card1, paymentType, locations, terminals, merchants) -> {

                            // A missing summary makes the whole result null, which the flatMap
                            // below turns into an error. Any other missing report is only skipped.
                            if (summary == null) return null;

                            // addCharts appends to the summary's own chart list, so that list must
                            // already be non-null.
                            if (card1 != null) summary.addCharts(card1.getCharts());
                            if (paymentType != null) summary.addCharts(paymentType.getCharts());

                            if (locations != null) summary.addCharts(locations.getCharts());

                            if (terminals != null) summary.addCharts(terminals.getCharts());

                            if (merchants != null) summary.addCharts(merchants.getCharts());

                            return summary;
                        }).flatMap(report -> {

                            // Turns the combiner's null result into an error, because returning
                            // null is the only way the combiner can signal a missing summary.
                            if (report == null) return Observable.error(new Exception("Not loading report"));

                            return Observable.just(report);
                        });
            }

            case Summary:
                return repository.getReportSummary(query);

            case SummaryFull: {
                // Same as ManagerSummary without the merchants report, so five sources are zipped.
                return Observable.zip(
                        repository.getReportSummary(query),
                        repository.getReportCard1(query),
                        repository.getReportPaymentType(query),
                        repository.getReportLocations(query),
                        repository.getReportTerminals(query),
                        (summary, card1, paymentType, locations, terminals) -> {

                            if (summary == null) return null;

                            if (card1 != null) summary.addCharts(card1.getCharts());
                            if (paymentType != null) summary.addCharts(paymentType.getCharts());
                            if (locations != null) summary.addCharts(locations.getCharts());
                            if (terminals != null) summary.addCharts(terminals.getCharts());

                            return summary;
                        }).flatMap(report -> {

                            if (report == null) return Observable.error(new Exception("Not loading report"));

                            return Observable.just(report);
                        });
            }
            case Card1:
                return repository.getReportCard1(query);

            case Terminals:
                return repository.getReportTerminals(query);

            case Locations:
                return repository.getReportLocations(query);

            case PaymentType:
                return repository.getReportPaymentType(query);

            case Merchants:
                return repository.getReportMerchants(query);
        }

        // Reached for any type not listed in the switch, which falls back to the plain summary.
        return repository.getReportSummary(query);
    }
}
