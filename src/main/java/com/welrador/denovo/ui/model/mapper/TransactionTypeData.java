/*
 * Holds fixed English labels for transaction types, grouped by configuration type ("Credit",
 * "Gift", "Check", "Cash", "Mo") and then by integer type code. The table is built on the first
 * values call and cached in a static field, so later calls share one instance. toString reads a
 * single label from it.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public class TransactionTypeData {
    private static Map<String, Map<Integer, String>> transactionTypes;

    /**
     * For example, ("Gift", 9) gives "Add Points In Dollars". An unknown cfg_type throws
     * NullPointerException on the inner lookup, and an absent code returns null; that includes 8
     * for Credit and Gift, which have no entry for it.
     */
    public static String toString(Context context, String cfg_type, int transtype) {
        return values(context).get(cfg_type).get(transtype);
    }

    public static Map<String, Map<Integer, String>> values(Context c) {

        if(transactionTypes == null) {
            transactionTypes = new TreeMap<>();

            // Codes are not contiguous: 8 is skipped here and in giftTypes, so codes must not be
            // treated as list positions.
            Map<Integer, String> creditTypes = new TreeMap<>();
            creditTypes.put(0, "Sale");
            creditTypes.put(1, "Return");
            creditTypes.put(2, "Void");
            creditTypes.put(3, "Auth");
            creditTypes.put(4, "Ticket");
            creditTypes.put(5, "Total Cashback");
            creditTypes.put(6, "Total Auto tip");
            creditTypes.put(7, "Total Tip");
            creditTypes.put(9, "EBT Bal Enq FS");
            creditTypes.put(10, "EBT Bal Enq Cash");
            creditTypes.put(11, "EBT Bal Enq Both");
            creditTypes.put(12, "Forward");
            creditTypes.put(13, "State");
            creditTypes.put(14, "Settle");

            Map<Integer, String> giftTypes = new TreeMap<>();
            giftTypes.put(0, "Redeem");
            giftTypes.put(1, "Reload");
            giftTypes.put(2, "Refund");
            giftTypes.put(3, "Activate");
            giftTypes.put(4, "Inquire");
            giftTypes.put(5, "Deactivate");
            giftTypes.put(6, "Reissue");
            giftTypes.put(7, "Void");
            giftTypes.put(9, "Add Points In Dollars");
            giftTypes.put(10, "Add Points In Points");
            giftTypes.put(11, "Trans Misc1");
            giftTypes.put(12, "Trans Misc2");
            giftTypes.put(13, "Trans Misc3");
            giftTypes.put(14, "Trans Misc4");
            giftTypes.put(15, "Trans Misc5");

            // Check and Cash have type tables here but no mode table in TransactionModeData, so
            // only their types can be labeled.
            Map<Integer, String> checkTypes = new TreeMap<>();
            checkTypes.put(0, "Verification");
            checkTypes.put(1, "Conversion");
            checkTypes.put(2, "Conversion non-gurantee");
            checkTypes.put(3, "Void");
            checkTypes.put(4, "COD Open");
            checkTypes.put(5, "COD Close");

            Map<Integer, String> cashTypes = new TreeMap<>();
            cashTypes.put(0, "Sale");
            cashTypes.put(1, "Return");

            Map<Integer, String> moneyOrderTypes = new TreeMap<>();
            moneyOrderTypes.put(0, "Sale");

            // Keys are case-sensitive and must match the cfg_type passed to toString exactly; "Mo"
            // is the key shared with TransactionModeData.
            transactionTypes.put("Credit", creditTypes);
            transactionTypes.put("Gift", giftTypes);
            transactionTypes.put("Check", checkTypes);
            transactionTypes.put("Cash", cashTypes);
            transactionTypes.put("Mo", moneyOrderTypes );
        }

        return transactionTypes;
    }
}
