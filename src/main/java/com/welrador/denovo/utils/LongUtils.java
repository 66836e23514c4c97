/*
 * Unwraps or parses longs, returning the caller's fallback for null, unparsable text or any object
 * that is not a Long, so an Integer also yields the fallback.
 */
package com.welrador.denovo.utils;

public class LongUtils {

	public static long valueOf(Long a, long fallback) {
		return a != null ? a : fallback;
	}

	public static long valueOf(Object a, long fallback) {
		if (a != null && a instanceof Long)
			return (Long) a;
		return fallback;
	}

	public static Long parse(String a, Long fallback) {
		if (a != null) {
			try {
				return Long.parseLong(a);
			} catch (NumberFormatException ignored) {
			}
		}

		return fallback;
	}
}
