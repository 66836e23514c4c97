/*
 * Declares the settings screen's view contract for rendering field models, choosing a connectivity
 * option and reacting to test, printing and save results. It also exposes navigation to proxy
 * routes, an index page, Bluetooth device selection and inventory settings. It hands out the host
 * FragmentManager and Activity for work that needs Android context.
 */
package com.welrador.denovo.ui.view.presenter;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.ui.view.ICallback;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;
import java.util.Map;

public interface IPaymentSettingsView extends ILoadDataView {
    void renderSettings(List<BaseFieldViewModel> fields);
    /**
     * Receives every available connectivity option mapped to a display string, together with the
     * option that is currently selected.
     */
    void renderConnections(Map<PaymentSettings.Connectivity, String> methods, PaymentSettings.Connectivity method);
    void onSuccessedTest();
    void onUpdatedPrinting(boolean printProof);
    void viewProxyRouteList(String stateCode);
    void viewIndexPage(String url);
    FragmentManager getFragmentManager();
    Activity getActivity();
    /**
     * Both choices are passed as ICallback objects, so the caller decides what happens on yes and
     * on no.
     */
    void showConfirmationYesNo(String title, String message, ICallback yes, ICallback no);
    void refreshFields();
    void viewBluetoothDeviceList();
    void requestEnableBluetooth();
    void onShowInventorySettings();
    void onSavedSettings();
}
