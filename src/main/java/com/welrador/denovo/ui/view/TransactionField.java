/*
 * Describes a named group of transaction input fields, each with a name, a type and either a list
 * of choices or a required flag and maximum length.
 */
package com.welrador.denovo.ui.view;

import java.util.List;

public class TransactionField {

    public static class TransactionItemField {

        public TransactionItemField(String name, List<String> items) {
            this.name = name;
            this.items = items;
            // A choice field: it is always of type List, not required, and has no length limit
            // beyond the default.
            this.fieldType = ItemFieldType.List;
        }

        public TransactionItemField(String name, boolean isRequired, int length, ItemFieldType fieldType) {
            this.name = name;
            this.required = isRequired;
            this.length = length;
            this.fieldType = fieldType;
        }

        private String name;
        private List<String> items;
        private boolean required = false;
        /**
         * Integer.MAX_VALUE means no length limit; only the second constructor sets a real limit.
         */
        private int length = Integer.MAX_VALUE;
        private ItemFieldType fieldType;
    }
    private String name;
    private List<TransactionItemField> items;

    public enum ItemFieldType {
        Text,
        List,
        Number,
        Readonly,
        Price,
        RefId,
    }

    public TransactionField(String name, List<TransactionItemField> items) {
        this.name = name;
        this.items = items;
    }
}
