/*
 * Holds the configuration for reaching a payment terminal: the connectivity mode, a map of typed
 * parameters keyed by the Parameter enum, tip presets, custom fields, terminals and inventory
 * data. The constructor fills defaults for most parameters, and the typed getters cast the stored
 * Object back. The tip and custom-field lists keep each item's index equal to its position, so
 * update can replace by index and remove can renumber. Equality and hash code look only at
 * connectivity and parameters.
 */
package com.welrador.denovo.domain.models;

import android.bluetooth.BluetoothAdapter;

import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.InventoryPOS;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PaymentSettings {

    public void setEnabledInventory(boolean enabledInventory) {
        this.enabledInventory = enabledInventory;
    }

    public boolean isEnabledInventory() {
        return enabledInventory;
    }

    /**
     * Each constant pairs the string key for the setting with the Java type its value should hold.
     * The typed getters cast to that type, so a value stored with a different type makes the
     * matching getter throw ClassCastException.
     */
    public enum Parameter {
        WiFi_Host("host", String.class),
        WiFi_Port("port", Integer.class),

        Bluetooth_Name("name", String.class),
        Bluetooth_Address("address", String.class),
        Bluetooth_Security("security", Boolean.class),
        Bluetooth_Password("password", String.class),

        Proxy_Host("proxy_host", String.class),
        Proxy_Port("proxy_port", Integer.class),
        Proxy_Path("proxy_path", String.class),
        Proxy_Description("proxy_description", String.class),

        Tpn("tpn", String.class),
        RegisterId("registerId", String.class),
        AuthKey("authKey", String.class),

        TipEnabled("tip_enabled", Boolean.class),
        TipAdjustment("tip_adjustment", Boolean.class),
        VoidEnabled("void_enabled", Boolean.class),
        InvoiceNumberEnabled("invoice_number_enabled", Boolean.class),
        InventoryPOSId("inventory_pos_id", Long.class),
        InventoryId("inventory_id", Long.class);

        private final String key;
        private final Type type;

        public String getKey() {
            return key;
        }

        public Type getType() {
            return type;
        }

        Parameter(String key, Type type) {
            this.key = key;
            this.type = type;
        }
    }

    /**
     * Transport modes, each with a lowercase string key.
     */
    public enum Connectivity {
        WiFi("wifi"),
        Bluetooth("bluetooth"),
        Proxy("proxy");

        private final String key;

        public String getKey() {
            return key;
        }

        Connectivity(String key) {
            this.key = key;
        }
    }

    private Connectivity connectivity;
    /**
     * Keyed by enum constant in a LinkedHashMap, so iteration follows the order in which keys were
     * first put, starting with the constructor defaults.
     */
    private Map<Parameter, Object> parameters;

    private List<PaymentTip> tipPresets;
    private List<PaymentCustomField> customFields;
    private List<Terminal> terminals;

    private List<InventoryPOS> posDevices;
    private List<Inventory> inventories;

    private boolean enabledInventory;

    /**
     * Seeds defaults for every parameter except the two inventory ids. Those keys stay absent
     * until set, which parameterLong covers with its default argument. Terminals, POS devices and
     * inventories start null, while tip presets and custom fields start as empty lists.
     */
    public PaymentSettings(Connectivity connectivity) {
        this.connectivity = connectivity;

        this.parameters = new LinkedHashMap<>();
        this.parameters.put(Parameter.WiFi_Host, "");
        this.parameters.put(Parameter.WiFi_Port, 0);

        this.parameters.put(Parameter.Bluetooth_Name, "");
        this.parameters.put(Parameter.Bluetooth_Address, "");
        this.parameters.put(Parameter.Bluetooth_Security, false);
        this.parameters.put(Parameter.Bluetooth_Password, "");

        this.parameters.put(Parameter.Proxy_Host, "test.proxy.example");
        this.parameters.put(Parameter.Proxy_Port, 80);
        this.parameters.put(Parameter.Proxy_Path, "spin");
        this.parameters.put(Parameter.Proxy_Description, "");

        this.parameters.put(Parameter.RegisterId, "1");
        this.parameters.put(Parameter.AuthKey, "");
        this.parameters.put(Parameter.Tpn, "");

        this.parameters.put(Parameter.VoidEnabled, true);
        this.parameters.put(Parameter.TipEnabled, true);
        this.parameters.put(Parameter.TipAdjustment, true);
        this.parameters.put(Parameter.InvoiceNumberEnabled, true);

        this.tipPresets = new ArrayList<>();
        this.customFields = new ArrayList<>();
    }

    /**
     * Returns the live key view, so it lists only keys present in the map; the inventory ids
     * appear only after they are set.
     */
    public Set<Parameter> getParameters() {
        return parameters.keySet();
    }

    public Connectivity connectivity() {
        return connectivity;
    }

    public void setConnectivity(Connectivity connectivity) {
        this.connectivity = connectivity;
    }

    /**
     * Returns null for a key with no value, and unboxing that result into an int throws
     * NullPointerException.
     */
    public Integer parameterInt(Parameter key) {
        return (Integer) parameters.get(key);
    }

    /**
     * Falls back to defaultValue both when the key is absent and when it was stored as null.
     */
    public Long parameterLong(Parameter key, Long defaultValue) {
        Object value = parameters.get(key);
        return value != null ? (Long) value : defaultValue;
    }

    public String parameterString(Parameter key) {
        return (String) parameters.get(key);
    }

    public Boolean parameterBool(Parameter key) {
        return (Boolean) parameters.get(key);
    }

    public void setParameterInt(Parameter key, Integer value) {
        this.parameters.put(key, value);
    }

    public void setParameterLong(Parameter key, Long value) {
        this.parameters.put(key, value);
    }

    public void setParameterString(Parameter key, String value) {
        this.parameters.put(key, value);
    }

    public void setParameterBool(Parameter key, Boolean value) {
        this.parameters.put(key, value);
    }

    public void setTerminals(List<Terminal> terminals) {
        this.terminals = terminals;
    }

    public List<Terminal> getTerminals() {
        return terminals;
    }


    /**
     * Depends on the device: getDefaultAdapter returns null when the hardware has no Bluetooth
     * adapter.
     */
    public boolean isSupportBluetooth() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public List<PaymentTip> getTipPresets() {
        return tipPresets;
    }

    public void setTipPresets(List<PaymentTip> tipPresets) {
        this.tipPresets = tipPresets;
    }

    /**
     * A new preset (index -1) takes the current list size as its index and is appended; with three
     * presets it becomes index 3. Otherwise it replaces the element at its own index, which must
     * be a valid position or set throws IndexOutOfBoundsException.
     */
    public void updateTipPreset(PaymentTip tipPreset) {
        if (tipPreset.isNew()) {
            tipPreset.setIndex(tipPresets.size());
            tipPresets.add(tipPreset);
        } else {
            tipPresets.set(tipPreset.getIndex(), tipPreset);
        }
    }

    /**
     * Removes every preset whose index matches, then renumbers the rest from zero so indexes equal
     * positions again. With indexes 0, 1, 2, removing 1 leaves the former 0 and 2, renumbered as 0
     * and 1. A new preset is ignored, since it was never in the list.
     */
    public void removeTipPreset(PaymentTip tipPreset) {
        if (!tipPreset.isNew()) {
            for (Iterator<PaymentTip> iterator = tipPresets.iterator(); iterator.hasNext();) {
                PaymentTip existTip = iterator.next();
                if (existTip.getIndex() == tipPreset.getIndex()) {
                    iterator.remove();
                }
            }
            int index = 0;
            for (PaymentTip existTip : tipPresets) {
                existTip.setIndex(index);
                index++;
            }
        }
    }

    /**
     * Same index rules as updateTipPreset, applied to custom fields.
     */
    public void updateCustomField(PaymentCustomField customField) {
        if (customField.isNew()) {
            customField.setIndex(customFields.size());
            customFields.add(customField);
        } else {
            customFields.set(customField.getIndex(), customField);
        }
    }

    /**
     * Same removal and renumbering as removeTipPreset.
     */
    public void removeCustomField(PaymentCustomField customField) {
        if (!customField.isNew()) {
            for (Iterator<PaymentCustomField> iterator = customFields.iterator(); iterator.hasNext();) {
                PaymentCustomField existTip = iterator.next();
                if (existTip.getIndex() == customField.getIndex()) {
                    iterator.remove();
                }
            }
            int index = 0;
            for (PaymentCustomField existTip : customFields) {
                existTip.setIndex(index);
                index++;
            }
        }
    }

    public List<PaymentCustomField> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<PaymentCustomField> customFields) {
        this.customFields = customFields;
    }

    public List<InventoryPOS> getPOSDevices() {
        return posDevices;
    }

    public void setPOSDevices(List<InventoryPOS> posDevices) {
        this.posDevices = posDevices;
    }

    public List<Inventory> getInventories() {
        return inventories;
    }

    public void setInventories(List<Inventory> inventories) {
        this.inventories = inventories;
    }

    /**
     * Compares only connectivity and the parameter map, so settings that differ in tip presets,
     * custom fields, terminals or inventory still count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PaymentSettings that = (PaymentSettings) o;
        return connectivity == that.connectivity &&
                parameters.equals(that.parameters);
    }

    /**
     * Combines the same two fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int result = connectivity.hashCode();
        return 31 * result + parameters.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentSettings{" +
                "connectivity=" + connectivity +
                ", parameters=" + parameters +
                '}';
    }
}
