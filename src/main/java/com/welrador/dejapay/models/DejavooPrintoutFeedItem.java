package com.welrador.dejapay.models;

/**
 * Feeds the paper by one empty line: {@code <Feed/>}.
 */
public class DejavooPrintoutFeedItem implements IDejavooPrintoutItem {

    @Override
    public String data() {
        return "<Feed/>";
    }
}
