/*
 * A user-defined payment field with a title, a Text or Number type and a position index, plus
 * static conversion between its Type and the entity's Type. An index of -1 marks a field not yet
 * placed in a list. PaymentSettings assigns and renumbers indexes as fields are added and removed.
 */
package com.welrador.denovo.domain.models;

import com.welrador.denovo.data.entity.PaymentCustomFieldEntity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class PaymentCustomField implements Serializable {

    public enum Type {
        Text,
        Number
    }

    private String title;
    private Type type;

    /**
     * Position in the owning list; -1 means new, as isNew tests.
     */
    private int index;

    public PaymentCustomField(String title, Type type, int index) {
        this.title = title;
        this.type = type;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isNew() {
        return index == -1;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Builds a new map on each call, in insertion order Text then Number. Both conversion methods
     * scan it linearly.
     */
    public static Map<Type, PaymentCustomFieldEntity.Type> mapEntityTypes() {
        Map<Type, PaymentCustomFieldEntity.Type> map = new LinkedHashMap<>();
        map.put(Type.Text, PaymentCustomFieldEntity.Type.Text);
        map.put(Type.Number, PaymentCustomFieldEntity.Type.Number);
        return map;
    }

    /**
     * Returns the domain type whose mapped entity type equals the argument. An unmatched value,
     * including null, falls back to Text.
     */
    public static Type typeFromEntityType(PaymentCustomFieldEntity.Type entityType) {
        for (Map.Entry<Type, PaymentCustomFieldEntity.Type> kvp : mapEntityTypes().entrySet()) {
            if (kvp.getValue() == entityType) {
                return kvp.getKey();
            }
        }
        return Type.Text;
    }

    /**
     * Reverse lookup; a null argument matches no key and yields the entity Text.
     */
    public static PaymentCustomFieldEntity.Type entityTypeFromType(Type tipType) {
        for (Map.Entry<Type, PaymentCustomFieldEntity.Type> kvp : mapEntityTypes().entrySet()) {
            if (kvp.getKey() == tipType) {
                return kvp.getValue();
            }
        }
        return PaymentCustomFieldEntity.Type.Text;
    }
}
