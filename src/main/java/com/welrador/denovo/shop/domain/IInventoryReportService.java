/*
 * Renders an inventory and its list of payments into a single report string.
 */
package com.welrador.denovo.shop.domain;

import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.InventoryPayment;

import java.util.List;

public interface IInventoryReportService {
    String getReport(Inventory inventory, List<InventoryPayment> payments);
}
