package com.welrador.denovo.utils;

import android.util.Base64;

/**
 * Turns a terminal receipt (plain text lines, already URL-decoded by the response parser) into a
 * small well-formed XHTML page for the receipt WebView and the PDF export, with the customer's
 * signature below it when the response carries one.
 */
public class ReceiptsHelper {

    private ReceiptsHelper() {
    }

    /**
     * A null receipt gives an empty page body. '%', '#' and spaces are written as numeric character
     * references, which both the receipt WebView and the PDF export read.
     */
    public static String htmlFromDejavooReceipt(String receipt, byte[] sign) {
        StringBuilder html = new StringBuilder();
        html.append("<html><head><meta charset=\"UTF-8\"/></head>")
                .append("<body style=\"font-family:monospace;white-space:nowrap;\"><div>");

        if (receipt != null) {
            String[] lines = receipt.replace("\r\n", "\n").replace('\r', '\n').split("\n", -1);
            for (int i = 0; i < lines.length; i++) {
                if (i > 0) {
                    html.append("<br/>");
                }
                html.append(escape(lines[i]));
            }
        }
        html.append("</div>");

        if (sign != null && sign.length > 0) {
            html.append("<div><img alt=\"Signature\" style=\"max-width:100%;\" src=\"data:image/png;base64,")
                    .append(Base64.encodeToString(sign, Base64.NO_WRAP))
                    .append("\"/></div>");
        }

        html.append("</body></html>");
        return html.toString();
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '%': out.append("&#37;"); break;
                case '#': out.append("&#35;"); break;
                case ' ': out.append("&#160;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
