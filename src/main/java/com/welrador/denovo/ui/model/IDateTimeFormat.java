/*
 * Turns a Date into display text; FullDateFormat is one implementation.
 */
package com.welrador.denovo.ui.model;

import java.util.Date;

public interface IDateTimeFormat {
    String toString(Date date);
}
