/*
 * Maps numeric card-type codes to card brand or kind labels, with one table per account type,
 * "Credit" or "Gift". The tables are built once on first use and cached in a static field.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public class CardTypeData {

    private static Map<String, Map<Integer, String>> cardTypes;

    public static String toString(Context context, String accountType, int cardType) {
        // Picks the account type's table, then the code: ("Credit", 8) gives "Debit" and ("Gift",
        // 1) gives "Loyalty". An unlisted code returns null, and an unlisted account type throws
        // NullPointerException.
        return values(context).get(accountType).get(cardType);
    }

    public static Map<String, Map<Integer, String>> values(Context context) {
        if (cardTypes == null) {
            cardTypes = new TreeMap<>();

            Map<Integer, String> creditTypes = new TreeMap<>();
            creditTypes.put(0, "Visa");
            creditTypes.put(1, "MasterCard");
            creditTypes.put(2, "Amex");
            creditTypes.put(3, "Discover");
            creditTypes.put(4, "PayPal");
            creditTypes.put(5, "Diners Club");
            creditTypes.put(6, "JSB");
            creditTypes.put(7, "Enroute");
            creditTypes.put(8, "Debit");
            creditTypes.put(9, "EBT");

            Map<Integer, String> giftTypes = new TreeMap<>();
            giftTypes.put(0, "Gift");
            giftTypes.put(1, "Loyalty");

            cardTypes.put("Credit", creditTypes);
            cardTypes.put("Gift", giftTypes);
        }
        return cardTypes;
    }
}
