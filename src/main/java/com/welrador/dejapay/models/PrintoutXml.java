/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package com.welrador.dejapay.models;

/**
 * Escaping and flag helpers shared by the printout items.
 */
final class PrintoutXml {

    private PrintoutXml() {
    }

    /**
     * Null becomes an empty string. Each of & < > " ' becomes its entity, so "Tom's <b>" turns
     * into "Tom&apos;s &lt;b&gt;"; every other character is copied unchanged.
     */
    static String escape(String value) {
        if (value == null) return "";
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c); break;
            }
        }
        return sb.toString();
    }

    static String flag(boolean value) {
        return value ? "yes" : "no";
    }
}
