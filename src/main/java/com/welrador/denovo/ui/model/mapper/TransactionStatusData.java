/*
 * Maps TransactionStatus values to localized labels and converts a raw integer back into the enum.
 * Nothing is cached: values and valuesAsFieldMap rebuild their maps from string resources on every
 * call. valuesAsFieldMap keys each label by its status's integer value, the form fromObject
 * accepts, so a selected key can be turned back into the enum.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.TransactionStatus;

import java.util.Map;
import java.util.TreeMap;

public class TransactionStatusData {

    /**
     * Builds the whole map just to read one entry; a status other than Failed or Success returns
     * null.
     */
    public static String toString(Context c, TransactionStatus trans_status) {
        return values(c).get(trans_status);
    }

    public static Map<TransactionStatus, String> values(Context c) {
        // A TreeMap with enum keys orders entries by the declaration order of TransactionStatus.
        Map<TransactionStatus, String> transType = new TreeMap<>();

        transType.put(TransactionStatus.Failed, c.getString(R.string.enums_TransactionStatus_Failed));
        transType.put(TransactionStatus.Success, c.getString(R.string.enums_TransactionStatus_Success));

        return transType;
    }

    /**
     * The argument must be an Integer, or the cast throws ClassCastException. It is compared with
     * getValue of each constant, and no match throws RuntimeException rather than returning null.
     */
    public static TransactionStatus fromObject(Object object) {
        Integer int_int_obj = (Integer)object;
        for (TransactionStatus t : TransactionStatus.values()) {
            if (t.getValue() == int_int_obj.intValue()) {
                return t;
            }
        }
        throw new RuntimeException("Transaction not found");
    }

    public static Map<Object, String> valuesAsFieldMap(Context c) {
        Map<Object, String> statusMap = new TreeMap<>();

        statusMap.put(TransactionStatus.Failed.getValue(),
                c.getString(R.string.enums_TransactionStatus_Failed));
        statusMap.put(TransactionStatus.Success.getValue(),
                c.getString(R.string.enums_TransactionStatus_Success));

        return statusMap;
    }
}
