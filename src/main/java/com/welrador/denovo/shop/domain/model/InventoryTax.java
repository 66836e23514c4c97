package com.welrador.denovo.shop.domain.model;

import com.welrador.denovo.data.entity.InventoryTaxEntity;
import com.welrador.denovo.utils.GuidUtils;

import java.io.Serializable;

/**
 * A tax of an inventory, its value in percent (8.25 means 8.25%). A new tax has no id, so each
 * instance also carries a local guid by which the editors find it again.
 */
public class InventoryTax implements Serializable {
    private final String guid = GuidUtils.generate();
    private Long id;
    private InventoryTaxEntity.Type type = InventoryTaxEntity.Type.Internal;
    private String name = "";
    private Double value = 0.0;
    private boolean enabled = false;

    public String getGuid() {
        return guid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public InventoryTaxEntity.Type getType() {
        return type;
    }

    public void setType(InventoryTaxEntity.Type type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
