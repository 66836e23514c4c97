/*
 * Mutable holder for a single Date, which ISODateConverter and ISOFullDateConverter read and build
 * when mapping JSON.
 */
package com.welrador.denovo.data;

import java.util.Date;

public class ISODate {
    private Date date;

    public ISODate(Date date) {
        this.date = date;
    }

    public Date date() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
