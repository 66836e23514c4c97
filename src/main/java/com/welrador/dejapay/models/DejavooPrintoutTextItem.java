/*
 * Renders one Text element whose bold attribute is yes/no and whose align is center or left. The
 * Builder starts from empty text with both flags off. build() copies its values, so the builder
 * can be changed and reused afterwards.
 */
package com.welrador.dejapay.models;

/**
 * A line of text, optionally bold and centered: {@code <Text bold="yes" align="center">Test output</Text>}.
 */
public class DejavooPrintoutTextItem implements IDejavooPrintoutItem {
    private final String text;
    private final boolean bold;
    private final boolean centered;

    private DejavooPrintoutTextItem(Builder builder) {
        this.text = builder.text;
        this.bold = builder.bold;
        this.centered = builder.centered;
    }

    @Override
    public String data() {
        // A default Builder().text("Total").build() gives <Text bold="no"
        // align="left">Total</Text>. text(null) gives an empty element, because escape maps null
        // to an empty string.
        return "<Text bold=\"" + PrintoutXml.flag(bold) + "\" align=\"" + (centered ? "center" : "left") + "\">"
                + PrintoutXml.escape(text) + "</Text>";
    }

    public static class Builder {
        private String text = "";
        private boolean bold;
        private boolean centered;

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder isBold(boolean bold) {
            this.bold = bold;
            return this;
        }

        public Builder isCentered(boolean centered) {
            this.centered = centered;
            return this;
        }

        public DejavooPrintoutTextItem build() {
            return new DejavooPrintoutTextItem(this);
        }
    }
}
