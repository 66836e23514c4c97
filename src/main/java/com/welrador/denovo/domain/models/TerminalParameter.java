/*
 * Describes one configurable parameter of a terminal application: its identifiers, name, value,
 * default, category, owning application, control type, length limits, allowed values and template
 * links. Apart from the fixed id, every field is filled through setters. type() turns the control
 * type string into a ControlType, and applicationVersion() extracts a version part from the
 * application name with a regular expression. The class is Serializable, so possibleValues must
 * hold a serializable Map for serialization to succeed.
 */
package com.welrador.denovo.domain.models;

import java.io.Serializable;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TerminalParameter implements Serializable {

    /**
     * Input control kinds that type() maps the raw controlType strings onto.
     */
    public enum ControlType {
        DropDown, TextBox, Image;
    }

    /**
     * Set only by the constructor; paramId is a separate, mutable identifier.
     */
    private final int id;
    private int paramId;
    private String name;
    private String fileName;
    private String extensions;
    private String value;
    private String categoryName;
    private String appName;
    private String appFamilyName;
    private String controlType;
    private String defaultValue;
    private String visibility;
    /**
     * Length limits are 0 when never set, as are required, templateId and appConfigId.
     */
    private int minLength;
    private int maxLength;
    /**
     * Allowed values as a key-to-value map; the setter stores the given map itself without copying
     * it.
     */
    private Map<String, String> possibleValues;
    private int required;
    private int templateId;
    private int appConfigId;

    public TerminalParameter(int id) {
        this.id = id;
    }

    public int id() {
        return this.id;
    }

    public int paramId() {
        return this.paramId;
    }

    public void setParamId(int paramId) {
        this.paramId = paramId;
    }

    public String name() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String fileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String extensions() {
        return this.extensions;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String categoryName() {
        return this.categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String appName() { return this.appName; }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String appFamilyName() { return this.appFamilyName; }

    public void setAppFamilyName(String appFamilyName) {
        this.appFamilyName = appFamilyName;
    }

    public String controlType() {
        return this.controlType;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public String defaultValue() {
        return this.defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String visibility() {
        return this.visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public int minLength() {
        return this.minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public int maxLength() {
        return this.maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public Map<String, String> possibleValues() {
        return this.possibleValues;
    }

    public void setPossibleValues(Map<String, String> possibleValues) {
        this.possibleValues = possibleValues;
    }

    public int required() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public int templateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int appConfigId() {
        return appConfigId;
    }

    public void setAppConfigId(int appConfigId) {
        this.appConfigId = appConfigId;
    }

    /**
     * Returns the same value as appName(); Terminal uses this accessor when building its
     * application list.
     */
    public String applicationName() {
        return this.appName;
    }

    public ControlType type() {
        // Matching is exact and case-sensitive, and controlType must be set since equals is called
        // on it; any string other than the three listed, e.g. "textbox", falls back to TextBox.
        if (controlType.equals("DROPDOWN")) {
            return ControlType.DropDown;
        }
        else if (controlType.equals("TEXTBOX")) {
            return ControlType.TextBox;
        }
        else if (controlType.equals("BIN_TABLE")) {
            // BIN_TABLE maps to Image rather than to a type of its own.
            return ControlType.Image;
        }
        else {
            return ControlType.TextBox;
        }
    }

    public String applicationVersion() {
        Pattern pattern = Pattern.compile("^(?:.+?\\.){3}((?:.+?\\.){3}(?:.+?))\\.");
        Matcher matcher = pattern.matcher(appName);
        if (!matcher.find()) {
            return null;
        }
        return matcher.group(1);
    }

    @Override
    public String toString() {
        return "TerminalParameter{" +
                "id=" + id +
                ", paramId=" + paramId +
                ", name='" + name + '\'' +
                ", fileName='" + fileName + '\'' +
                ", extensions='" + extensions + '\'' +
                ", value='" + value + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", appName='" + appName + '\'' +
                ", appFamilyName='" + appFamilyName + '\'' +
                ", controlType='" + controlType + '\'' +
                ", defaultValue='" + defaultValue + '\'' +
                ", visibility='" + visibility + '\'' +
                ", minLength=" + minLength +
                ", maxLength=" + maxLength +
                ", possibleValues=" + possibleValues +
                ", required=" + required +
                ", templateId=" + templateId +
                ", appConfigId=" + appConfigId +
                '}';
    }
}
