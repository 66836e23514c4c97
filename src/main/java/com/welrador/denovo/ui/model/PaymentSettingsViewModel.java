/*
 * Adapts a PaymentSettings model for the payment-terminal settings screen. Getters and setters map
 * each field to a PaymentSettings.Parameter key and read or write it directly on the wrapped
 * model, so edits show up at once in the instance returned by model(). The Context is used only to
 * supply a localized "not defined" label for empty Bluetooth fields. Derived values combine the
 * stored parameters: the connection choices, the terminal index page URL and the proxy address.
 */
package com.welrador.denovo.ui.model;

import android.content.Context;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class PaymentSettingsViewModel {

    /**
     * Shared, mutable settings object; every setter below changes it in place rather than keeping
     * a copy.
     */
    private final PaymentSettings model;
    private final Context context;

    public PaymentSettingsViewModel(Context context, PaymentSettings paymentSettings) {
        this.context = context;
        this.model = paymentSettings;
    }

    public PaymentSettings.Connectivity connectivity() {
        return model.connectivity();
    }

    public void setConnectivity(PaymentSettings.Connectivity connectivity) {
        model.setConnectivity(connectivity);
    }

    public String host() {
        return model.parameterString(PaymentSettings.Parameter.WiFi_Host);
    }

    public void setHost(String host) {
        model.setParameterString(PaymentSettings.Parameter.WiFi_Host, host);
    }

    /**
     * WiFi_Port is stored as an int parameter; the Integer return lets indexPage treat null as "no
     * port set".
     */
    public Integer port() {
        return model.parameterInt(PaymentSettings.Parameter.WiFi_Port);
    }

    public void setPort(Integer port) {
        model.setParameterInt(PaymentSettings.Parameter.WiFi_Port, port);
    }

    public String tpn() {
        return model.parameterString(PaymentSettings.Parameter.Tpn);
    }

    public void setTpn(String tpn) {
        model.setParameterString(PaymentSettings.Parameter.Tpn, tpn);
    }

    public void setProxyHost(String proxyHost) {
        model.setParameterString(PaymentSettings.Parameter.Proxy_Host, proxyHost);
    }

    public String proxyHost() {
        return model.parameterString(PaymentSettings.Parameter.Proxy_Host);
    }

    public void setProxyPort(Integer port) {
        model.setParameterInt(PaymentSettings.Parameter.Proxy_Port, port);
    }

    public String proxyDescription() {
        return model.parameterString(PaymentSettings.Parameter.Proxy_Description);
    }

    public void setProxyDescription(String description) {
        model.setParameterString(PaymentSettings.Parameter.Proxy_Description, description);
    }

    public Integer proxyPort() {
        return model.parameterInt(PaymentSettings.Parameter.Proxy_Port);
    }

    public void setProxyPath(String path) {
        model.setParameterString(PaymentSettings.Parameter.Proxy_Path, path);
    }

    public String proxyPath() {
        return model.parameterString(PaymentSettings.Parameter.Proxy_Path);
    }

    public void setAuthKey(String authKey) {
        model.setParameterString(PaymentSettings.Parameter.AuthKey, authKey);
    }

    public String authKey() {
        return model.parameterString(PaymentSettings.Parameter.AuthKey);
    }

    public void setPOSDevice(long deviceId){
        model.setParameterLong(PaymentSettings.Parameter.InventoryPOSId,deviceId);
    }

    /**
     * -1L is passed to parameterLong as the fallback for this key, and callers can compare against
     * it to see that no POS device was chosen.
     */
    public long getPOSDevice(){
        return model.parameterLong(PaymentSettings.Parameter.InventoryPOSId,-1L);
    }

    public void setInventoryId(long inventoryId){
        model.setParameterLong(PaymentSettings.Parameter.InventoryId, inventoryId);
    }
    public long getInventoryId(){
        // Uses the same -1L fallback as getPOSDevice.
        return model.parameterLong(PaymentSettings.Parameter.InventoryId, -1L);
    }

    public void setRegisterId(String registerId) {
        model.setParameterString(PaymentSettings.Parameter.RegisterId, registerId);
    }

    public String registerId() {
        return model.parameterString(PaymentSettings.Parameter.RegisterId);
    }

    /**
     * Name and address are written as a pair, so a later read never mixes one device's name with
     * another device's address.
     */
    public void setBluetoothDevice(String deviceName, String deviceAddress) {
        model.setParameterString(PaymentSettings.Parameter.Bluetooth_Name, deviceName);
        model.setParameterString(PaymentSettings.Parameter.Bluetooth_Address, deviceAddress);
    }

    public String bluetoothDeviceName() {
        // Calls isEmpty on the result, so parameterString must return a non-null string for this
        // key.
        String deviceName = model.parameterString(PaymentSettings.Parameter.Bluetooth_Name);
        return !deviceName.isEmpty()
                ? deviceName
                : context.getString(R.string.payments_settings_deviceNotDefined);
    }

    public String bluetoothDeviceAddress() {
        String deviceAddress = model.parameterString(PaymentSettings.Parameter.Bluetooth_Address);
        return !deviceAddress.isEmpty()
                ? deviceAddress
                : context.getString(R.string.payments_settings_deviceNotDefined);
    }

    /**
     * LinkedHashMap keeps insertion order, so the list always shows WiFi, then Bluetooth (only
     * when the model supports it), then Proxy; labels come from TerminalConnectivityData.
     */
    public Map<PaymentSettings.Connectivity, String> availableConnections() {
        Map<PaymentSettings.Connectivity, String> drawerValues = new LinkedHashMap<>();
        drawerValues.put(
                PaymentSettings.Connectivity.WiFi,
                TerminalConnectivityData.toString(PaymentSettings.Connectivity.WiFi));
        if (model.isSupportBluetooth()) {
            drawerValues.put(
                    PaymentSettings.Connectivity.Bluetooth,
                    TerminalConnectivityData.toString(PaymentSettings.Connectivity.Bluetooth));
        }
        drawerValues.put(
                PaymentSettings.Connectivity.Proxy,
                TerminalConnectivityData.toString(PaymentSettings.Connectivity.Proxy));
        return drawerValues;
    }

    public boolean isRequestEnableBluetooth() {
        // True only when Bluetooth is both selected and supported, so a stored Bluetooth choice on
        // a device without support does not ask to enable it.
        return (this.connectivity() == PaymentSettings.Connectivity.Bluetooth) && model.isSupportBluetooth();
    }

    public String indexPage() {
        return !this.host().isEmpty() && this.port() != null
                ? String.format("http://%s:%s/index.html", this.host(), this.port())
                : "";
    }

    public PaymentSettings model() {
        return model;
    }

    public String proxyAddress() {
        // Joins host, port and path, e.g. "proxy.local", 443, "pay" gives "proxy.local:443/pay"; a
        // null port prints as "null" under %d, and the default locale controls how the digits are
        // written.
        return String.format(Locale.getDefault(), "%s:%d/%s", proxyHost(), proxyPort(), proxyPath());
    }

    /**
     * Builds id-to-name entries in the model's inventory order; a null inventory list produces an
     * empty map instead of null.
     */
    public Map<Object, String> getInventoryValues() {

        if (model.getInventories() != null){
            Map<Object, String> drawerValues = new LinkedHashMap<>();

            for (Inventory inventory: model.getInventories()) {
                // Names go through StringUtils.escapeNull before being used as display labels.
                drawerValues.put(inventory.getId(), StringUtils.escapeNull(inventory.getName()));
            }
            return drawerValues;
        }
        return new LinkedHashMap<>();

    }
}
