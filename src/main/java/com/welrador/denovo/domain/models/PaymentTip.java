/*
 * A tip preset with a name, a Percent or Money type, a value and a position index. It has fluent
 * setters that return this, and static conversion to and from the entity's Type. An index of -1
 * marks a preset not yet in a list; PaymentSettings assigns and renumbers indexes as presets are
 * added and removed.
 */
package com.welrador.denovo.domain.models;

import com.welrador.denovo.data.entity.PaymentTipPresetEntity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class PaymentTip implements Serializable {

    public enum Type {
        Percent,
        Money
    }

    /**
     * Index -1 marks a preset not yet stored in the settings list.
     */
    public boolean isNew() {
        return index == -1;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private String name;
    private Type type;
    private Double value;

    private int index;

    public String getName() {
        return name;
    }

    /**
     * Returns this so calls can be chained, as in setName(...).setType(...).
     */
    public PaymentTip setName(String name) {
        this.name = name;
        return this;
    }

    public Type getType() {
        return type;
    }

    public PaymentTip setType(Type type) {
        this.type = type;
        return this;
    }

    public Double getValue() {
        return value;
    }

    public PaymentTip setValue(Double value) {
        this.value = value;
        return this;
    }

    /**
     * Built fresh on every call, with Money first and Percent second; the two lookups below scan
     * it in that order.
     */
    public static Map<Type, PaymentTipPresetEntity.Type> mapEntityTypes() {
        Map<Type, PaymentTipPresetEntity.Type> map = new LinkedHashMap<>();
        map.put(Type.Money, PaymentTipPresetEntity.Type.Money);
        map.put(Type.Percent, PaymentTipPresetEntity.Type.Percent);
        return map;
    }

    /**
     * An entity type with no mapping, including null, falls back to Money.
     */
    public static Type typeFromEntityType(PaymentTipPresetEntity.Type entityType) {
        for (Map.Entry<Type, PaymentTipPresetEntity.Type> kvp : mapEntityTypes().entrySet()) {
            if (kvp.getValue() == entityType) {
                return kvp.getKey();
            }
        }
        return Type.Money;
    }

    /**
     * A null argument matches no key and yields the entity Money.
     */
    public static PaymentTipPresetEntity.Type entityTypeFromType(Type tipType) {
        for (Map.Entry<Type, PaymentTipPresetEntity.Type> kvp : mapEntityTypes().entrySet()) {
            if (kvp.getKey() == tipType) {
                return kvp.getValue();
            }
        }
        return PaymentTipPresetEntity.Type.Money;
    }

    public PaymentTip(String name, Type type, Double value, int index) {
        this.name = name;
        this.type = type;
        this.value = value;

        this.index = index;
    }
}
