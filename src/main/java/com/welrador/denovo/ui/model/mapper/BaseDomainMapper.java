/*
 * Protected helpers that turn numbers, dates and prices into display strings for subclasses.
 */
package com.welrador.denovo.ui.model.mapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseDomainMapper {

    protected String intToString(int value) {
        return String.valueOf(value);
    }

    protected String longToString(long value) {
        return String.valueOf(value);
    }

    protected String floatToString(float value) {
        return String.valueOf(value);
    }

    protected String doubleToString(double value) {
        return String.valueOf(value);
    }

    protected String dateToString(Date value) {
        // A new SimpleDateFormat is made on each call, so no formatter is shared between threads.
        // Output uses the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        return format.format(value);
    }

    protected String priceToString(double value) {
        // The result always has two decimals after a dollar sign: 3.5 gives "$3.50" and -2 gives
        // "$-2.00". The decimal separator follows the default locale.
        DecimalFormat format = new DecimalFormat("#0.00");
        return "$" + format.format(value);
    }
}
