/*
 * Formats a Date as month/day/year with 24-hour time and seconds, building a new SimpleDateFormat
 * on each call with the default locale and time zone.
 */
package com.welrador.denovo.ui.model;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class FullDateFormat implements IDateTimeFormat {

    @Inject
    public FullDateFormat() {
    }

    @Override
    public String toString(Date value) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        return dateFormat.format(value);
    }
}
