package com.welrador.dejapay.models;

import java.util.Locale;

/**
 * A sold item of the receipt's item list (ExtReceiptData), e.g.
 * {@code <Item name="Coffee" qty="2" price="3.50" separator="no"/>}. A separator item is printed
 * after a rule, as for a total. The quantity is left out when not set.
 */
public class DejavooPrintoutItemItem implements IDejavooPrintoutItem {
    private final String name;
    private final Integer quantity;
    private final double price;
    private final boolean separator;

    private DejavooPrintoutItemItem(Builder builder) {
        this.name = builder.name;
        this.quantity = builder.quantity;
        this.price = builder.price;
        this.separator = builder.separator;
    }

    @Override
    public String data() {
        return "<Item name=\"" + PrintoutXml.escape(name) + "\""
                + (quantity != null ? " qty=\"" + quantity + "\"" : "")
                + " price=\"" + String.format(Locale.US, "%.2f", price) + "\""
                + " separator=\"" + PrintoutXml.flag(separator) + "\"/>";
    }

    public static class Builder {
        private String name = "";
        private Integer quantity;
        private double price;
        private boolean separator;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder quantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder price(double price) {
            this.price = price;
            return this;
        }

        public Builder separator(boolean separator) {
            this.separator = separator;
            return this;
        }

        public DejavooPrintoutItemItem build() {
            return new DejavooPrintoutItemItem(this);
        }
    }
}
