/*
 * Holds fixed English labels for transaction modes, grouped by configuration type ("Credit",
 * "Gift", "Mo") and then by integer mode code. values builds the table once and caches it in a
 * static field; toString reads one label from it.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public class TransactionModeData {
    private static Map<String, Map<Integer, String>> transactionModes;

    /**
     * cfg_type must be one of the three keys, because an unknown type gives a null inner map and a
     * NullPointerException. A known type with an unknown mode returns null. For example, ("Mo", 2)
     * returns "Cash" and ("Credit", 1) returns "Offline".
     */
    public static String toString(Context context, String cfg_type, int mode) {
        return values(context).get(cfg_type).get(mode);
    }

    /**
     * Returns the live cached map rather than a copy, so a caller's changes are seen by every
     * later lookup.
     */
    public static Map<String, Map<Integer, String>> values(Context c) {

        if(transactionModes == null) {
            transactionModes = new TreeMap<>();

            Map<Integer, String> creditModes = new TreeMap<>();
            creditModes.put(0, "Online");
            creditModes.put(1, "Offline");

            Map<Integer, String> giftModes = new TreeMap<>();
            giftModes.put(0, "Gift");
            giftModes.put(1, "Loyalty");

            Map<Integer, String> moneyOrderModes = new TreeMap<>();
            moneyOrderModes .put(0, "Debit");
            moneyOrderModes .put(1, "Gift");
            moneyOrderModes .put(2, "Cash");


            transactionModes.put("Credit", creditModes);
            transactionModes.put("Gift", giftModes);
            transactionModes.put("Mo", moneyOrderModes);
        }

        return transactionModes;
    }
}
