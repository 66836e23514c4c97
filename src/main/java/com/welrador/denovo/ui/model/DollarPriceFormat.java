package com.welrador.denovo.ui.model;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * US dollar format with exactly two decimals, e.g. 1234.5 gives "$1,234.50".
 */
public class DollarPriceFormat implements IPriceFormat {

    @Override
    public String toString(double value) {
        NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.US);
        // Establecer la parte fraccional en 2 decimales
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);

        // Formatear el valor de moneda
        return nf.format(value);
    }
}
