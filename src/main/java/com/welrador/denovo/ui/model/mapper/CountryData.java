/*
 * Converts between numeric country codes and localized country names. Each call rebuilds the
 * code-to-name map from string resources, so labels follow the current locale.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import com.welrador.denovo.R;

import java.util.Map;
import java.util.TreeMap;

public class CountryData {

    /**
     * An unknown code returns null.
     */
    public static String toString(Context context, int value) {
        return values(context).get(value);
    }

    private static Map<Integer, String> values(Context context) {
        Map<Integer, String> values = new TreeMap<>();
        values.put(1, context.getString(R.string.enums_Country_Usa));
        values.put(2, context.getString(R.string.enums_Country_Canada));
        return values;
    }

    public static Integer fromObject(Context context, Object value) {
        // A non-String argument throws ClassCastException. Matching ignores letter case, and a
        // null name never matches, so it ends in the RuntimeException below.
        String name = (String) value;
        for (Map.Entry<Integer, String> entry : values(context).entrySet())
            if (entry.getValue().equalsIgnoreCase(name))
                return entry.getKey();
        throw new RuntimeException("Country not found");
    }

    public static Map<Object, String> valuesAsFieldMap(Context context) {
        // Holds the same pairs as values, but typed with Object keys.
        Map<Object, String> values = new TreeMap<>();
        values.put(1, context.getString(R.string.enums_Country_Usa));
        values.put(2, context.getString(R.string.enums_Country_Canada));
        return values;
    }
}
