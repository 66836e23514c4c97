package com.welrador.denovo.ui.view.field;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A filter form: its fields keyed by the subclass's codes, kept in the order they were added.
 */
public abstract class BaseFilterViewModel {

    protected final Map<Integer, BaseFieldViewModel> fields = new LinkedHashMap<>();

    /**
     * The field is stored under code and also carries it, so FieldsManager can find it by code.
     */
    protected void addField(int code, BaseFieldViewModel field) {
        field.code = code;
        fields.put(code, field);
    }

    /**
     * Null while no field was added under code.
     */
    public BaseFieldViewModel getField(int code) {
        return fields.get(code);
    }

    /**
     * The fields in the order they were added.
     */
    public List<BaseFieldViewModel> fields() {
        return new ArrayList<>(fields.values());
    }
}
