/*
 * Turns two-letter region codes into localized display names and back, for two country groups
 * picked by an integer index: 1 for the USA list and 2 for the Canada list. The private values
 * method builds a static map of maps on first use and caches it. It looks up each name as a string
 * resource whose name is derived from the country and the code. toString maps a code to its name,
 * fromObject maps a typed name back to its code, and valuesAsFieldMap hands out a sorted copy. All
 * three go through the same cache, so the Context of the first call decides which strings are
 * stored.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class StateData {
    /**
     * Cache keyed by country index, 1 or 2; each value is a TreeMap from region code to display
     * name. It stays null until values first runs and is never cleared afterwards.
     */
    private static Map<Integer, Map<String, String>> states;

    /**
     * Returns the name for a code, or the literal "Undefined" when the index or the code is
     * absent. For example, index 2 with "ON" gives the Canadian ON string, while index 3, or code
     * "XX", falls through to "Undefined". Codes match exactly and case-sensitively, so "on" also
     * yields "Undefined".
     */
    public static String toString(Context context, int countryTypeIndex, String state) {
        Map<Integer, Map<String, String>> data = values(context);
        if (data.containsKey(countryTypeIndex)
                && data.get(countryTypeIndex).containsKey(state)) {
            return data.get(countryTypeIndex).get(state);
        }
        return "Undefined";
    }

    /**
     * Copies one country's map into a fresh TreeMap with generic keys. The keys stay String codes,
     * so the result is ordered alphabetically by code, and callers can change it without touching
     * the cache.
     */
    public static Map<Object, String> valuesAsFieldMap(Context context, int countryTypeIndex) {
        Map<Object, String> fieldMap = new TreeMap<>();
        // Unlike toString, there is no containsKey guard here. The index must be 1 or 2, because
        // any other value gives a null map and the loop throws NullPointerException.
        Map<String, String> localMap = values(context).get(countryTypeIndex);

        for (Map.Entry<String, String> local_source : localMap.entrySet()) {
            fieldMap.put(local_source.getKey(), local_source.getValue());
        }
        return fieldMap;
    }

    public static String fromObject(Context context, int countryTypeIndex, Object object) {
        // The argument must be a String or the cast throws ClassCastException; the index rule is
        // the same as in valuesAsFieldMap.
        String obj_str = (String) object;
        Map<String, String> localMap = values(context).get(countryTypeIndex);
        for (Map.Entry<String, String> local_source : localMap.entrySet()) {
            // The match ignores case, and codes are iterated alphabetically, so the first matching
            // code wins. If the USA_CA string read "California", an input of "CALIFORNIA" would
            // return "CA".
            if (local_source.getValue().equalsIgnoreCase(obj_str)) {
                return local_source.getKey();
            }
        }
        // An empty string, not null, signals that no name matched.
        return "";
    }

    /**
     * Builds the cache once and returns the live cache on every call, not a copy.
     */
    private static Map<Integer, Map<String, String>> values(Context context) {
        if (states == null) {
            states = new TreeMap<>();

            // Each name comes from a string resource found by name at runtime, so every code
            // listed needs a matching resource.
            Map<String, String> usa_map = new TreeMap<>();
            usa_map.put("AK", context.getString(stringIdByStateName(context, "USA", "AK")));
            usa_map.put("AL", context.getString(stringIdByStateName(context, "USA", "AL")));
            usa_map.put("AR", context.getString(stringIdByStateName(context, "USA", "AR")));
            usa_map.put("AZ", context.getString(stringIdByStateName(context, "USA", "AZ")));
            usa_map.put("CA", context.getString(stringIdByStateName(context, "USA", "CA")));
            usa_map.put("CO", context.getString(stringIdByStateName(context, "USA", "CO")));
            usa_map.put("CT", context.getString(stringIdByStateName(context, "USA", "CT")));
            usa_map.put("DC", context.getString(stringIdByStateName(context, "USA", "DC")));
            usa_map.put("DE", context.getString(stringIdByStateName(context, "USA", "DE")));
            usa_map.put("FL", context.getString(stringIdByStateName(context, "USA", "FL")));
            usa_map.put("GA", context.getString(stringIdByStateName(context, "USA", "GA")));
            usa_map.put("HI", context.getString(stringIdByStateName(context, "USA", "HI")));
            usa_map.put("IA", context.getString(stringIdByStateName(context, "USA", "IA")));
            usa_map.put("ID", context.getString(stringIdByStateName(context, "USA", "ID")));
            usa_map.put("IL", context.getString(stringIdByStateName(context, "USA", "IL")));
            usa_map.put("IN", context.getString(stringIdByStateName(context, "USA", "IN")));
            usa_map.put("KS", context.getString(stringIdByStateName(context, "USA", "KS")));
            usa_map.put("KY", context.getString(stringIdByStateName(context, "USA", "KY")));
            usa_map.put("LA", context.getString(stringIdByStateName(context, "USA", "LA")));
            usa_map.put("MA", context.getString(stringIdByStateName(context, "USA", "MA")));
            usa_map.put("MD", context.getString(stringIdByStateName(context, "USA", "MD")));
            usa_map.put("ME", context.getString(stringIdByStateName(context, "USA", "ME")));
            usa_map.put("MI", context.getString(stringIdByStateName(context, "USA", "MI")));
            usa_map.put("MN", context.getString(stringIdByStateName(context, "USA", "MN")));
            usa_map.put("MO", context.getString(stringIdByStateName(context, "USA", "MO")));
            usa_map.put("MS", context.getString(stringIdByStateName(context, "USA", "MS")));
            usa_map.put("MT", context.getString(stringIdByStateName(context, "USA", "MT")));
            usa_map.put("NC", context.getString(stringIdByStateName(context, "USA", "NC")));
            usa_map.put("ND", context.getString(stringIdByStateName(context, "USA", "ND")));
            usa_map.put("NE", context.getString(stringIdByStateName(context, "USA", "NE")));
            usa_map.put("NH", context.getString(stringIdByStateName(context, "USA", "NH")));
            usa_map.put("NJ", context.getString(stringIdByStateName(context, "USA", "NJ")));
            usa_map.put("NM", context.getString(stringIdByStateName(context, "USA", "NM")));
            usa_map.put("NV", context.getString(stringIdByStateName(context, "USA", "NV")));
            usa_map.put("NY", context.getString(stringIdByStateName(context, "USA", "NY")));
            usa_map.put("OH", context.getString(stringIdByStateName(context, "USA", "OH")));
            usa_map.put("OK", context.getString(stringIdByStateName(context, "USA", "OK")));
            usa_map.put("OR", context.getString(stringIdByStateName(context, "USA", "OR")));
            usa_map.put("PA", context.getString(stringIdByStateName(context, "USA", "PA")));
            usa_map.put("PR", context.getString(stringIdByStateName(context, "USA", "PR")));
            usa_map.put("RI", context.getString(stringIdByStateName(context, "USA", "RI")));
            usa_map.put("SC", context.getString(stringIdByStateName(context, "USA", "SC")));
            usa_map.put("SD", context.getString(stringIdByStateName(context, "USA", "SD")));
            usa_map.put("TN", context.getString(stringIdByStateName(context, "USA", "TN")));
            usa_map.put("TX", context.getString(stringIdByStateName(context, "USA", "TX")));
            usa_map.put("UT", context.getString(stringIdByStateName(context, "USA", "UT")));
            usa_map.put("VA", context.getString(stringIdByStateName(context, "USA", "VA")));
            usa_map.put("VI", context.getString(stringIdByStateName(context, "USA", "VI")));
            usa_map.put("VT", context.getString(stringIdByStateName(context, "USA", "VT")));
            usa_map.put("WA", context.getString(stringIdByStateName(context, "USA", "WA")));
            usa_map.put("WI", context.getString(stringIdByStateName(context, "USA", "WI")));
            usa_map.put("WV", context.getString(stringIdByStateName(context, "USA", "WV")));
            usa_map.put("WY", context.getString(stringIdByStateName(context, "USA", "WY")));

            Map<String, String> canada_map = new TreeMap<>();
            canada_map.put("AB", context.getString(stringIdByStateName(context, "CANADA", "AB")));
            canada_map.put("BC", context.getString(stringIdByStateName(context, "CANADA", "BC")));
            canada_map.put("MB", context.getString(stringIdByStateName(context, "CANADA", "MB")));
            canada_map.put("NB", context.getString(stringIdByStateName(context, "CANADA", "NB")));
            canada_map.put("NL", context.getString(stringIdByStateName(context, "CANADA", "NL")));
            canada_map.put("NS", context.getString(stringIdByStateName(context, "CANADA", "NS")));
            canada_map.put("ON", context.getString(stringIdByStateName(context, "CANADA", "ON")));
            canada_map.put("PE", context.getString(stringIdByStateName(context, "CANADA", "PE")));
            canada_map.put("QC", context.getString(stringIdByStateName(context, "CANADA", "QC")));
            canada_map.put("SK", context.getString(stringIdByStateName(context, "CANADA", "SK")));

            // These keys are the only countryTypeIndex values the public methods can resolve.
            states.put(1, usa_map);
            states.put(2, canada_map);
        }
        return states;
    }

    /**
     * Builds a resource name from the country and the code. "USA" and "AK" become "USA_AK" after
     * upper-casing, then "enums.State.USA_AK", which is looked up as a string in the app's own
     * package.
     */
    private static int stringIdByStateName(Context context, String country, String state) {
        String enum_name = String.format("%s_%s", country, state).toUpperCase();
        String id_name = String.format("enums.State.%s", enum_name);
        // getIdentifier returns 0 when nothing matches, and getString(0) then throws
        // Resources.NotFoundException, so a missing resource makes the call that builds the cache
        // throw.
        return context.getResources().getIdentifier(id_name, "string", context.getPackageName());
    }
}
