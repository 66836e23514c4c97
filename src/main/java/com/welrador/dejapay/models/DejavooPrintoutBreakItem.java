package com.welrador.dejapay.models;

/**
 * Ends the current line: {@code <Break/>}.
 */
public class DejavooPrintoutBreakItem implements IDejavooPrintoutItem {

    @Override
    public String data() {
        return "<Break/>";
    }
}
