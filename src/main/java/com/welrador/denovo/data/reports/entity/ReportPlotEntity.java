package com.welrador.denovo.data.reports.entity;

import java.util.List;

/**
 * A chart of the report's view settings: which fields give its domain (x axis), legends and
 * values, and whether those fields are read from rows (0) or subrows (1). Keys equal the field
 * names.
 */
public class ReportPlotEntity {
    int id;
    String key;
    String name;
    int type;
    int domainField;
    int legendField;
    int legendFieldType;
    int valueField;
    int valueFieldType;
    List<ReportPlotLegendEntity> legends;

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getDomainField() {
        return domainField;
    }

    public int getLegendField() {
        return legendField;
    }

    public int getLegendFieldType() {
        return legendFieldType;
    }

    public int getValueField() {
        return valueField;
    }

    public int getValueFieldType() {
        return valueFieldType;
    }

    public List<ReportPlotLegendEntity> getLegends() {
        return legends;
    }
}
