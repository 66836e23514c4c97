package com.welrador.denovo.data.reports.entity;

/**
 * Description of a report field ("fieldsInfo"): id, key, display name, order and type code.
 * Keys equal the field names.
 */
public class ReportFieldInfoEntity {
    Integer id;
    String key;
    String name;
    Integer order;
    Integer type;

    public Integer getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public Integer getType() {
        return type;
    }
}
