/*
 * Builds one printer line as XML. The three static factories fill the text positions they need and
 * leave the rest null. data() writes the four style flags as yes/no attributes, then a Left,
 * Center and Right element for each non-null position, always in that order. Text is escaped
 * through PrintoutXml, so callers pass plain strings.
 */
package com.welrador.dejapay.models;

/**
 * A formatted line: text on the left, centered, or a left text with a right-aligned value, e.g.
 * {@code <Line bold="no" wide="no" tall="no" inverse="no"><Left>Cash</Left><Right>$10.00</Right></Line>}.
 */
public class DejavooPrintoutLineItem implements IDejavooPrintoutItem {
    /**
     * A null position produces no element at all, so left(null, ...) yields a Line with no child
     * elements rather than an empty Left.
     */
    private final String left;
    private final String center;
    private final String right;
    private final boolean bold;
    private final boolean wide;
    private final boolean tall;
    private final boolean inverse;

    private DejavooPrintoutLineItem(String left, String center, String right, boolean bold, boolean wide, boolean tall, boolean inverse) {
        this.left = left;
        this.center = center;
        this.right = right;
        this.bold = bold;
        this.wide = wide;
        this.tall = tall;
        this.inverse = inverse;
    }

    public static DejavooPrintoutLineItem left(String text, boolean bold, boolean wide, boolean tall, boolean inverse) {
        return new DejavooPrintoutLineItem(text, null, null, bold, wide, tall, inverse);
    }

    public static DejavooPrintoutLineItem center(String text, boolean bold, boolean wide, boolean tall, boolean inverse) {
        return new DejavooPrintoutLineItem(null, text, null, bold, wide, tall, inverse);
    }

    public static DejavooPrintoutLineItem leftRight(String left, String right, boolean bold, boolean wide, boolean tall, boolean inverse) {
        return new DejavooPrintoutLineItem(left, null, right, bold, wide, tall, inverse);
    }

    @Override
    public String data() {
        StringBuilder sb = new StringBuilder("<Line bold=\"").append(PrintoutXml.flag(bold))
                .append("\" wide=\"").append(PrintoutXml.flag(wide))
                .append("\" tall=\"").append(PrintoutXml.flag(tall))
                .append("\" inverse=\"").append(PrintoutXml.flag(inverse)).append("\">");
        // Example: center("A&B", true, false, false, false) gives <Line bold="yes" wide="no"
        // tall="no" inverse="no"><Center>A&amp;B</Center></Line>.
        if (left != null) sb.append("<Left>").append(PrintoutXml.escape(left)).append("</Left>");
        if (center != null) sb.append("<Center>").append(PrintoutXml.escape(center)).append("</Center>");
        if (right != null) sb.append("<Right>").append(PrintoutXml.escape(right)).append("</Right>");
        return sb.append("</Line>").toString();
    }
}
