/*
 * Creates random UUID strings and compares two of them ignoring case, returning false when
 * StringUtils.isEmptyOrNull holds for either.
 */
package com.welrador.denovo.utils;

import java.util.UUID;

public class GuidUtils {
    public static String generate() {
        return UUID.randomUUID().toString();
    }

    public static boolean compare(String guid1, String guid2) {
        if (StringUtils.isEmptyOrNull(guid1) || StringUtils.isEmptyOrNull(guid2)) {
            return false;
        }

        return guid1.equalsIgnoreCase(guid2);
    }
}
