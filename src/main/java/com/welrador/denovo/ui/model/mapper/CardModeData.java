/*
 * Maps numeric card-mode codes to labels, keyed first by card type, "Credit" or "Gift". The nested
 * tables are built once on first use and kept in a static field.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public class CardModeData {

    private static Map<String, Map<Integer, String>> cardModes;

    /**
     * This takes two lookups: ("Credit", 3) gives "EBT Cash" and ("Gift", 0) gives "Gift". An
     * unlisted mode returns null, and an unlisted card type throws NullPointerException.
     */
    public static String toString(Context context, String cardType, int mode) {
        return values(context).get(cardType).get(mode);
    }

    public static Map<String, Map<Integer, String>> values(Context context) {
        if (cardModes == null) {
            cardModes = new TreeMap<>();

            Map<Integer, String> creditTypes = new TreeMap<>();
            creditTypes.put(0, "Credit");
            creditTypes.put(1, "Debit");
            creditTypes.put(2, "EBT");
            creditTypes.put(3, "EBT Cash");
            creditTypes.put(4, "EBT Voucher");
            creditTypes.put(5, "EBT Cash Voucher");

            TreeMap<Integer, String> giftTypes = new TreeMap<>();
            giftTypes.put(0, "Gift");
            giftTypes.put(1, "Loyalty");

            cardModes.put("Credit", creditTypes);
            cardModes.put("Gift", giftTypes);
        }
        return cardModes;
    }
}
