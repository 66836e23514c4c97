/*
 * Contract for an operator picker screen: it receives the operator list, and a password check is
 * bracketed by start and finish callbacks before onPassedOperator.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.OperatorViewModel;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

import java.util.List;

public interface IInventoryOperatorListView extends ILoadDataView {
    void setOperators(List<OperatorViewModel> viewModels);

    void onShowOperator(OperatorViewModel operator);

    void onPassedOperator(OperatorViewModel operator);

    void onStartPasswordChecking();

    void onFinishPasswordChecking();
}
