/*
 * Maps numeric account-source codes to display labels, with one code table per account type,
 * "Credit" or "Gift". Both tables are built on first use and cached in a static field.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public class AccountSourceData {

    private static Map<String, Map<Integer, String>> accountSources;

    /**
     * The same code gives a different label for each type: ("Credit", 2) gives "EMV" and ("Gift",
     * 1) gives "Swipe". An unknown code yields null, and an unknown type throws
     * NullPointerException.
     */
    public static String toString(Context context, String accountType, int accountSource) {
        return values(context).get(accountType).get(accountSource);
    }

    public static Map<String, Map<Integer, String>> values(Context context) {
        if (accountSources == null) {
            accountSources = new TreeMap<>();

            Map<Integer, String> creditTypes = new TreeMap<>();
            creditTypes.put(0, "Swipe");
            creditTypes.put(1, "Manual");
            creditTypes.put(2, "EMV");
            creditTypes.put(3, "Specific");
            creditTypes.put(4, "Contactless");
            creditTypes.put(5, "EMV Contactless");

            Map<Integer, String> giftTypes = new TreeMap<>();
            giftTypes.put(0, "Others");
            giftTypes.put(1, "Swipe");

            accountSources.put("Credit", creditTypes);
            accountSources.put("Gift", giftTypes);
        }
        return accountSources;
    }
}
