/*
 * Payment settings with a connectivity string, tip presets, custom fields and a loosely typed
 * parameters map. Typed readers fetch a value by key and convert the numeric forms a JSON parser
 * yields; each of them needs parameters to be non-null.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class PaymentSettingsEntity {

    @SerializedName("connectivity")
    String connectivity;

    @SerializedName("parameters")
    Map<String,Object> parameters;

    @SerializedName("tip_presets")
    List<PaymentTipPresetEntity> tipPresets;

    @SerializedName("custom_fields")
    List<PaymentCustomFieldEntity> customFields;

    public String connectivity() {
        return this.connectivity;
    }

    public Map<String,Object> parameters() {
        return this.parameters;
    }

    public void setConnectivity(String connectivity) {
        this.connectivity = connectivity;
    }

    public void setParameters(Map<String,Object> parameters) {
        this.parameters = parameters;
    }

    public String parameterString(String key) {
        // Casts directly, so a missing key gives null and a non-String value throws
        // ClassCastException.
        return (String) this.parameters.get(key);
    }

    public Integer parameterInt(String key) {

        // Under Gson's default handling of Object values, JSON numbers arrive as Double, so 12 is
        // stored as 12.0; intValue truncates, turning 12.0 into 12 and 12.9 into 12. A missing key
        // returns null through the cast.
        Object res = this.parameters.get(key);
        if(res instanceof Double)
            return ((Double) res).intValue();

        return (Integer) res;
    }

    public Boolean parameterBool(String key, Boolean defaultValue){
        Object res = this.parameters.get(key);
        // Only a missing key or a JSON null falls back to defaultValue; a non-Boolean value throws
        // ClassCastException.
        if (res == null)
            return defaultValue;

        return (Boolean) res;
    }

    public Long parameterLong(String key, Long defaultValue){
        Object res = this.parameters.get(key);
        if (res == null)
            return defaultValue;

        // Accepts Double, Integer or Long; a stored 3.0E9 becomes 3000000000 through longValue,
        // and any other type throws ClassCastException.
        if(res instanceof Double)
            return ((Double) res).longValue();

        if(res instanceof Integer)
            return ((Integer) res).longValue();

        return (Long) res;
    }

    public String getConnectivity() {
        return connectivity;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }

    public List<PaymentTipPresetEntity> getTipPresets() {
        return tipPresets;
    }

    public void setTipPresets(List<PaymentTipPresetEntity> tipPresets) {
        this.tipPresets = tipPresets;
    }

    public List<PaymentCustomFieldEntity> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<PaymentCustomFieldEntity> customFields) {
        this.customFields = customFields;
    }


}
