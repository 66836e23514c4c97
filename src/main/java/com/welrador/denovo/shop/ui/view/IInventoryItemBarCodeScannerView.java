/*
 * Contract for a barcode scanner screen that declares no methods beyond those of ILoadDataView.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.ui.view.presenter.ILoadDataView;

public interface IInventoryItemBarCodeScannerView extends ILoadDataView  {
}
