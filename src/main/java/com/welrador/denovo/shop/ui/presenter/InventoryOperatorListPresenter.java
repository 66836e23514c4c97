/*
 * Drives a screen where an operator is picked from a list and then confirmed by password.
 * initialize loads employees through GetOperatorsUseCase and gives the view a list of view models.
 * Depending on how many employees came back, the presenter waits for a tap, goes straight to
 * showing the single operator, or installs a placeholder operator. enterPassword runs
 * CheckOperatorPasswordUseCase and tells the view the operator passed only when the check emits
 * true and then completes. Each use case is guarded by isExecuting, and pause unsubscribes both.
 */
package com.welrador.denovo.shop.ui.presenter;

import com.annimon.stream.Stream;
import com.welrador.denovo.data.shop.interactors.CheckOperatorPasswordUseCase;
import com.welrador.denovo.data.shop.interactors.GetOperatorsUseCase;
import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.data.shop.models.EmployeeQueries;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.shop.ui.model.OperatorViewModel;
import com.welrador.denovo.shop.ui.view.IInventoryOperatorListView;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class InventoryOperatorListPresenter extends BasePresenter<IInventoryOperatorListView> implements Presenter {

    final GetOperatorsUseCase getOperatorsUseCase;
    final CheckOperatorPasswordUseCase checkOperatorPasswordUseCase;
    final IShopService shopService;

    @Inject
    public InventoryOperatorListPresenter(ILoggerService logger, GetOperatorsUseCase getOperatorsUseCase,
                                          CheckOperatorPasswordUseCase checkOperatorPasswordUseCase, IShopService shopService) {
        super(logger);

        this.getOperatorsUseCase = getOperatorsUseCase;
        this.checkOperatorPasswordUseCase = checkOperatorPasswordUseCase;
        this.shopService = shopService;
    }

    public void initialize() {
        // While a previous load is still running the call starts nothing new and does not show the
        // loading state again.
        if (!getOperatorsUseCase.isExecuting()) {
            getView().showLoading();

            getOperatorsUseCase.execute(new Subscriber<List<Employee>>() {
                @Override
                public void onCompleted() {
                    getView().hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Get operators failed");
                    getView().hideLoading();
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onNext(List<Employee> employeeList) {
                    // Null entries are dropped before each Employee is wrapped in an
                    // OperatorViewModel for the list.
                    List<OperatorViewModel> resultList = Stream.of(employeeList).withoutNulls().map(OperatorViewModel::new).toList();
                    getView().setOperators(resultList);

                    // The branch depends on the size of the list as received. With one employee
                    // the view goes straight to showing that operator, as if it had been tapped.
                    // With more than one, nothing further happens until the view calls
                    // selectOperator.
                    if (employeeList.size() == 1) {
                        selectOperator(new OperatorViewModel(employeeList.get(0)));
                    } else if (employeeList.size() == 0) {
                        // With no employees, a placeholder Employee built from -1, -1 and two
                        // empty strings becomes the shop's current operator. It is reported to the
                        // view as passed without any password check.
                        Employee defaultOperator = new Employee(-1, -1, "", "");
                        shopService.setOperator(defaultOperator);
                        getView().onPassedOperator(new OperatorViewModel(defaultOperator));
                    }
                }
            });
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        // resume is empty, so after a pause the list is only loaded again when initialize is
        // called.
        getOperatorsUseCase.unsubscribe();
        checkOperatorPasswordUseCase.unsubscribe();
    }

    @Override
    public void destroy() {

    }

    public void selectOperator(OperatorViewModel operatorViewModel) {
        getView().onShowOperator(operatorViewModel);
    }

    public void enterPassword(final OperatorViewModel operatorViewModel, String password) {
        if (!checkOperatorPasswordUseCase.isExecuting()) {
            getView().onStartPasswordChecking();

            checkOperatorPasswordUseCase.execute(new Subscriber<Boolean>() {
                // Holds the emitted result until onCompleted, because the view hears of success
                // only once the stream has finished. onError never reaches onPassedOperator.
                private boolean passed = false;

                @Override
                public void onCompleted() {
                    getView().onFinishPasswordChecking();
                    if (passed) {
                        getView().onPassedOperator(operatorViewModel);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Checking password failed");
                    getView().onFinishPasswordChecking();
                    showErrorMessageFromDefaultBundle(e);
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    // Boolean.TRUE.equals treats null the same as false, so either counts as a
                    // failed check. If several values arrive, the last one decides.
                    passed = Boolean.TRUE.equals(aBoolean);
                }
            }, new EmployeeQueries.CheckPassword(operatorViewModel.getModel(), password));
        }
    }

}
