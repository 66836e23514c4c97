package com.welrador.denovo.shop.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.view.IInventoryItemBarCodeScannerView;
import com.welrador.denovo.ui.presenter.BasePresenter;
import com.welrador.denovo.ui.presenter.Presenter;

import javax.inject.Inject;

/**
 * Presenter of the camera barcode scanner. The scanner view decodes on its own and hands each code
 * to the screen's listener, so there is nothing to load here; the lifecycle hooks do nothing.
 */
public class InventoryItemBarCodeScannerPresenter extends BasePresenter<IInventoryItemBarCodeScannerView> implements Presenter {

    @Inject
    public InventoryItemBarCodeScannerPresenter(ILoggerService logger) {
        super(logger);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }
}
