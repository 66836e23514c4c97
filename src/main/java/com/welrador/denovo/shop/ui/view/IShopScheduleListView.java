/*
 * Contract for a schedule list screen that renders a list and receives one schedule through
 * setSchedule.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.shop.ui.model.ShopScheduleViewModel;
import com.welrador.denovo.ui.view.presenter.ILoadDataView;

import java.util.List;

public interface IShopScheduleListView extends ILoadDataView {
    void setSchedule(ShopScheduleViewModel schedule);

    void renderSchedules(List<ShopScheduleViewModel> schedules);
}
