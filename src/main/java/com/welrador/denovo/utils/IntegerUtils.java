/*
 * Reads loosely typed values as ints, with Integer.MIN_VALUE as the fallback for null or
 * unreadable input, and compares them as -1, 0 or 1.
 */
package com.welrador.denovo.utils;

import android.util.Log;

public class IntegerUtils {
	public static int compareObjects(Object s1, Object s2) {
		// Returns -1 when either side is null, even when both are.
		if ((s1 == null) || (s2 == null)) {
			return -1;
		}

		int i1 = valueOf(s1);
		int i2 = valueOf(s2);

		return compare(i1, i2);
	}

	public static int valueOf(String item, int defaultValue) {
		try {
			return Integer.valueOf(item);
		} catch (NumberFormatException ex) {
			Log.e("IntegerUtils", "Parse valueOf failed", ex);
			return defaultValue;
		}
	}

	public static int valueOf(Object value) {
		if (value == null)
			return Integer.MIN_VALUE;

		if (value instanceof Double) {
			// intValue truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
			return ((Double)value).intValue();
		}

		if (value instanceof Float) {
			return ((Float)value).intValue();
		}

		if (value instanceof String) {
			return valueOf((String)value, Integer.MIN_VALUE);
		}

		if (value instanceof Integer) {
			return valueSafe((Integer)value, Integer.MIN_VALUE);
		}

		// Any other type, Long included, falls back to Integer.MIN_VALUE.
		return Integer.MIN_VALUE;
	}

	public static int valueSafe(Integer value, int defaultValue) {
		if (value != null) {
			return value;
		} else {
			return defaultValue;
		}
	}

	public static int compare(int i1, int i2) {
		return i1 < i2 ? -1 : i1 == i2 ? 0 : 1;
	}
}
