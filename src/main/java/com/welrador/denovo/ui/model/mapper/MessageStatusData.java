/*
 * Lists the message status values "Closed" and "Pending", each mapped to an identical label. The
 * maps are rebuilt on each call.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public class MessageStatusData {

    public static String toString(Context context, String status) {
        // A status not in the map returns null.
        return values(context).get(status);
    }

    public static Map<String, String> values(Context context) {
        Map<String, String> values = new TreeMap<>();
        values.put("Closed", "Closed");
        values.put("Pending", "Pending");
        return values;
    }

    public static String fromObject(Object value) {
        // Passes the selected key straight through; a non-String value throws ClassCastException.
        return (String) value;
    }

    public static Map<Object, String> valuesAsFieldMap(Context context) {
        Map<Object, String> values = new TreeMap<>();
        values.put("Closed", "Closed");
        values.put("Pending", "Pending");
        return values;
    }
}
