package com.welrador.denovo.utils;

import java.util.List;

/**
 * SQL text helpers.
 */
public class SqlUtils {

    /**
     * "(1,2,3)" for an IN clause. Only numbers are written, so the result cannot carry SQL.
     */
    public static String longListToArrayForIn(List<Long> ids) {
        StringBuilder builder = new StringBuilder("(");
        for (int i = 0; i < ids.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(ids.get(i).longValue());
        }
        return builder.append(')').toString();
    }
}
