/*
 * Turns a long sum into display text; USDecimalFormatter implements it.
 */
package com.welrador.denovo.ui;

public interface IDecimalFormatter {
    String format(long sum);
}
