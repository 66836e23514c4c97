/*
 * Mutable wrapper around a single Date, read through date() and replaced through setDate().
 */
package com.welrador.denovo.data;

import java.util.Date;

public class ISOFullDate {
    private Date date;

    public ISOFullDate(Date date) {
        this.date = date;
    }

    public Date date() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
