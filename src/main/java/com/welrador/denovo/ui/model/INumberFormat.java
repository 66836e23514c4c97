/*
 * Formats int, float and double values into display strings.
 */
package com.welrador.denovo.ui.model;

public interface INumberFormat {
	String format(int value);
	String format(float value);
	String format(double value);
}
