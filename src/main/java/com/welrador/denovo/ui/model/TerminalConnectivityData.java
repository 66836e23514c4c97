/*
 * Maps a Connectivity value to its fixed English display label. PaymentSettingsViewModel uses it
 * for the connection picker.
 */
package com.welrador.denovo.ui.model;

import com.welrador.denovo.domain.models.PaymentSettings;

import java.util.HashMap;
import java.util.Map;

public class TerminalConnectivityData {
    public static String toString(PaymentSettings.Connectivity type){
        // The lookup map is rebuilt on every call and scanned with an identity comparison.
        Map<PaymentSettings.Connectivity, String> values = new HashMap<>();
        values.put(PaymentSettings.Connectivity.WiFi, "WiFi");
        values.put(PaymentSettings.Connectivity.Bluetooth, "Bluetooth");
        values.put(PaymentSettings.Connectivity.Proxy, "Proxy");

        for (Map.Entry<PaymentSettings.Connectivity, String> entry : values.entrySet()) {
            if (entry.getKey() == type) {
                return entry.getValue();
            }
        }
        // Reached for null or any Connectivity value missing from the map.
        return "[Undefined]";
    }
}
