/*
 * Null-tolerant list helpers for splitting, joining, paging, case-insensitive lookup, filtering
 * and random sampling.
 */
package com.welrador.denovo.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class ListUtils {
	public static void reverse(List<?> list) {
		Collections.reverse(list);
	}

	public static List<String> splitString(String input, String delimiter) {
		if (!StringUtils.isEmptyOrNull(input)) {
			// The delimiter is a regular expression and trailing empty pieces are dropped, so
			// "a,b,," yields [a, b] and a "." delimiter needs escaping.
			String[] ids = input.split(delimiter);
			List<String> idList = new ArrayList<>();

			for (String id : ids) {
				idList.add(id);
			}
			return idList;
		} else {
			return new ArrayList<>();
		}
	}

	public static String join(List<String> elements, String delimeter) {
		StringBuilder sb = new StringBuilder();
		String loopDelim = "";
		// The delimiter goes before every element but the first, so an empty list gives an empty
		// string.
		for (String s : elements) {
			sb.append(loopDelim);
			sb.append(s);
			loopDelim = delimeter;
		}
		return sb.toString();
	}

	public static <T> List<T> subList(List<T> list, int offset, int itemsPerPage) {
		if (list == null) {
			return new ArrayList<>();
		}

		if (offset >= list.size()) {
			return new ArrayList<>();
		}

		// Returns a view backed by the source list, not a copy; with 25 items, offset 20 and 10
		// per page it covers indexes 20 to 24.
		return list.subList(offset, Math.min(list.size(), offset + itemsPerPage));
	}

	public static boolean containsCaseInsensitive(List<String> strings, String value) {
		for (String string : strings) {
			// A null element throws here; a null value never matches.
			if (string.equalsIgnoreCase(value)) {
				return true;
			}
		}

		return false;
	}

	public static boolean containsCaseInsensitive(Set<String> strings, String value) {
		for (String string : strings) {
			if (string.equalsIgnoreCase(value)) {
				return true;
			}
		}

		return false;
	}

	public static <T> List<T> escapeNull(List<T> list) {
		// The empty list returned for null cannot be modified.
		return list != null ? list : Collections.<T>emptyList();
	}
	
	public static <T> boolean isEmpty(List<T> list) {
		return list == null || list.size() == 0? true : false;
	}

	public interface IFilterCallback<T> {
		boolean filter(T item);
	}
	
	public static <T> List<T> filter(List<T> inputList, IFilterCallback<T> filterCallback) {
		List<T> list = new ArrayList<>();
		if (inputList == null || filterCallback == null) {
			return list;
		}
		for (T item : inputList) {
			if (filterCallback.filter(item)) {
				list.add(item);
			}
		}
		return list;
	}

	public static <T> List<T> randomSubList(List<T> list, int newMaxCnt) {
		if (list == null || list.size() == 0) 
			return new ArrayList<>();
		
		// Shuffles a copy so the caller's list keeps its order; the result is a view of that copy
		// holding up to newMaxCnt items.
		List<T> copy = new ArrayList<>(list);
		long seed = System.nanoTime();
		
		Collections.shuffle(copy, new Random(seed));
		
		return copy.subList(0, Math.min(copy.size(), newMaxCnt));
	}
}
