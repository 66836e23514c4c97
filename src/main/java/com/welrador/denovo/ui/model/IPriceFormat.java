/*
 * Turns a double amount into display text; InvoiceViewModel uses it for amounts.
 */
package com.welrador.denovo.ui.model;

public interface IPriceFormat {
    String toString(double value);
}
