/*
 * Declares picking an operator through a callback and recording the chosen operator as the current
 * one.
 */
package com.welrador.denovo.shop.ui;

import com.welrador.denovo.shop.ui.model.OperatorViewModel;
import com.welrador.denovo.ui.ICallbackModel;

public interface IShopOperatorNavigator {
    void showSelectOperator(ICallbackModel<OperatorViewModel> callback);

    void setCurrentOperator(OperatorViewModel operator);
}
