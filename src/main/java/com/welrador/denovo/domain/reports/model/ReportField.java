package com.welrador.denovo.domain.reports.model;

/**
 * One typed value of a report row or total, with the name, key and display order of its field
 * description. T is Double for amounts, Integer for counts and String for text.
 */
public class ReportField<T> {

    /**
     * Field type; getValue is the code the backend sends in the field descriptions.
     */
    public enum Type {
        Text(0),
        Int(1),
        Amount(2);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private int id;
    private String name;
    private String key;
    private T value;
    private int order;
    private Type type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
