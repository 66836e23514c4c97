/*
 * Holds the cart parameters being edited (operator, table id and invoice id) and reports them to a
 * view set through setView. initialize seeds the fields from an InvoicingCart and the shop's
 * current operator; selectOperator, setTableId and setInvoiceId change them; saveInvoicing checks
 * them and hands the view a new InvoicingCart. showChoiceOperator loads employees through a use
 * case and lets the view pick one, preselecting the shop's operator. setView must run before any
 * method that reaches the view.
 */
package com.welrador.denovo.ui.presenter;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.welrador.denovo.data.shop.interactors.GetOperatorsUseCase;
import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.shop.ui.model.OperatorViewModel;
import com.welrador.denovo.ui.model.InvoicingCart;
import com.welrador.denovo.ui.view.presenter.ICartParametersView;
import com.welrador.denovo.utils.IntegerUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class InvoicingCartPresenter {

    final IShopService shopService;
    final GetOperatorsUseCase getOperatorsUseCase;

    /**
     * Null until setView; getView returns it without a check.
     */
    private ICartParametersView view;
    private Employee operator;
    private Integer tableId;
    private Integer invoiceId;

    @Inject
    public InvoicingCartPresenter(IShopService shopService,
                                  GetOperatorsUseCase getOperatorsUseCase) {
        this.shopService = shopService;
        this.getOperatorsUseCase = getOperatorsUseCase;
    }

    public void setView(ICartParametersView view) {
        this.view = view;
    }

    ICartParametersView getView() {
        return this.view;
    }

    public void initialize(InvoicingCart invoicingCart) {
        invoiceId = invoicingCart.getInvoiceId();
        tableId = invoicingCart.getTableId();
        operator = shopService.getOperator();
        // CartParameters wraps the operator in a view model even when the shop has none.
        getView().setCartParameters(new CartParameters(shopService.getOperator(),
                invoicingCart.getTableId(),
                invoicingCart.getInvoiceId()));
    }

    public void selectOperator(OperatorViewModel operatorViewModel) {
        operator = operatorViewModel.getModel();
        getView().setOperator(operatorViewModel);
    }

    public void showChoiceOperator() {
        // A request still running blocks a second one, so repeated taps start only one load.
        if (!getOperatorsUseCase.isExecuting()) {
            getOperatorsUseCase.execute(new Subscriber<List<Employee>>() {

                @Override
                public void onNext(List<Employee> operators) {
                    // Null entries are dropped before each employee is wrapped in a view model.
                    List<OperatorViewModel> viewModel = Stream.of(operators)
                            .withoutNulls()
                            .map(OperatorViewModel::new)
                            .toList();

                    // Preselect the current operator, or a placeholder if not in the list
                    Employee shopOperator = shopService.getOperator();
                    // Matches on getId equality; with no shop operator, or none matching, a
                    // placeholder with ids -1 and empty strings is preselected instead.
                    Employee current = Stream.of(operators).withoutNulls()
                            .filter(o -> shopOperator != null && o.getId().equals(shopOperator.getId()))
                            .findFirst().orElse(new Employee(-1, -1, "", ""));

                    getView().onShowOperators(viewModel, new OperatorViewModel(current));
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        }
    }

    public void saveInvoicing() {
        // Both ids are required; a missing operator is not an error.
        if (tableId == null || invoiceId == null) {
            getView().showError();
        } else {
            getView().hideError();
            // The operator id is -1 when no operator is set, otherwise operatorId passed through
            // IntegerUtils.valueSafe with -1 as the fallback.
            getView().onSavedInvoicing(new InvoicingCart(operator == null ? -1 : IntegerUtils.valueSafe(operator.getOperatorId(), -1), tableId, invoiceId));
        }
    }

    /**
     * A negative id clears the value: setTableId(-1) sets null, so saveInvoicing then shows an
     * error, while 0 is kept as valid.
     */
    public void setTableId(int tableId) {
        if (tableId >= 0) {
            this.tableId = tableId;
        } else {
            this.tableId = null;
        }
    }

    /**
     * Same rule as setTableId: negative clears, zero and above are kept.
     */
    public void setInvoiceId(int invoiceId) {
        if (invoiceId >= 0) {
            this.invoiceId = invoiceId;
        } else {
            this.invoiceId = null;
        }
    }

    /**
     * Fixed snapshot of cart values for the view; the operator is always wrapped, possibly around
     * a null employee.
     */
    public static class CartParameters {
        final OperatorViewModel operator;
        final Integer tableId;
        final Integer invoiceId;

        public CartParameters(@Nullable Employee operator,
                              @Nullable Integer tableId,
                              @Nullable Integer invoiceId) {
            this.operator = new OperatorViewModel(operator);
            this.tableId = tableId;
            this.invoiceId = invoiceId;
        }

        public OperatorViewModel getOperator() {
            return operator;
        }

        public Integer getTableId() {
            return tableId;
        }

        public Integer getInvoiceId() {
            return invoiceId;
        }
    }
}
