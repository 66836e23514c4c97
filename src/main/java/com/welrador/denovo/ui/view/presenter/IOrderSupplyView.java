/*
 * Supply order contract that renders a list of strings and is told when the order is sent.
 */
package com.welrador.denovo.ui.view.presenter;

import java.util.List;

public interface IOrderSupplyView extends ILoadDataView {
    void renderItems(List<String> items);
    void onSentOrderSupply();
}
