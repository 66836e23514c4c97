/*
 * Formats a Date as month/day/four-digit-year with slashes, using the default time zone and
 * locale.
 */
package com.welrador.denovo.ui.model;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class ShortDateFormat implements IDateTimeFormat {

    @Inject
    public ShortDateFormat() {
    }

    @Override
    public String toString(Date datetime) {
        // A new SimpleDateFormat is created on each call, so callers never share formatter state.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        return format.format(datetime);
    }
}
