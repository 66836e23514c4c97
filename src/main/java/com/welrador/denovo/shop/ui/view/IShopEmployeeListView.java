/*
 * Contract for an employee list screen that renders a list and receives a single employee through
 * setEmployee.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.ShopEmployeeViewModel;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

import java.util.List;

public interface IShopEmployeeListView extends ILoadDataView {
    void setEmployee(ShopEmployeeViewModel employee);

    void renderEmployees(List<ShopEmployeeViewModel> units);
}
