/*
 * Reads a barcode with the camera, hands its text to the listener given to newInstance and then
 * navigates back. The fragment injects itself through a ShopsFrComponent built from depends it
 * looks up, and reports false when none is found. The camera runs only between onResume and
 * onPause: onResume sets the accepted formats and this fragment as result handler before starting
 * it, and onPause stops it.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.presenter.InventoryItemBarCodeScannerPresenter;
import com.welrador.denovo.shop.ui.view.IInventoryItemBarCodeScannerView;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ShopBarCodeScannerFragment extends BaseLoadableFragment<InventoryItemBarCodeScannerPresenter>
        implements IInventoryItemBarCodeScannerView, ZXingScannerView.ResultHandler{
    @Inject
    IShopNavigator navigator;

    @BindView(R.id.vwScanner) ZXingScannerView vwScanner;

    private IListener listener;

    /**
     * Nine formats are accepted. A code in any format not listed here, such as a QR code, is not
     * reported.
     */
    private static List<BarcodeFormat> SUPPORTED_BARCODES = Arrays.asList(BarcodeFormat.EAN_8,
            BarcodeFormat.UPC_E, BarcodeFormat.UPC_A, BarcodeFormat.EAN_13, BarcodeFormat.CODABAR,
            BarcodeFormat.CODE_39, BarcodeFormat.PDF_417, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128);

    @Override
    protected boolean initializeInjector() {
        // Returns true only when depends were found and injection ran, so navigator is set only in
        // that case.
        ShopsFrComponent.HasShopsFrDepends depends = getComponent(ShopsFrComponent.HasShopsFrDepends.class);

        if (depends != null) {
            DaggerShopsFrComponent.builder()
                    .hasShopsFrDepends(depends)
                    .build()
                    .injectBarcodeScanner(this);
            return true;
        }

        return false;
    }

    @Override
    protected void initialize(Bundle bundle) {
    }

    @Override
    protected int resLayout() {
        return R.layout.fragment_shop_barcode;
    }

    @Override
    protected void setupUI() {
    }

    @Override
    public void handleResult(Result result) {
        // The listener exists only when newInstance set it; a recreated fragment has none. Back
        // navigation happens either way.
        if (listener != null) {
            listener.onScannedBarCode(result.getText());
        }
        navigator.back();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Formats and the handler are set before startCamera on every resume, so a scan after
        // returning to the screen uses the same settings.
        vwScanner.setFormats(SUPPORTED_BARCODES);
        vwScanner.setResultHandler(this);
        vwScanner.startCamera();

        ActionBarModel model = new ActionBarModel();
        model.setTitle("PLU Scanner");
        configureActionBar(model);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stopped after super.onPause so the camera is released each time the fragment leaves the
        // foreground.
        vwScanner.stopCamera();
    }

    public static ShopBarCodeScannerFragment newInstance(IListener listener) {
        ShopBarCodeScannerFragment fragment = new ShopBarCodeScannerFragment();
        fragment.listener = listener;
        return fragment;
    }

    public interface IListener {
        void onScannedBarCode(String barCode);
    }
}
