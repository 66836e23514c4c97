/*
 * One configurable terminal parameter with its value, display metadata and limits, mapped by Gson.
 * Identity rests only on id and paramId: equals and hashCode ignore every other field, which lets
 * TerminalEntity.updateValueParameters pair up entries whose values differ.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TerminalParameterEntity {
    @SerializedName("id")               private Integer id;
    @SerializedName("paramId")          private Integer paramId;
    @SerializedName("name")             private String name;
    @SerializedName("fileName")         private String fileName;
    @SerializedName("extensions")       private String extensions;
    @SerializedName("value")            private String value;
    @SerializedName("categoryName")     private String categoryName;
    @SerializedName("appName")          private String appName;
    @SerializedName("appFamilyName")    private String appFamilyName;
    @SerializedName("controlType")      private String controlType;
    @SerializedName("defaultValue")     private String defaultValue;
    @SerializedName("visiblity")        private String visibility;
    /**
     * The limits and the required flag are boxed Integers, so null means the JSON gave none;
     * nothing here checks value against them.
     */
    @SerializedName("minLength")        private Integer minLength;
    @SerializedName("maxLength")        private Integer maxLength;
    /**
     * Both keys and values are strings taken as given from the JSON; the map is null when the key
     * is absent.
     */
    @SerializedName("possibleValues")   private Map<String, String> possibleValues;
    /**
     * An Integer rather than a boolean, so callers compare it as a number instead of testing it
     * directly.
     */
    @SerializedName("required")         private Integer required;
    @SerializedName("templateId")       private Integer templateId;
    @SerializedName("appConfigId")      private Integer appConfigId;

    public Integer id() {
        return id;
    }
    public Integer paramId() {
        return paramId;
    }
    public String name() {
        return name;
    }
    public String fileName() {
        return fileName;
    }
    public String extensions() {
        return extensions;
    }
    public String value() {
        return value;
    }
    public String categoryName() {
        return categoryName;
    }
    public String appName() {
        return appName;
    }
    public String appFamilyName() {
        return appFamilyName;
    }
    public String controlType() {
        return controlType;
    }
    public String defaultValue() {
        return defaultValue;
    }
    public String visibility() {
        return visibility;
    }
    public Integer minLength() {
        return minLength;
    }
    public Integer maxLength() {
        return maxLength;
    }
    public Map<String, String> possibleValues() {
        return possibleValues;
    }
    public Integer required() {
        return required;
    }
    public Integer templateId() {
        return templateId;
    }
    public Integer appConfigId() {
        return appConfigId;
    }

    /**
     * Changing id or paramId changes equality and hash, so an entry held in a hash-based set or
     * used as a map key must be removed before such a change and re-added after it.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setParamId(Integer paramId) {
        this.paramId = paramId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    /**
     * Value can change freely, since it plays no part in equals or hashCode.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppFamilyName(String appFamilyName) {
        this.appFamilyName = appFamilyName;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public void setPossibleValues(Map<String, String> possibleValues) {
        this.possibleValues = possibleValues;
    }

    public void setRequired(Integer required) {
        this.required = required;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public void setAppConfigId(Integer appConfigId) {
        this.appConfigId = appConfigId;
    }

    /**
     * Two parameters are equal when both id and paramId match, with two nulls counting as a match;
     * the getClass() test means a subclass instance never equals a base one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        TerminalParameterEntity that = (TerminalParameterEntity) obj;
        // If this id is set, the objects differ when that id is null or unequal; if this id is
        // null, they differ when that id is set. Example: null and null pass, 5 and null fail.
        if (this.id != null ? (that.id == null) || !id.equals(that.id) : (that.id != null)) {
            return false;
        }
        // Same null-aware test on paramId, negated so that a match returns true.
        return !(this.paramId != null ? (that.paramId == null) || !paramId.equals(that.paramId) : (that.paramId != null));
    }

    /**
     * Built from the same two fields as equals, so equal objects share a hash. Example: id 5,
     * paramId 2 gives 31*5+2 = 157; both null gives 0.
     */
    @Override
    public int hashCode() {
        int result = (this.id != null ? this.id.hashCode() : 0);
        result = (31 * result) + (this.paramId != null ? this.paramId.hashCode() : 0);
        return result;
    }
}
